/* Stand-in for the game engine's text (the real engine is not served here): nothing is drawn. */
package org.andengine.c.g;

public class b_2 extends org.andengine.c.a_2 {
	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text,
			org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y);
	}

	public void a(CharSequence text) {
	}
}
