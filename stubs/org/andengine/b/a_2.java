/*
 * Stand-in for the game engine (the real engine is not served here). Its frame loop runs on the
 * main looper: each frame updates the registered timers, then the current scene. Touches from the
 * activity reach the scene in scene coordinates. Nothing is drawn.
 */
package org.andengine.b;

import java.util.ArrayList;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

public class a_2 {
	private static final long FRAME_MILLIS = 16;

	private final org.andengine.b.a.a_2 camera;
	private final ArrayList<org.andengine.b.b.b.b> timers = new ArrayList<org.andengine.b.b.b.b>();
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
	private final org.andengine.a.c.c soundManager = new org.andengine.a.c.c();
	private final org.andengine.a.b.c musicManager = new org.andengine.a.b.c();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private org.andengine.c.d.e scene;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			// Every frame passes exactly 0.016 s however late the looper runs it, whereas
			// AndEngine's engine passes the time it measured since the previous update.
			float seconds = FRAME_MILLIS / 1000f;
			for (int i = 0; i < timers.size(); i++)
				timers.get(i).a(seconds);
			if (scene != null)
				scene.v(seconds);
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public a_2(org.andengine.b.a.a_2 camera) {
		this.camera = camera;
	}

	public void a(org.andengine.c.d.e scene) {
		this.scene = scene;
	}

	public void a(org.andengine.b.b.b.b timer) {
		timers.add(timer);
	}

	public org.andengine.opengl.c.e h() {
		return textureManager;
	}

	public org.andengine.opengl.a.c i() {
		return fontManager;
	}

	public org.andengine.a.c.c j() {
		return soundManager;
	}

	public org.andengine.a.b.c k() {
		return musicManager;
	}

	/* Starts the frame loop. */
	public void b() {
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	/* Stops the frame loop. */
	public void c() {
		handler.removeCallbacks(frame);
	}

	/* Hands an Android touch to the current scene in scene coordinates. */
	public boolean a(MotionEvent event) {
		if (scene == null)
			return false;
		float[] point = camera.b(event.getX(), event.getY());
		return scene.c(new org.andengine.d.b.a_2(event.getActionMasked(), point[0], point[1]));
	}
}
