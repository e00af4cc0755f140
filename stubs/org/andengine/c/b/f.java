/* Stand-in for the game engine's entity modifier interface (the real engine is not served here). */
package org.andengine.c.b;

import org.andengine.c.b_2;

public interface f extends org.andengine.f.g.e<b_2> {
	public interface a {
		/* Called on the modifier's first update. */
		void a(org.andengine.f.g.e<b_2> modifier, b_2 entity);

		/* Called when the modifier finishes. */
		void b(org.andengine.f.g.e<b_2> modifier, b_2 entity);
	}
}
