package stubs;

import android.util.Log;

import com.calnolin.games.GameActivity;

import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native game library "Mine" under Robolectric: each native method of
 * GameActivity logs, under the tag "Mine", what the game received.
 */
@Implements(GameActivity.class)
public class ShadowGameActivity extends ShadowNativeActivity {
	@Implementation
	protected static void nativeOnAdsUnlockMapSuccessCallBack(boolean success) {
		Log.i("Mine", "unlock " + success);
	}

	@Implementation
	protected static void nativeSetEditBoxResult(byte[] bytes, boolean accepted) {
		Log.i("Mine", "editbox " + new String(bytes, StandardCharsets.UTF_8) + " " + accepted);
	}
}
