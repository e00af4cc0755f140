/* Stand-in for the game engine's touch event (the real engine is not served here). */
package org.andengine.d.b;

public class a_2 {
	private final int action;
	private final float x;
	private final float y;

	public a_2(int action, float x, float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	/* The action, as MotionEvent codes. */
	public int e() {
		return action;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}
}
