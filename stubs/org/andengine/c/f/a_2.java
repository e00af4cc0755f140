/* Stand-in for the game engine's animated tiled sprite (the real engine is not served here). */
package org.andengine.c.f;

public class a_2 extends e {
	private long frameMillis;
	private int firstTile;
	private int lastTile;
	private float millis;

	public a_2(float x, float y, org.andengine.opengl.c.c.f region,
			org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y, region, vertexBufferManager);
	}

	/* Steps through all tiles, looping, one every frameMillis. */
	public void a(long frameMillis) {
		a(frameMillis, 0, tileCount - 1);
	}

	/* Steps from firstTile to lastTile, looping, one every frameMillis. */
	public void a(long frameMillis, int firstTile, int lastTile) {
		this.frameMillis = frameMillis;
		this.firstTile = firstTile;
		this.lastTile = lastTile;
		millis = 0;
		tile = firstTile;
	}

	@Override
	protected void a(float seconds) {
		super.a(seconds);
		if (frameMillis <= 0)
			return;
		for (millis += seconds * 1000; millis >= frameMillis; millis -= frameMillis)
			tile = tile >= lastTile || tile < firstTile ? firstTile : tile + 1;
	}
}
