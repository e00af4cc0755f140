/* Stand-in for the game engine's move-y modifier (the real engine is not served here). */
package org.andengine.c.b;

import org.andengine.c.b_2;

public class i extends b {
	private final float fromY;
	private final float toY;
	private final org.andengine.f.g.a.c ease;

	public i(float duration, float fromY, float toY, org.andengine.f.g.a.c ease) {
		this(duration, fromY, toY, null, ease);
	}

	public i(float duration, float fromY, float toY, f.a listener, org.andengine.f.g.a.c ease) {
		super(duration, listener);
		this.fromY = fromY;
		this.toY = toY;
		this.ease = ease;
	}

	@Override
	protected void a(b_2 entity, float progress) {
		((org.andengine.c.a_2) entity).b(entity.r(), fromY + (toY - fromY) * ease.a(progress));
	}
}
