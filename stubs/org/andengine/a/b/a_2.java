/* Stand-in for the game engine's music (the real engine is not served here): it keeps whether it plays and sounds nothing. */
package org.andengine.a.b;

public class a_2 {
	private boolean playing;

	/* Looping. */
	public void a(boolean looping) {
	}

	/* Volume. */
	public void a(float volume) {
	}

	/* Seek to a position in milliseconds. */
	public void a(int millis) {
	}

	/* Play. */
	public void d() {
		playing = true;
	}

	/* Pause. */
	public void e() {
		playing = false;
	}

	/* Stop. */
	public void f() {
		playing = false;
	}

	/* Playing. */
	public boolean i() {
		return playing;
	}
}
