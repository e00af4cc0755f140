/* Stand-in for the game engine's alpha modifier (the real engine is not served here). */
package org.andengine.c.b;

import org.andengine.c.b_2;

public class a extends b {
	private final float from;
	private final float to;

	public a(float duration, float from, float to, f.a listener) {
		super(duration, listener);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void a(b_2 entity, float progress) {
		((org.andengine.c.a_2) entity).g(from + (to - from) * progress);
	}
}
