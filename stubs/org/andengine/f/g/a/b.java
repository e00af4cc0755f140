/* Stand-in for one of the game engine's ease curves, here quadratic in (the real engine is not served here). */
package org.andengine.f.g.a;

public class b implements c {
	private static final b INSTANCE = new b();

	public static b a() {
		return INSTANCE;
	}

	public float a(float progress) {
		return progress * progress;
	}
}
