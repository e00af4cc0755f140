/*
 * Stand-in for the game engine's font factory (the real engine is not served here). It opens the
 * font from the assets under the base path, so a missing font fails as on a device.
 */
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	/**
	 * The size, antialiasing and colour are ignored here, unlike the engine, which builds the font
	 * with them.
	 */
	public static a_2 a(c fontManager, org.andengine.opengl.c.a_2 texture, AssetManager assets,
			String file, float size, boolean antiAlias, int colour) {
		Typeface.createFromAsset(assets, basePath + file);
		return new a_2();
	}
}
