/* Stand-in for one of the game engine's ease curves, here quadratic out (the real engine is not served here). */
package org.andengine.f.g.a;

public class d implements c {
	private static final d INSTANCE = new d();

	public static d a() {
		return INSTANCE;
	}

	public float a(float progress) {
		return progress * (2 - progress);
	}
}
