/* Stand-in for the game engine's clip entity (the real engine is not served here): nothing is drawn, so nothing is clipped. */
package org.andengine.c.a;

public class a extends org.andengine.c.a_2 {
	public a(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
