/*
 * Stand-in for the ad service (no ad service is reached here): it records and logs each
 * interstitial request and shows nothing.
 */
package com.raltenia.firethechicken;

import android.util.Log;

public class AdController {
	public int interstitialRequests;

	public void showInterstitial() {
		interstitialRequests++;
		Log.i("AdController", "interstitial requested; the stand-in shows nothing");
	}
}
