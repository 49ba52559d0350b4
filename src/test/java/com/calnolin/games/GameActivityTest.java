/*
 * Robolectric tests that launch GameActivity from the package's launch intent and check the values
 * it hands the game, how it drives banner, full-screen and rewarded ads, the web page and the
 * edit-text dialog. Calls into the game library are seen as log lines under the tag "Mine", and ad
 * SDK calls as lines under each SDK's tag, so most tests act and then read log(). Work that
 * GameActivity posts to the main looper runs only when the looper is idled, which is why the
 * helpers idle after each action. GameActivity's static fields are shared across tests and are
 * reset before each one.
 */
package com.calnolin.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.chartboost.sdk.Model.CBError;
import com.unity3d.ads.UnityAds;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private Intent launch;
	private GameActivity game;

	@Before
	public void startFromLauncher() {
		// The game's statics outlive an activity: start each test as a fresh run of the app.
		GameActivity.INIT_ADMOB = false;
		// freeUnlockCnt counts the unlocks given when no rewarded ad is ready;
		// rewardedAdPlaysUnityElseUnlocksOnce relies on it starting at zero.
		GameActivity.freeUnlockCnt = 0;
		Context app = RuntimeEnvironment.getApplication();
		launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		game = Robolectric.buildActivity(GameActivity.class, launch).setup().get();
		// Setup logs the SDK start-up calls, so clearing here leaves log() with only the lines a
		// test causes itself.
		ShadowLog.clear();
	}

	/** The messages logged under tag, each after its tag when tags holds more than one. */
	private static List<String> log(String... tags) {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (Arrays.asList(tags).contains(item.tag))
				lines.add(tags.length > 1 ? item.tag + " " + item.msg : item.msg);
		return lines;
	}

	private static void showAd(int type) {
		GameActivity.showAd(type);
		// Without idling, the work showAd posted has not run yet, so visibility and SDK log lines
		// would still be unchanged.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launcherStartsGameActivity() {
		assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());
		assertSame(game, GameActivity.CONTEXT);
		assertTrue(GameActivity.getExternalPathJni().startsWith(game.getExternalFilesDir(null).toString()));
		// The expected ID is the package name, an underscore and 1.0.
		assertEquals("com.calnolin.games_1.0", GameActivity.getAppConfID());
	}

	@Test
	@Config(qualifiers = "fr-rFR-hdpi")
	public void valuesTheGameReads() {
		assertEquals(Environment.getExternalStorageDirectory() + "/", GameActivity.getExternalSdcardJni());
		// hdpi is 240 dpi over the 160 dpi baseline, which gives 1.5.
		assertEquals("1.5", GameActivity.getDensity());
		assertEquals("fr", GameActivity.getCurrentLang());
		// The empty alternative before the bar also accepts an empty result, as well as a dotted
		// four-part address.
		assertTrue(GameActivity.getIpAdreesV4().matches("|\\d+\\.\\d+\\.\\d+\\.\\d+"));
		assertFalse(GameActivity.getIPAddress(false).contains("%"));
	}

	@Test
	public void bannerIsSetUpHiddenThenShownAndHidden() {
		// This call is not followed by an idle, so the banner can be seen after it is added to the
		// window but before the posted show runs.
		GameActivity.showAd(1);
		List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(game.getWindowManager())).getViews();
		View banner = windows.get(windows.size() - 1);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
		showAd(0);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		showAd(1);
		// Type 6 hides a banner that type 1 has just shown, as type 0 does.
		showAd(6);
		assertEquals(View.INVISIBLE, banner.getVisibility());
	}

	@Test
	public void fullScreenAdTriesChartboostThenLoadsAdmob() {
		showAd(2);
		// Only the lines of the second call are checked.
		ShadowLog.clear();
		showAd(3);
		// With no ad ever cached or loaded by these SDK classes, the expected path is a Chartboost
		// cache request followed by an AdMob load, with no Unity Ads line.
		assertEquals(Arrays.asList("Chartboost cacheInterstitial Default",
				"AdMob interstitial loadAd YOUR_ADMOB_INTERSTITIAL_ID"), log("Chartboost", "AdMob", "UnityAds"));
	}

	@Test
	public void rewardedAdPlaysUnityElseUnlocksOnce() {
		UnityAds.LOADED.add("rewardedVideo");
		try {
			showAd(5);
		} finally {
			// LOADED is a static set, so it is cleared even on failure to keep the next test from
			// seeing a ready placement.
			UnityAds.LOADED.clear();
		}
		// Showing alone unlocks nothing, so no "Mine" line is expected.
		assertEquals(Arrays.asList("UnityAds show rewardedVideo"), log("UnityAds", "Mine"));
		showAd(5);
		// With no placement ready, the map is unlocked for free and a toast says so.
		assertEquals(Arrays.asList("unlock true"), log("Mine"));
		assertEquals("Unlock map success!", ShadowToast.getTextOfLatestToast());
		showAd(5);
		// The count stays 1: the free unlock is given only once, and the third call shows the
		// no-ads toast instead.
		assertEquals(1, log("Mine").size());
		assertEquals("Sorry, no ads to show, please check it later.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void onlyCompletedRewardsUnlock() {
		game.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
		game.onUnityAdsFinish("video", UnityAds.FinishState.COMPLETED);
		game.chartboostDelegate.didClickRewardedVideo("Default");
		// A skipped finish, a finish for another placement and a click give no unlock.
		assertTrue(log("Mine").isEmpty());
		game.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.COMPLETED);
		game.chartboostDelegate.didCompleteRewardedVideo("Default", 1);
		assertEquals(Arrays.asList("unlock true", "unlock true"), log("Mine"));
	}

	@Test
	public void failedChartboostLoadsCacheAgain() {
		for (int i = 0; i < 12; i++) {
			game.chartboostDelegate.didFailToLoadRewardedVideo("Default", CBError.CBImpressionError.NO_AD_FOUND);
			game.chartboostDelegate.didFailToLoadInterstitial("Default", CBError.CBImpressionError.NO_AD_FOUND);
		}
		// The counts expect a rewarded re-cache for 9 of the 12 failures and an interstitial
		// re-cache for every one.
		assertEquals(9, log("Chartboost").stream().filter(m -> m.startsWith("cacheRewardedVideo")).count());
		assertEquals(12, log("Chartboost").stream().filter(m -> m.startsWith("cacheInterstitial")).count());
	}

	@Test
	public void openUrlShowsThePage() {
		GameActivity.openUrl("https://example.com/help");
		shadowOf(Looper.getMainLooper()).idle();
		// openUrl starts the page only after the looper is idled; the intent carries no URL, so
		// WebViewActivity reads the static HTTP_URL.
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
		ViewGroup content = page.findViewById(android.R.id.content);
		// The content view's first child is the WebView that onCreate set as the content.
		assertEquals("https://example.com/help", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
	}

	private static AlertDialog editDialog(String content, int inputFlag) {
		GameActivity.showEditTextDialog("Name", content, 0, inputFlag, 0, 20);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void editDialogHandsTheTextToTheGame() {
		AlertDialog dialog = editDialog("secret", 0);
		EditText edit = (EditText) shadowOf(dialog).getView();
		assertEquals("secret", edit.getText().toString());
		// Input flag 0 gives a password field.
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, edit.getInputType());
		// Non-ASCII text checks that the bytes handed to the game decode back as UTF-8.
		edit.setText("Zoë 名前");
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		// The result is queued, not handed over, until dispatchPendingRunnables runs.
		assertTrue(log("Mine").isEmpty());
		GameActivity.dispatchPendingRunnables();
		assertEquals(Arrays.asList("editbox Zoë 名前 true"), log("Mine"));

		dialog = editDialog("plain", 1);
		assertEquals(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, ((EditText) shadowOf(dialog).getView()).getInputType());
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		GameActivity.dispatchPendingRunnables();
		// Index 1, since the first dialog's line is still in the log.
		assertEquals("editbox plain false", log("Mine").get(1));
	}

	@Test
	public void dispatchHandsAtMostFourResults() {
		for (int i = 0; i < 5; i++)
			press(editDialog("text" + i, 1), DialogInterface.BUTTON_POSITIVE);
		GameActivity.dispatchPendingRunnables();
		// One dispatch hands over four of the five queued results; the next hands over the fifth.
		assertEquals(4, log("Mine").size());
		GameActivity.dispatchPendingRunnables();
		assertEquals("editbox text4 true", log("Mine").get(4));
	}

	@Test
	public void dialogManagerLogsTheName() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			GameDialogMgr manager = new GameDialogMgr();
			manager.init(game);
			manager.ShowDialogByName("shop", "");
		} finally {
			// Restoring in finally keeps a failure from leaving standard output captured for later
			// tests.
			System.setOut(out);
		}
		assertEquals("ShowDialogByName:shop", printed.toString().trim());
	}
}
