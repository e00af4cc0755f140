/* Stand-in for the game engine's font (the real engine is not served here): there is no GPU to load onto. */
package org.andengine.opengl.a;

public class a_2 {
	/* Load. */
	public void d() {
	}
}
