package stubs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calnolin.games.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as Android would, under Robolectric: the package's launch intent is resolved from
 * the manifest, its activity goes through create, start and resume, and the values that the game
 * library reads when it starts are printed. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// Skips postCreate and visible, which Android and setup() also run.
		Activity activity = Robolectric.buildActivity(type, launch).create().start().resume().get();
		System.out.println("Running: " + activity.getClass().getName());
		System.out.println("getExternalPathJni: " + GameActivity.getExternalPathJni());
		System.out.println("getExternalSdcardJni: " + GameActivity.getExternalSdcardJni());
		System.out.println("getDensity: " + GameActivity.getDensity());
		System.out.println("getCurrentLang: " + GameActivity.getCurrentLang());
		System.out.println("getAppConfID: " + GameActivity.getAppConfID());
	}
}
