/* Stand-in for the game engine's texture atlas (the real engine is not served here): there is no GPU to load onto. */
package org.andengine.opengl.c.a.a;

public class a_2 implements org.andengine.opengl.c.a_2 {
	public a_2(org.andengine.opengl.c.e textureManager, int width, int height,
			org.andengine.opengl.c.f options) {
	}

	/* Unload. */
	public void k() {
	}
}
