/* Stand-in for the game engine's log (the real engine is not served here). */
package org.andengine.f.d;

import android.util.Log;

public class a {
	public static void a(Throwable error) {
		Log.e("Engine", error.toString(), error);
	}
}
