/*
 * Stand-in for the game engine's music factory (the real engine is not served here). It opens the
 * file from the assets under the base path, so a missing file fails as on a device.
 */
package org.andengine.a.b;

import java.io.IOException;

import android.content.Context;

public class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static a_2 a(c musicManager, Context context, String file) throws IOException {
		context.getAssets().open(basePath + file).close();
		return new a_2();
	}
}
