/* Stand-in for the game engine's texture interface (the real engine is not served here). */
package org.andengine.opengl.c;

public interface a_2 {
}
