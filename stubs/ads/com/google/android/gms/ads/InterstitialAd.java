package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for AdMob's full-screen ad, which no registry here serves. With no network it never
 * loads; each load and show is logged under "AdMob".
 */
public class InterstitialAd {
	private String adUnitId;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * The listener is dropped; the SDK calls it.
	 */
	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
		Log.i("AdMob", "interstitial loadAd " + adUnitId);
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
		Log.i("AdMob", "interstitial show " + adUnitId);
	}
}
