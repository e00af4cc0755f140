/* Stand-in for the game engine's vertex buffer manager (the real engine is not served here). */
package org.andengine.opengl.d;

public class e {
}
