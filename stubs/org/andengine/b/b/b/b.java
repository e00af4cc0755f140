/*
 * Stand-in for the game engine's timer (the real engine is not served here): once its time has
 * passed it calls back, once, until k_() restarts it.
 */
package org.andengine.b.b.b;

public class b {
	private final float seconds;
	private final a callback;
	private float elapsed;
	private boolean fired;

	public b(float seconds, a callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	/* The engine's per-frame call. */
	public void a(float frameSeconds) {
		if (fired)
			return;
		elapsed += frameSeconds;
		if (elapsed >= seconds) {
			fired = true;
			callback.a(this);
		}
	}

	public void k_() {
		elapsed = 0;
		fired = false;
	}

	/* true: counts as fired, so it stops; false: it may fire again. */
	public void a(boolean fired) {
		this.fired = fired;
	}
}
