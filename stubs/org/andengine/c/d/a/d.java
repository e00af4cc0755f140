/* Stand-in for the game engine's sprite background (the real engine is not served here): nothing is drawn. */
package org.andengine.c.d.a;

public class d {
	public d(org.andengine.c.f.d sprite) {
	}
}
