/* Stand-in for the game engine's touch area (the real engine is not served here). */
package org.andengine.c.d;

public interface d {
	boolean a(org.andengine.d.b.a_2 event, float localX, float localY);

	/* The scene point in the area's coordinates, or null outside it. */
	float[] o(float sceneX, float sceneY);
}
