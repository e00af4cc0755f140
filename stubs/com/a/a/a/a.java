/* Stand-in for the 2D vector the game's bolts use (its library is not served here). */
package com.a.a.a;

public class a {
	public float a;
	public float b;

	public a(float x, float y) {
		a = x;
		b = y;
	}

	/* Length. */
	public float a() {
		return (float) Math.sqrt(a * a + b * b);
	}

	/* Makes this vector unit length and returns it. */
	public a b() {
		float length = a();
		if (length != 0) {
			a /= length;
			b /= length;
		}
		return this;
	}
}
