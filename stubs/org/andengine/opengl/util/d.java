/* Stand-in for the game engine's GL state (the real engine is not served here): there is no renderer. */
package org.andengine.opengl.util;

public class d {
	public void f() {
	}
}
