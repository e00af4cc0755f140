/*
 * Stand-in for the game engine's scene (the real engine is not served here). A touch goes to the
 * first touch area that contains it and takes it, else to the scene's touch listener.
 */
package org.andengine.c.d;

import java.util.ArrayList;

public class e extends org.andengine.c.a_2 {
	private final ArrayList<d> touchAreas = new ArrayList<d>();
	private c touchListener;

	/* Background: nothing is drawn. */
	public void a(org.andengine.c.d.a.d background) {
	}

	public void a(d touchArea) {
		touchAreas.add(touchArea);
	}

	public void a(c touchListener) {
		this.touchListener = touchListener;
	}

	public boolean c(org.andengine.d.b.a_2 event) {
		for (d touchArea : touchAreas) {
			float[] local = touchArea.o(event.b(), event.c());
			if (local != null && touchArea.a(event, local[0], local[1]))
				return true;
		}
		return touchListener != null && touchListener.a(this, event);
	}
}
