/*
 * Helpers that act as a player on a Robolectric activity: time passes only through idle, which
 * advances the paused main looper so the engine's 16 ms frames and timers run.
 */
package com.raltenia.firethechicken;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What a player does: launch, wait, touch in scene coordinates, press back. */
class Play {
	static ActivityController<MainActivity> launch() {
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	static ActivityController<MainActivity> launchToMenu() {
		ActivityController<MainActivity> controller = launch();
		idle(2.1);
		return controller;
	}

	static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static void tap(MainActivity activity, float sceneX, float sceneY) {
		activity.dispatchTouchEvent(
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sceneX, 480 - sceneY, 0));
	}

	static void back(MainActivity activity) {
		// Only the key-down is sent; MainActivity acts on onKeyDown.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
