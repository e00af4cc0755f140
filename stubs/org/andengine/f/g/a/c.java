/* Stand-in for the game engine's ease curve interface (the real engine is not served here). */
package org.andengine.f.g.a;

public interface c {
	/* Eased progress for a progress of 0 to 1. */
	float a(float progress);
}
