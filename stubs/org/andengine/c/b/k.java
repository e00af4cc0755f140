/* Stand-in for the game engine's sequence modifier (the real engine is not served here). */
package org.andengine.c.b;

import org.andengine.c.b_2;

public class k implements f {
	private final f.a listener;
	private final f[] children;
	private int current;
	private boolean started;

	public k(f... children) {
		this(null, children);
	}

	public k(f.a listener, f... children) {
		this.listener = listener;
		this.children = children;
	}

	public boolean a(float seconds, b_2 entity) {
		if (current == children.length)
			return true;
		if (!started) {
			started = true;
			if (listener != null)
				listener.a(this, entity);
		}
		// Leftover seconds are dropped here; AndEngine passes them to the next child.
		if (children[current].a(seconds, entity) && ++current == children.length) {
			if (listener != null)
				listener.b(this, entity);
			return true;
		}
		return false;
	}

	public void k_() {
		current = 0;
		started = false;
		for (f child : children)
			child.k_();
	}
}
