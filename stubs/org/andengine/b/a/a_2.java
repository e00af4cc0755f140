/*
 * Stand-in for the game engine's camera (the real engine is not served here). Surface pixels map
 * one to one onto the camera's view, with y pointing up. Nothing is drawn, so the HUD and the
 * chased entity are not kept.
 */
package org.andengine.b.a;

public class a_2 {
	private final float width;
	private final float height;
	private float centreX;
	private float centreY;

	public a_2(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
		a(x + width / 2, y + height / 2);
	}

	public void a(org.andengine.b.a.a.a hud) {
	}

	public void a(org.andengine.c.b_2 chaseEntity) {
	}

	public void a(float centreX, float centreY) {
		this.centreX = centreX;
		this.centreY = centreY;
	}

	/* A surface point (origin top left) in scene coordinates. */
	public float[] b(float surfaceX, float surfaceY) {
		return new float[] { centreX - width / 2 + surfaceX, centreY + height / 2 - surfaceY };
	}
}
