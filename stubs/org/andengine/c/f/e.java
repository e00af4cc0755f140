/* Stand-in for the game engine's tiled sprite (the real engine is not served here): its size is one tile's. */
package org.andengine.c.f;

public class e extends d {
	final int tileCount;
	int tile;
	private int tag;

	public e(float x, float y, org.andengine.opengl.c.c.f region,
			org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y, region, vertexBufferManager);
		tileCount = region.e();
	}

	public void a(int tile) {
		this.tile = tile;
	}

	public void c(int tag) {
		this.tag = tag;
	}

	public int p() {
		return tag;
	}
}
