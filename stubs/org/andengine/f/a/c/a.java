/* Stand-in for the game engine's colour (the real engine is not served here). */
package org.andengine.f.a.c;

public class a {
	public static final a b_3 = new a(0f, 0f, 0f);

	/**
	 * The components are dropped here, unlike the engine's colour, which keeps them.
	 */
	public a(float red, float green, float blue) {
	}
}
