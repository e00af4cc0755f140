/* Stand-in for the game engine's scene touch listener (the real engine is not served here). */
package org.andengine.c.d;

public interface c {
	boolean a(e scene, org.andengine.d.b.a_2 event);
}
