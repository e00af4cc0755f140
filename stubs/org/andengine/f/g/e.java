/* Stand-in for the game engine's modifier interface (the real engine is not served here). */
package org.andengine.f.g;

public interface e<T> {
	/* Advances the modifier on its item; true once it has finished. */
	boolean a(float seconds, T item);

	/* Back to the start. */
	void k_();
}
