/* Stand-in for the game engine's sprite (the real engine is not served here): its size is its region's. */
package org.andengine.c.f;

public class d extends org.andengine.c.a_2 implements org.andengine.c.d.d {
	public d(float x, float y, org.andengine.opengl.c.c.b region,
			org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y, region.c(), region.d());
	}

	/* Blend function: nothing is drawn. */
	public void a(int source, int destination) {
	}

	/* Flipped: nothing is drawn. */
	public void e(boolean flipped) {
	}

	public boolean a(org.andengine.d.b.a_2 event, float localX, float localY) {
		return false;
	}
}
