/* Stand-in for the game engine's texture options (the real engine is not served here). */
package org.andengine.opengl.c;

public class f {
	public static final f b = new f();
	public static final f f = new f();
}
