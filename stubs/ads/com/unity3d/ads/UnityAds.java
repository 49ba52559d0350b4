package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Unity Ads SDK, which no registry here serves. With no network no placement is
 * ever ready and a show does nothing; each call is logged under "UnityAds".
 */
public class UnityAds {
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
		return false;
	}

	public static void show(Activity activity, String placementId) {
		Log.i("UnityAds", "show " + placementId);
	}
}
