/*
 * Drives the activity to the menu and checks the rate dialog RateManager shows there: its texts
 * and buttons, the store link, the three-day reminder and which later launches show it. Time moves
 * only through Play.idle, so launches are seconds apart unless a test waits.
 */
package com.raltenia.firethechicken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;

/* The game's classes are instrumented so that their clock, ShadowSystem's, is the looper's. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.raltenia.firethechicken")
public class RateTest {
	/**
	 * One day in milliseconds, 24 * 60 * 60 * 1000.
	 */
	private static final long DAY = 86400000L;

	/* Launches to the menu and closes again; true when a rate dialog showed. */
	private static boolean launchShowsDialog() {
		int shown = ShadowDialog.getShownDialogs().size();
		// Tearing each activity down stops its engine, so later waits run no old frames.
		Play.launchToMenu().pause().stop().destroy();
		// Counting shown dialogs before and after finds a new one even while older ones stay
		// listed.
		return ShadowDialog.getShownDialogs().size() > shown;
	}

	private static Button button(Dialog dialog, int index) {
		android.view.ViewGroup content = dialog.findViewById(android.R.id.content);
		// The buttons sit inside the first child of the content view: index 1 rates, 2 reminds
		// later, 3 declines.
		return (Button) ((LinearLayout) content.getChildAt(0)).getChildAt(index);
	}

	private static SharedPreferences prefs(MainActivity activity) {
		// The rate state lives in preferences named by app_name, apart from the "scores" file;
		// mode 0 is MODE_PRIVATE.
		return activity.getSharedPreferences(activity.getString(R.string.app_name), 0);
	}

	@Test
	public void firstLaunchShowsDialogAndRateOpensStore() {
		MainActivity activity = Play.launchToMenu().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Rate " + activity.getString(R.string.app_title), shadowOf(dialog).getTitle());
		assertEquals("Remind me later", button(dialog, 2).getText());
		assertEquals("No, thanks", button(dialog, 3).getText());

		button(dialog, 1).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.raltenia.firethechicken", intent.getDataString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void remindLaterWaitsThreeDaysShowingOnlyEachFifthLaunch() {
		MainActivity activity = Play.launchToMenu().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		button(dialog, 2).performClick();
		assertFalse(dialog.isShowing());
		long due = prefs(activity).getLong("date_reminder", 0) - ShadowSystem.currentTimeMillis();
		// With no looper time since the click, due is exactly 3 * DAY = 259200000; the lower bound
		// allows up to a minute of clock movement.
		assertTrue(due > 3 * DAY - 60000 && due <= 3 * DAY);

		for (int launch = 2; launch <= 5; launch++)
			assertFalse("launch " + launch, launchShowsDialog());
		assertTrue(launchShowsDialog());
	}

	@Test
	public void noThanksNeverShowsAgain() {
		Play.launchToMenu();
		button(ShadowDialog.getLatestDialog(), 3).performClick();
		for (int launch = 2; launch <= 6; launch++)
			assertFalse("launch " + launch, launchShowsDialog());
	}

	@Test
	public void launchAMinuteAfterTheFirstShowsDialog() {
		assertTrue(launchShowsDialog());
		// A second launch seconds later shows nothing; 61 s of looper time later one does.
		assertFalse(launchShowsDialog());
		Play.idle(61);
		assertTrue(launchShowsDialog());
	}
}
