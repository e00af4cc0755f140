/* Stand-in for the game engine's loop modifier: repeats its child forever (the real engine is not served here). */
package org.andengine.c.b;

import org.andengine.c.b_2;

public class g implements f {
	private final f child;

	public g(f child) {
		this.child = child;
	}

	public boolean a(float seconds, b_2 entity) {
		if (child.a(seconds, entity))
			child.k_();
		return false;
	}

	public void k_() {
		child.k_();
	}
}
