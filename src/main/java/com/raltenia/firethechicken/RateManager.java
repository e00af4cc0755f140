/*
 * Decides when to ask the player for a rating and shows the request dialog, keeping its state in a
 * private SharedPreferences file named after the app_name string. shouldShowRate acts as the gate:
 * it counts launches modulo 5 and stores a first reminder time. showRateDialog builds the dialog
 * on the UI thread with three buttons. They open the market listing, push the reminder three days
 * out, or set the permanent opt-out. Once dontshowagain is true, both methods stop early.
 */
package com.raltenia.firethechicken;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RateManager {
	org.andengine.e.a.b activity;
	
	public RateManager(org.andengine.e.a.b activity) {
		this.activity = activity;
	}
	
	/* 
	 * Shows a dialog that allows the user to rate the game.
	 * If "Remind me later" is selected, a reminder date
	 * 3 days ahead is stored.
	 */
	public void showRateDialog(final Context context) {
		// Android views and dialogs must be created on the UI thread, so the whole body runs
		// inside runOnUiThread. This includes the opt-out check, which therefore reads preferences
		// when the runnable executes.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				SharedPreferences prefs = 
						activity.getSharedPreferences(activity.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
				boolean doNotShowAgain = prefs.getBoolean("dontshowagain", false);
				
				if (!doNotShowAgain)
				{
					// One editor is shared by the later and no buttons, and their writes only
					// persist on commit.
					final SharedPreferences.Editor editor = prefs.edit();
					final Dialog dialog = new Dialog(context);
					dialog.setTitle("Rate " + activity.getResources().getString(R.string.app_title));
					
					LinearLayout layout = new LinearLayout(context);
					layout.setOrientation(LinearLayout.VERTICAL);
					
					TextView message = new TextView(context);
					message.setText("If you enjoy using " + activity.getResources().getString(R.string.app_title) + ", please take a moment to rate it. Thanks for your support!");
					message.setWidth(240);
					message.setPadding(4, 0, 4, 10);
					layout.addView(message);
					
					Button rateButton = new Button(context);
					rateButton.setText("Rate " + activity.getResources().getString(R.string.app_title));
					rateButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Opens this package's market details page and closes the dialog.
							// Nothing is stored, so the dialog can appear again whenever
							// shouldShowRate next returns true.
							context.startActivity(
						            new Intent(Intent.ACTION_VIEW, 
						            Uri.parse("market://details?id=" + activity.getPackageName())));
							dialog.dismiss();
						}
					});
					layout.addView(rateButton);
		
					Button laterButton = new Button(context);
					laterButton.setText("Remind me later");
					laterButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							/* Remind again in 3 days. */
							long date_reminder = System.currentTimeMillis() + (DateUtils.DAY_IN_MILLIS * 3); 
							editor.putLong("date_reminder", date_reminder);
							editor.commit();
							dialog.dismiss();
						}
					});
					layout.addView(laterButton);
					
					Button noButton = new Button(context);
					noButton.setText("No, thanks");
					noButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (editor != null) {
								// Once set, shouldShowRate returns false and showRateDialog builds
								// nothing, until the preference file is cleared.
								editor.putBoolean("dontshowagain", true);
								editor.commit();
							}
							dialog.dismiss();
						}
					});
					layout.addView(noButton);
					
					dialog.setContentView(layout); 
					dialog.show();
				}
			}
		});
	}
	
	/* Checks if it is time to show the rate dialog yet. */
	public boolean shouldShowRate() {
		SharedPreferences prefs = 
				activity.getSharedPreferences(activity.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
		boolean doNotShowAgain = prefs.getBoolean("dontshowagain", false);
		
		if (doNotShowAgain)
			return false;
		
		final SharedPreferences.Editor editor = prefs.edit();
		
		int launch_count = prefs.getInt("launch_count", 0);
		// The count cycles from 1 to 5: a stored 0 becomes 1, 4 becomes 5, and 5 wraps back to 1.
		// Calls 1, 6, 11 and so on therefore see a count of 1.
		launch_count = (launch_count % 5) + 1;
		editor.putInt("launch_count", launch_count);
		
		// A zero date_reminder means none is stored. In that case the due time is one minute from
		// now, and it is stored as date_reminder.
		long date_reminder = prefs.getLong("date_reminder", 0); 
		if(date_reminder == 0) { 
			date_reminder = System.currentTimeMillis() + DateUtils.MINUTE_IN_MILLIS; 
			editor.putLong("date_reminder", date_reminder); 
		}
		// The count and, on first use, the reminder are committed together before the result is
		// computed.
		editor.commit();
		
		// On a fresh install, the first call returns true because of the count. The next four
		// return true only once a minute has passed. A passed reminder is never advanced here, so
		// every call returns true until the later button moves it.
		return launch_count == 1 || System.currentTimeMillis() >= date_reminder;
	}
}
