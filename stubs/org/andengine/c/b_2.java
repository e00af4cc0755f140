/* Stand-in for the game engine's entity interface (the real engine is not served here). */
package org.andengine.c;

public interface b_2 {
	void a(boolean visible);

	void b(boolean ignoreUpdate);

	float r();

	float s();

	b_2 f(int index);

	Object H();
}
