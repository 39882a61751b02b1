package com.gr.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app, not a test: `mvn -q test -Dtest=StartApp`, optionally with -Dlink=URL and
 * -DuserAgent=, -Dreferer=, -Dcookies=, which are encrypted as another app would hand them in
 * (extras Gr-11 to Gr-44). It does the Android system's part under Robolectric: launches the
 * manifest's launcher activity, runs the main looper while the app's timers hand over, starts
 * each activity the app asks for in turn and prints which activities were reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		String[] extras = {"Gr-11", "link", "Gr-22", "userAgent", "Gr-33", "referer", "Gr-44", "cookies"};
		for (int i = 0; i < extras.length; i += 2) {
			String value = System.getProperty(extras[i + 1]);
			if (value != null) {
				intent.putExtra(extras[i], CipherUtil.encrypt("ENCRYPTION_PASSWORD", value));
			}
		}
		List<String> reached = new ArrayList<>();
		while (intent != null && reached.size() < 10) {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Robolectric.buildActivity(type, intent).setup();
			reached.add(type.getSimpleName());
			System.out.println("Reached " + type.getSimpleName());
			intent = null;
			for (long end = System.currentTimeMillis() + 4000; intent == null && System.currentTimeMillis() < end; ) {
				Thread.sleep(25);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
				Intent next = shadowOf(app).getNextStartedActivity();
				if (next != null && next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
					intent = next;
				}
			}
		}
		System.out.println("Activities reached: " + String.join(" -> ", reached));
	}
}
