/* Stand-in for the game engine's font manager (the real engine is not served here). */
package org.andengine.opengl.a;

public class c {
}
