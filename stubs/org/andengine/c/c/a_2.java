/* Stand-in for the game engine's rectangle (the real engine is not served here). */
package org.andengine.c.c;

public class a_2 extends org.andengine.c.a_2 {
	public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y, width, height);
	}
}
