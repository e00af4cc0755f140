/* Stand-in for the game engine's packed texture atlas (the real engine is not served here): nothing is packed. */
package org.andengine.opengl.c.a.a;

public class c extends a_2 {
	public c(org.andengine.opengl.c.e textureManager, int width, int height,
			org.andengine.opengl.c.f options) {
		super(textureManager, width, height, options);
	}

	/* Build. */
	public void a(org.andengine.opengl.c.a.b.a.b builder) throws org.andengine.opengl.c.a.b.a.b.a {
	}

	/* Load. */
	public void f() {
	}
}
