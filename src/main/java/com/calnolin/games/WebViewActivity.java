package com.calnolin.games;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page HTTP_URL, which GameActivity.openUrl sets, in a WebView.
 */
public class WebViewActivity extends Activity {
	public static String HTTP_URL = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		// HTTP_URL is read once, in onCreate; changing it after the page opens does not reload it.
		webView.loadUrl(HTTP_URL);
	}
}
