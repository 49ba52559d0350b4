/*
 * Hosts a native game and gives its native code static entry points for file paths, screen
 * density, a package-and-version id, language, a local IP address, a text-input dialog and URL
 * opening, and it routes ad requests among Unity Ads, Chartboost and AdMob. The static CONTEXT
 * field, set in onCreate, is used by every static helper, so onCreate must run before native code
 * calls in. showAd builds the AdMob views on its first call through doInit on the UI thread, then
 * posts message codes to adHander, which picks the ad network. Dialog results return through the
 * jobs queue, which dispatchPendingRunnables drains into native code as UTF-8 bytes.
 */
package com.calnolin.games;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NativeActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.http.conn.util.InetAddressUtils;

@SuppressLint("NewApi")
public class GameActivity extends NativeActivity implements IUnityAdsListener {
	/**
	 * Banner view. It is null before loadAdmob runs or when ShowBannerAds is false, and once added
	 * it is shown and hidden by changing its visibility rather than by removing it.
	 */
	private static AdView adView;
	private static InterstitialAd interstitial;
	/**
	 * The activity that onCreate stores. Static helpers, both handlers and the dialog code all
	 * dereference it.
	 */
	static GameActivity CONTEXT;
	/**
	 * Decides whether loadAdmob creates adView. Each handler branch that touches adView checks
	 * this flag first, because adView stays null when it is false.
	 */
	private static boolean ShowBannerAds = true;
	static String TAG = "Hello";
	/**
	 * Ad message codes passed to showAd and matched in adHander. A code with no branch there, such
	 * as MSG5_INGAME or MSG_PROMOTE, is received and does nothing.
	 */
	static int MSG1_NULL = 0;
	static int MSG2_BANNER = 1;
	static int MSG3_FULL = 2;
	static int MSG4_INV_FULL = 3;
	static int MSG5_INGAME = 4;
	static int MSG6_REWARD = 5;
	static int MSG7_AD_TYPE_PAD_BANNER = 6;
	static int MSG8_NEW_GAME = 7;
	static int MSG9_AD_ON_LEAVE_GAME = 7;
	static int MSG_PROMOTE = 88;
	static int MSG_OPEN_URL = 89;// show webview

	/**
	 * Set by showAd after its first call, so doInit runs once per process.
	 */
	static boolean INIT_ADMOB = false;
	/**
	 * Counts free unlocks given when no rewarded ad was available. Only the first such request
	 * (count 0) unlocks; later ones get a toast.
	 */
	static int freeUnlockCnt = 0;
	// GUI Handler - handle Ads
	@SuppressLint("NewApi")
	static Handler adHander = new Handler() {
		// Each branch runs inside one try, so an exception from an ad SDK or a null adView is
		// printed and not passed to the sender.
		public void handleMessage(Message msg) {
			try {
				System.err.println("xxxxxx" + msg.what);
				if (msg.what == MSG3_FULL || msg.what == MSG4_INV_FULL) {
					// play chartboost first, otherwise play admob full
					CONTEXT.addToUILog("play full");

					// A cached Chartboost interstitial wins; AdMob is tried only when Chartboost
					// had nothing ready.
					if (!playChartBoostFull(false))
						playAdmobFull();
				} else if (msg.what == MSG6_REWARD) {
					System.out.println("type==play reward2");
					// Rewarded fallback chain: Unity rewardedVideo, then Chartboost rewarded
					// video, then the one-time free unlock. A shown Unity ad grants its reward
					// later in onUnityAdsFinish, and a Chartboost one in didCompleteRewardedVideo.
					if (!GameActivity._playUnityAd(true)) // play unity
					if (!playChartBoostFull(true)) // chartboost
						if (freeUnlockCnt == 0) {
							freeUnlockCnt++;
							callnativeOnAdsUnlockMapSuccessCallBack();
						} else {
							toastText("Sorry, no ads to show, please check it later.");
						}
				} else if (msg.what == MSG2_BANNER) {
					showAdmobBanner();
				} else if (msg.what == MSG1_NULL || msg.what == MSG7_AD_TYPE_PAD_BANNER) {
					if (ShowBannerAds)
						adView.setVisibility(View.INVISIBLE);
				} else if (msg.what == MSG_OPEN_URL) { // show webview
					try {
						// WebViewActivity opens the URL that openUrl stored in its static HTTP_URL
						// before posting this message.
						CONTEXT.startActivity(new Intent(CONTEXT, WebViewActivity.class));
					} catch (Exception x) {
						x.printStackTrace();
					}
				}
			} catch (Exception x) {
				x.printStackTrace();
			}
		}
	};

	static {
		// Don't change this library name, otherwise loading the native library fails
		System.loadLibrary("Mine");
		// Static initializers run in textual order, so the field declarations further down run
		// after this block and set both URLs to "" again.
		THE_URL = "";
		HTTP_URL = "";

	}

	/**
	 * AdMob ad unit ids read by loadAdmob for the banner and the interstitial.
	 */
	class Entry {
		public final static String AdmobBarnnerId = "YOUR_ADMOB_BANNER_ID";// change
																			// your
																			// adMob
																			// IDs
																			// here
		public final static String AdmobFullId = "YOUR_ADMOB_INTERSTITIAL_ID";// change
																				// your
																				// adMob
																				// IDs
																				// here
	}

	/**
	 * Chartboost methods
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// onCreate turns off Chartboost's own activity callbacks, and each lifecycle override
		// forwards its event to Chartboost after calling super.
		Chartboost.onStart(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Chartboost.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		Chartboost.onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Chartboost.onStop(this);
	}

	@Override
	protected void onDestroy() {
		// adView is static, so the context check removes only a banner window this instance added
		// and leaves one created by another GameActivity instance.
		super.onDestroy();
		Chartboost.onDestroy(this);
		// The banner's panel window was added by this activity, so it goes with it.
		if (adView != null && adView.getContext() == this)
			getWindowManager().removeView(adView);
	}

	@Override
	public void onBackPressed() {

		// If an interstitial is on screen, close it. Otherwise continue as
		// normal.
		if (!Chartboost.onBackPressed())
			super.onBackPressed();
	}

	// //--static method
	private static void toastText(final String msg) {
		Toast.makeText(CONTEXT, msg, Toast.LENGTH_SHORT).show();
	}


	/** UnityAds methods */
	@Override
	public void onUnityAdsStart(String zoneId) {

	}
	/**
	 * Tells native code the map unlock succeeded and shows a toast. Reached from the Unity
	 * completion, the Chartboost completion and the free-unlock path.
	 */
	private static void callnativeOnAdsUnlockMapSuccessCallBack(){
		nativeOnAdsUnlockMapSuccessCallBack(true);
		toastText("Unlock map success!");
	}
	@Override
	public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
		System.out.println("type== unity" + zoneId + " " + result);
		// Only a COMPLETED finish in the rewardedVideo zone (compared case-insensitively) grants
		// the unlock; skipped or errored plays grant nothing.
		if (result == UnityAds.FinishState.COMPLETED)
			if (zoneId.equalsIgnoreCase("rewardedVideo")) {
				callnativeOnAdsUnlockMapSuccessCallBack();
			}
	}

	@Override
	public void onUnityAdsReady(String zoneId) {

	}

	@Override
	public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

	}

	/**
	 * Attached to the AdMob interstitial. It only logs load failures; reloading happens on demand
	 * in playAdmobFull.
	 */
	MyAdListener theAdListener = new MyAdListener();// handle full

	/**
	 * Picks the Unity zone from isreward and returns false when that zone isn't ready, which lets
	 * the caller fall back to the next network.
	 */
	private static boolean _playUnityAd(boolean isreward) {
		String s;
		if(isreward)
			s="rewardedVideo";
		else
			s="video";
		if (UnityAds.isReady(s)) {
			UnityAds.show(CONTEXT, s);
			return true;
		}
		return false;
	}

	private void loadAdmob() {
		Log.i(TAG, "init ads2");
		// The banner goes into its own panel window through WindowManager, anchored at bottom-end.
		// FLAG_NOT_FOCUSABLE keeps key focus with the game window.
		WindowManager mWm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
		mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
		mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mLayoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		mLayoutParams.gravity = Gravity.BOTTOM | Gravity.END;
		// The banner starts loading at once but stays invisible until a MSG2_BANNER message makes
		// it visible.
		if (ShowBannerAds) {
			adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(Entry.AdmobBarnnerId);
			mWm.addView(adView, mLayoutParams);
			adView.loadAd(getRequest());
			adView.setVisibility(View.INVISIBLE);
		}
		// The interstitial is preloaded here, and Chartboost is asked to cache both an
		// interstitial and a rewarded video at "Default", so that later requests can often show an
		// ad immediately.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(Entry.AdmobFullId);
		interstitial.loadAd(getRequest());
		interstitial.setAdListener(theAdListener);

		Chartboost.cacheInterstitial("Default");
		Chartboost.cacheRewardedVideo("Default");
		
	}

	/**
	 * A new request without targeting options is built for each load.
	 */
	private AdRequest getRequest() {
		return new AdRequest.Builder()
				.build();
	}

	class MyAdListener extends AdListener {
		@Override
		public void onAdLoaded() {
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			System.err.println("errorCode: " + errorCode);
		}

		@Override
		public void onAdOpened() {
		}

		@Override
		public void onAdClosed() {
		}

		@Override
		public void onAdLeftApplication() {
		}
	}

	private void doInit(final int type) {
		Log.e(TAG, "xxxxx");
		// Posted to the UI thread because the banner window and the ad views are created there.
		// The message is sent after loadAdmob, even if it threw, so the first request is still
		// handled.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					loadAdmob();
				} catch (Exception e) {
					e.printStackTrace();
				}
				adHander.sendEmptyMessage(type);
			}
		});
	}

	/**
	 * Entry point for ad requests. Example: a first call showAd(1) runs doInit(1), which loads the
	 * ads on the UI thread and then sends 1 to adHander, which shows the banner. Later calls send
	 * the code directly. INIT_ADMOB is set even when doInit throws, so initialisation is not
	 * retried.
	 */
	public static void showAd(final int type) {
		System.out.println("type=xx01" + type);
		if (!INIT_ADMOB) {
			try {
				CONTEXT.doInit(type);
			} catch (Exception e) {
				e.printStackTrace();
			}
			INIT_ADMOB = true;
		} else {
			adHander.sendEmptyMessage(type);
		}
	}

	/**
	 * Shows the interstitial only if it is already loaded. Otherwise it starts a load and shows
	 * nothing for this request, so a later request can succeed.
	 */
	private static void playAdmobFull() {
		CONTEXT.addToUILog("call playAdmob");
		if (interstitial != null) {
			if (interstitial.isLoaded()) {
				interstitial.show();
			} else {
				newInterstitialAd();
			}
		}
	}
	private static void showAdmobBanner(){
		System.err.print("banner\n");
		if (ShowBannerAds)
			adView.setVisibility(View.VISIBLE);
	}

	private static void newInterstitialAd() {
		try {
			// Skips the load when an ad is already loaded, so a ready ad isn't replaced.
			if (interstitial != null && !interstitial.isLoaded()) {
				interstitial.loadAd(CONTEXT.getRequest());
			}

		} catch (Exception x) {
			x.printStackTrace();
		}

	}

	/** jni to get environment Path */

	/*
	 * get App_Path for save files
	 */
	static String The_Sdcard_Path = null;
	/**
	 * Both paths end with a separator, so native code can append file names directly.
	 */
	static String The_App_Path = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getExternalFilesDir returns null when shared storage is unavailable; save files then go
		// to internal storage.
		File appDir = getExternalFilesDir(null);
		The_App_Path = (appDir != null ? appDir : getFilesDir()).toString() + File.separator;
		The_Sdcard_Path = Environment.getExternalStorageDirectory()+File.separator;
		
		// CONTEXT is assigned before the SDKs start so any static helper called afterwards can use
		// it.
		CONTEXT = this;
		try {
			// All SDK setup shares one try. If UnityAds.initialize throws, none of the Chartboost
			// calls below run.
			UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", this,
					false);
			Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
			Chartboost.setActivityCallbacks(false);
			Chartboost.setDelegate(chartboostDelegate);
			Chartboost.setAutoCacheAds(true);
			Chartboost.onCreate(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getExternalSdcardJni() {
		return The_Sdcard_Path;
	}

	public static String getExternalPathJni() {
		return The_App_Path;
	}

	/** jni to get density */
	public static String getDensity() {
		// The density as a decimal string, for example 2.0 becomes "2.0".
		return ""+CONTEXT.getResources().getDisplayMetrics().density;
	}

	/** jni to ID and version of game */
	public static String getAppConfID() {
		// Returns "<package>_<versionName>". A version "1.2" gives "com.calnolin.games_1.2", an
		// empty or null name gives "..._1.001", and a lookup exception returns "Android_1.0".
		String ret = "Android_1.0";
		try {
			PackageManager pm = CONTEXT.getPackageManager();
			String packagename = CONTEXT.getPackageName();
			PackageInfo pi = pm.getPackageInfo(packagename, 0);
			ret = pi.versionName;
			if (ret == null || ret.length() <= 0)
				ret = "1.001";
			ret = packagename + "_" + ret;
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return ret;
	}

	/** jni to create edittext dialog */

	public static class EditBoxMessage {
		/**
		 * Carries the dialog parameters from the caller's thread to showEditBoxDialog on the
		 * handler's thread.
		 */
		public EditBoxMessage(String title, String content, int inputMode,
				int inputFlag, int returnType, int maxLength) {
			this.content = content;
			this.title = title;
			this.inputMode = inputMode;
			this.inputFlag = inputFlag;
			this.returnType = returnType;
			this.maxLength = maxLength;
		}

		public String title, content;
		public int inputMode, inputFlag, returnType, maxLength;
	}

	/**
	 * Holds the latest request only. A second call before the dialog is built overwrites the
	 * first.
	 */
	static EditBoxMessage sMsg = null;

	public static void showEditTextDialog(final String title,
			final String content, final int inputMode, final int inputFlag,
			final int returnType, final int maxLength) {
		sMsg = new EditBoxMessage(title, content, inputMode, inputFlag,
				returnType, maxLength);
		// MSG_EDITBOX equals MSG2_BANNER, but it goes to sHandler, a separate handler, so the two
		// codes don't collide.
		sHandler.sendEmptyMessage(MSG_EDITBOX);
	}

	public static native void nativeSetEditBoxResult(byte[] bytes,
			boolean accepted);

	/**
	 * Dialog callbacks add jobs on the UI thread and dispatchPendingRunnables polls them.
	 * ConcurrentLinkedQueue supports that handoff without locks.
	 */
	private static ConcurrentLinkedQueue<Runnable> jobs = new ConcurrentLinkedQueue<Runnable>();

	static int MSG_EDITBOX = 1;

	static Handler sHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == MSG_EDITBOX) {
				CONTEXT.showEditBoxDialog();
			}
		};
	};

	// runs at most 4 queued jobs per call
	public static void dispatchPendingRunnables() {
		// Example: with six jobs queued, this call runs four and the next call runs the remaining
		// two.
		if (jobs.size() > 0) {
			for (int i = 4; i > 0; --i) {
				Runnable job = jobs.poll();
				if (job == null)
					break;
				job.run();
			}
		}
	}

	public static void setEditBoxResult(final String ret, final boolean accepted) {
		try {
			// The text is encoded now, so the queued job sends what the field held when the button
			// was pressed.
			final byte[] b = ret.getBytes("UTF8");
			jobs.add(new Runnable() {
				@Override
				public void run() {
					nativeSetEditBoxResult(b, accepted);
				}
			});
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public void showEditBoxDialog() {
		final EditBoxMessage editBoxMessage = sMsg;
		final EditText edit = new EditText(this);
		edit.setText(editBoxMessage.content);
		edit.setSingleLine(true);
		// inputFlag 0 makes a password text field. Any other value sets only the no-suggestions
		// flag.
		if (editBoxMessage.inputFlag == 0)
			edit.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		else
			edit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

		edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean ret = false;
				// Matches any IME action other than IME_NULL, or IME_NULL with a key-down event
				// such as a hardware Enter. It only hides the keyboard and consumes the event; the
				// result is sent only through the dialog buttons.
				if (actionId != EditorInfo.IME_NULL || actionId == EditorInfo.IME_NULL
						&& event != null
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
					ret = true;
				}

				return ret;
			}
		});

		// Ok sends the text with accepted true. Cancel and the cancel listener send it with false.
		new AlertDialog.Builder(this)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								Log.e("ddd", "ok");
								setEditBoxResult(edit.getText().toString(),
										true);
							}
						}).setView(edit)
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Log.e("ddd", "cancel");
						setEditBoxResult(edit.getText().toString(), false);
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {

						Log.e("ddd", "back   cancel");
						setEditBoxResult(edit.getText().toString(), false);
					}
				}).setCancelable(false).show();

		// Show the keyboard
		// The focus and keyboard request is delayed 200 ms so that it runs after the dialog's
		// window has attached; showSoftInput has no effect before then.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				edit.requestFocus();

				edit.setSelection(edit.length());
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(edit, 0);
			}
		}, 200);

	}

	/** jni to get language */
	public static String getCurrentLang() {
		// The locale's language code, for example "en".
		return CONTEXT.getResources().getConfiguration().locale.getLanguage();

	}

	/** jni to get my network interface IPv4 address */
	public static String getIpAdreesV4() {
		return getIPAddress(true);
	}

	/**
	 * Walks every interface and returns the first non-loopback address of the requested family,
	 * uppercased. For IPv6 the zone is dropped, so "FE80::1%WLAN0" becomes "FE80::1". Returns ""
	 * when nothing matches or enumeration throws.
	 */
	public static String getIPAddress(boolean useIPv4) {
		String ret = "";
		try {
			List<NetworkInterface> interfaces = Collections
					.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {
				List<InetAddress> addrs = Collections.list(intf
						.getInetAddresses());
				for (InetAddress addr : addrs) {
					if (!addr.isLoopbackAddress()) {
						ret = addr.getHostAddress().toUpperCase();
						boolean isIPv4 = InetAddressUtils.isIPv4Address(ret);
						if (useIPv4) {
							if (isIPv4)
								return ret;
						} else {
							if (!isIPv4) {
								int delim = ret.indexOf('%'); // drop ip6 zone
								if (delim >= 0) {
									ret = ret.substring(0, delim);
								}
								return ret;
							}
						}
					}
				}
			}
			// ret may still hold the last address of the wrong family, so it is cleared before
			// returning.
			ret = "";
		} catch (Exception ex) {
			ret = "";
		}
		return ret;
	}

	public static void promoteThisApp(String x) {
	}

	private static String THE_URL = "";
	private static String HTTP_URL = "";

	/**
	 * The URL is stored where WebViewActivity reads it. Going through showAd means a first call
	 * also initialises the ads before the web view opens.
	 */
	public static void openUrl(String url) {
		HTTP_URL = url;
		WebViewActivity.HTTP_URL = url;
		showAd(MSG_OPEN_URL);
	}

	private void addToUILog(String message) {
	}

	/**
	 * Returns true when a cached ad was shown. Otherwise it requests a cache and returns false so
	 * the caller can fall back; the ad cached here is not shown automatically later.
	 */
	public static boolean playChartBoostFull(boolean isreward) {
		if (isreward) {
			CONTEXT.addToUILog("playChartBoostFull reward");
			if (Chartboost.hasRewardedVideo("Default")) {
				Chartboost.showRewardedVideo("Default");
			} else {
				Chartboost.cacheRewardedVideo("Default");
				CONTEXT.addToUILog("playChartBoostFull reward no ready");
				return false;
			}
			return true;
		} else {
			CONTEXT.addToUILog("playChartBoostFull full");
			if (Chartboost.hasInterstitial("Default")) {
				Chartboost.showInterstitial("Default");
			} else {
				Chartboost.cacheInterstitial("Default");
				return false;
			}
			return true;
		}

	}
	
	
	/**
	 * Approves every Chartboost request and display, re-caches an interstitial after each failed
	 * load, retries failed rewarded loads up to a limit, and grants the unlock when a rewarded
	 * video completes.
	 */
	public ChartboostDelegate chartboostDelegate = new ChartboostDelegate() {

		/**
		 * Interstitial Ads Delegate Methods
		 */

		@Override
		public boolean shouldRequestInterstitial(String location) {
			addToUILog("Should request interstitial at " + location + "?");
			return true;
		}

		@Override
		public boolean shouldDisplayInterstitial(String location) {
			addToUILog("Should display interstitial at " + location + "?");
			return true;
		}

		@Override
		public void didCacheInterstitial(String location) {
			addToUILog("Interstitial cached at " + location);

			if (Chartboost.hasInterstitial(location)) {

			}
		}

		@Override
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error) {
			// Asks for another interstitial cache at "Default" each time a load fails.
			Chartboost.cacheInterstitial("Default");
		}

		@Override
		public void didDismissInterstitial(String location) {
			addToUILog("Interstitial dismissed at " + location);
		}

		@Override
		public void didCloseInterstitial(String location) {
			addToUILog("Interstitial closed at " + location);
		}

		@Override
		public void didClickInterstitial(String location) {
			addToUILog("Interstitial clicked at " + location);
		}

		@Override
		public void didDisplayInterstitial(String location) {
			addToUILog("Interstitial displayed at " + location);
		}

		/**
		 * More Apps Delegate Methods
		 */

		@Override
		public boolean shouldRequestMoreApps(String location) {
			addToUILog("Should request More Apps at " + location + "?");
			return true;
		}

		@Override
		public boolean shouldDisplayMoreApps(String location) {
			addToUILog("Should display More Apps at " + location + "?");
			return true;
		}

		@Override
		public void didFailToLoadMoreApps(String location,
				CBError.CBImpressionError error) {
			addToUILog("More Apps failed to load at " + location
					+ " with error: " + error.name());
		}

		@Override
		public void didCacheMoreApps(String location) {
			addToUILog("More Apps cached at " + location);
		}

		@Override
		public void didDismissMoreApps(String location) {
			addToUILog("More Apps dismissed at " + location);
		}

		@Override
		public void didCloseMoreApps(String location) {
			addToUILog("More Apps closed at " + location);
		}

		@Override
		public void didClickMoreApps(String location) {
			addToUILog("More Apps clicked at " + location);
		}

		@Override
		public void didDisplayMoreApps(String location) {
			addToUILog("More Apps displayed at " + location);
		}

		@Override
		public void didFailToRecordClick(String uri, CBError.CBClickError error) {
			addToUILog("Failed to record click " + (uri != null ? uri : "null")
					+ ", error: " + error.name());
		}

		/**
		 * Rewarded Video Delegate Methods
		 */

		@Override
		public boolean shouldDisplayRewardedVideo(String location) {
			addToUILog("Should display rewarded video at " + location + "?");
			return true;
		}

		@Override
		public void didCacheRewardedVideo(String location) {
			addToUILog("Did cache rewarded video " + location);
		}

		// Counts rewarded load failures over the delegate's lifetime and is never reset. Failures
		// 1 to 9 trigger a recache; from the 10th on, no recache is requested.
		int load_cnt = 0;
		@Override
		public void didFailToLoadRewardedVideo(String location,
				CBError.CBImpressionError error) {
			addToUILog("Rewarded Video failed to load at " + location
					+ " with error: " + error.name());
			load_cnt++;
			if(load_cnt<10)
				Chartboost.cacheRewardedVideo("Default");
		}

		@Override
		public void didDismissRewardedVideo(String location) {
			addToUILog("Rewarded video dismissed at " + location);
		}

		@Override
		public void didCloseRewardedVideo(String location) {
			addToUILog("Rewarded video closed at " + location);
		}

		@Override
		public void didClickRewardedVideo(String location) {
			addToUILog("Rewarded video clicked at " + location);
		}

		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			// The Chartboost reward path. The reward amount is only logged; any completion unlocks
			// the map.
			addToUILog("Rewarded video completed at " + location
					+ "for reward: " + reward);
			// Add user credit here.
			callnativeOnAdsUnlockMapSuccessCallBack();
		}

		@Override
		public void didDisplayRewardedVideo(String location) {
			addToUILog("Rewarded video displayed at " + location);
		}

		@Override
		public void willDisplayVideo(String location) {
			addToUILog("Will display rewarded video at " + location);

		}

		@Override
		public void didCacheInPlay(String location) {
			addToUILog("In Play loaded at " + location);
		}

		@Override
		public void didFailToLoadInPlay(String location, CBError.CBImpressionError error) {
			addToUILog("In play failed to load at " + location + ", with error: "
					+ error);
		}

		/**
		 * callback to indicate that Chartboost has successfully initialized
		 */

		@Override
		public void didInitialize() {
			addToUILog("Chartboost SDK is initialized and ready!");
		}

	};
	
    /**
     * Native callback for an ad-based map unlock. The one caller here passes true.
     */
    public static native void nativeOnAdsUnlockMapSuccessCallBack(boolean success);//for open map using ads
}
