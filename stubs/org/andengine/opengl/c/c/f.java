/* Stand-in for the game engine's tiled texture region (the real engine is not served here): its width and height are one tile's. */
package org.andengine.opengl.c.c;

public class f extends b {
	private final int columns;
	private final int rows;

	public f(float width, float height, int columns, int rows) {
		super(width / columns, height / rows);
		this.columns = columns;
		this.rows = rows;
	}

	@Override
	public f i() {
		return new f(c() * columns, d() * rows, columns, rows);
	}

	/* Number of tiles. */
	public int e() {
		return columns * rows;
	}
}
