package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad listener: the callbacks of an ad's life. The stand-in ads never call
 * them, since no ad loads without a network.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
