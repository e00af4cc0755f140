/* Stand-in for the game engine's text (the real engine is not served here): nothing is drawn. */
package org.andengine.c.g;

public class b_2 extends org.andengine.c.a_2 {
	private CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text,
			org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y);
		this.text = text;
	}

	/**
	 * This stub takes text of any length, unlike the engine, which throws once the text is longer
	 * than its character limit.
	 */
	public void a(CharSequence text) {
		this.text = text;
	}

	/** Not the engine's: lets tests read the text that would be drawn. */
	public CharSequence getText() {
		return text;
	}
}
