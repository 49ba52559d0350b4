package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the AdMob banner view, which no registry here serves. It is a real, empty view, so
 * it can be put in a window and shown or hidden; with no network no ad ever loads into it.
 */
public class AdView extends View {
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Unlike the SDK, this loads with the size or unit id unset.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdMob", "banner loadAd " + adUnitId);
	}
}
