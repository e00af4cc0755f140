/* Stand-in for the game engine's texture region (the real engine is not served here): its size. */
package org.andengine.opengl.c.c;

public class b {
	private final float width;
	private final float height;

	public b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/* Copy. */
	public b i() {
		return new b(width, height);
	}

	public float c() {
		return width;
	}

	public float d() {
		return height;
	}
}
