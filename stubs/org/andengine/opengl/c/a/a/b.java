/*
 * Stand-in for the game engine's texture region factory (the real engine is not served here). It
 * reads each image's size from the activity's assets, under the base path, so a missing image
 * fails as on a device.
 */
package org.andengine.opengl.c.a.a;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

public class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static org.andengine.opengl.c.c.b a(c atlas, Context context, String file) {
		return a((a_2) atlas, context, file, 0, 0);
	}

	public static org.andengine.opengl.c.c.f a(c atlas, Context context, String file, int columns,
			int rows) {
		return a((a_2) atlas, context, file, 0, 0, columns, rows);
	}

	/**
	 * Only the image's size is read, and the atlas, x and y are ignored, whereas the engine draws
	 * the image into the atlas at that position.
	 */
	public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String file, int x, int y) {
		BitmapFactory.Options size = a(context, file);
		return new org.andengine.opengl.c.c.b(size.outWidth, size.outHeight);
	}

	public static org.andengine.opengl.c.c.f a(a_2 atlas, Context context, String file, int x, int y,
			int columns, int rows) {
		BitmapFactory.Options size = a(context, file);
		return new org.andengine.opengl.c.c.f(size.outWidth, size.outHeight, columns, rows);
	}

	private static BitmapFactory.Options a(Context context, String file) {
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(basePath + file)) {
			BitmapFactory.decodeStream(in, null, size);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read image " + basePath + file, e);
		}
		return size;
	}
}
