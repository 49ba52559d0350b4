package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Unity Ads SDK, which no registry here serves. With no network no placement is
 * ever loaded, unless a test puts it in LOADED, and a show does nothing; each call is logged under
 * "UnityAds".
 */
public class UnityAds {
	public static final Set<String> LOADED = new HashSet<>();

	public enum FinishState {
		ERROR, SKIPPED, COMPLETED
	}

	public enum UnityAdsError {
		NOT_INITIALIZED, INITIALIZE_FAILED, INTERNAL_ERROR, SHOW_ERROR
	}

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
		Log.i("UnityAds", "initialize " + gameId);
	}

	public static boolean isReady(String placementId) {
		return LOADED.contains(placementId);
	}

	/**
	 * Never calls onUnityAdsFinish, as the SDK does.
	 */
	public static void show(Activity activity, String placementId) {
		Log.i("UnityAds", "show " + placementId);
	}
}
