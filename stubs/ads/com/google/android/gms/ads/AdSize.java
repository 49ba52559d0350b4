package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad sizes: the standard banner size.
 */
public class AdSize {
	/**
	 * Carries no width or height, unlike the SDK's 320x50 banner.
	 */
	public static final AdSize BANNER = new AdSize();
}
