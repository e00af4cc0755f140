/* Stand-in for the game engine's scale modifier (the real engine is not served here). */
package org.andengine.c.b;

import org.andengine.c.b_2;

public class j extends b {
	private final float from;
	private final float to;

	public j(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void a(b_2 entity, float progress) {
		((org.andengine.c.a_2) entity).f(from + (to - from) * progress);
	}
}
