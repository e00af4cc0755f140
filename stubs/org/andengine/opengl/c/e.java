/* Stand-in for the game engine's texture manager (the real engine is not served here): there is no GPU to load onto. */
package org.andengine.opengl.c;

public class e {
	public void a(a_2 texture) {
	}
}
