/* Stand-in for the game engine's atlas builder interface (the real engine is not served here). */
package org.andengine.opengl.c.a.b.a;

public interface b {
	/* Thrown when the images do not fit the atlas. */
	public class a extends Exception {
		private static final long serialVersionUID = 1L;
	}
}
