/*
 * Stand-in for the game engine's delay modifier (the real engine is not served here). It is the
 * base of the modifiers that run for a duration: they override a(entity, progress).
 */
package org.andengine.c.b;

import org.andengine.c.b_2;

public class b implements f {
	private final float duration;
	private final f.a listener;
	private float elapsed;
	private boolean started;
	private boolean finished;

	public b(float duration) {
		this(duration, null);
	}

	public b(float duration, f.a listener) {
		this.duration = duration;
		this.listener = listener;
	}

	public boolean a(float seconds, b_2 entity) {
		if (finished)
			return true;
		if (!started) {
			started = true;
			if (listener != null)
				listener.a(this, entity);
		}
		elapsed = Math.min(duration, elapsed + seconds);
		a(entity, duration > 0 ? elapsed / duration : 1f);
		if (elapsed >= duration) {
			finished = true;
			if (listener != null)
				listener.b(this, entity);
		}
		return finished;
	}

	/* Applies the modifier at progress 0 to 1; a delay changes nothing. */
	protected void a(b_2 entity, float progress) {
	}

	public void k_() {
		elapsed = 0;
		started = false;
		finished = false;
	}
}
