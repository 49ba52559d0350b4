package com.chartboost.sdk.Model;

/**
 * Stand-in for the Chartboost SDK's error kinds, handed to the delegate's failure callbacks.
 */
public class CBError {
	public enum CBImpressionError {
		/**
		 * Only three of the SDK's values.
		 */
		INTERNAL, INTERNET_UNAVAILABLE, NO_AD_FOUND
	}

	public enum CBClickError {
		URI_INVALID, URI_UNRECOGNIZED, INTERNAL
	}
}
