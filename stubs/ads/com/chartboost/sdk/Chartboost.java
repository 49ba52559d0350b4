package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Chartboost ad SDK, which no registry here serves. There is no network, so
 * nothing is ever cached and a show does nothing; each cache and show is logged under "Chartboost".
 */
public class Chartboost {
	private static final String TAG = "Chartboost";

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.i(TAG, "startWithAppId " + appId);
	}

	public static void setActivityCallbacks(boolean enabled) {
	}

	public static void setDelegate(ChartboostDelegate delegate) {
	}

	public static void setAutoCacheAds(boolean autoCache) {
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	/** Returns true only when it closed an ad on screen; no ad is ever shown here. */
	public static boolean onBackPressed() {
		return false;
	}

	/**
	 * Always false here; the real SDK returns true once an ad for the location is cached.
	 */
	public static boolean hasInterstitial(String location) {
		return false;
	}

	public static boolean hasRewardedVideo(String location) {
		return false;
	}

	public static void cacheInterstitial(String location) {
		Log.i(TAG, "cacheInterstitial " + location);
	}

	public static void cacheRewardedVideo(String location) {
		Log.i(TAG, "cacheRewardedVideo " + location);
	}

	public static void showInterstitial(String location) {
		Log.i(TAG, "showInterstitial " + location);
	}

	public static void showRewardedVideo(String location) {
		Log.i(TAG, "showRewardedVideo " + location);
	}
}
