/* Stand-in for the game engine's sound (the real engine is not served here): it sounds nothing. */
package org.andengine.a.c;

public class a_2 {
	/* Play. */
	public void d() {
	}
}
