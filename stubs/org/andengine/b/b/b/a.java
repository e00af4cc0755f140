/* Stand-in for the game engine's timer callback (the real engine is not served here). */
package org.andengine.b.b.b;

public interface a {
	void a(b timer);
}
