/* Stand-in for one of the game engine's ease curves, here linear (the real engine is not served here). */
package org.andengine.f.g.a;

public class a implements c {
	private static final a INSTANCE = new a();

	public static a a() {
		return INSTANCE;
	}

	public float a(float progress) {
		return progress;
	}
}
