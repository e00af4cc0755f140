/* Stand-in for the game engine's packing atlas builder (the real engine is not served here). */
package org.andengine.opengl.c.a.b.a;

public class a implements b {
	public a(int spacing, int sourcePadding, int atlasPadding) {
	}
}
