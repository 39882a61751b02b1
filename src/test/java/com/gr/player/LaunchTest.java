/*
 * Covers the app's entry points: MainActivity's splash animation and hand-off to the list, a link
 * handed in through extras and routed to WatchActivity, the ad step before ExoplayerActivity, and
 * the crash handler that schedules DebugActivity. The splash timers run on real time, so its test
 * waits with Flow.waitUntil, while the others only idle the main looper or check the next started
 * intent.
 */
package com.gr.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

/** Jobs 1, 2, 3 and 16: the start, a link handed in, the ad screen, and the crash restart. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchWithoutLinkShowsTheSplashThenOpensTheList() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Flow.idle();
		// Before the timers fire the splash sits at full alpha and normal scale.
		assertEquals(1f, main.splashLayout.getAlpha(), 0.01f);
		assertEquals(1f, main.splashLayout.getScaleX(), 0.01f);
		// waitUntil polls up to 400 times at 25 ms, 10 s in all, until the splash has finished
		// MainActivity.
		Flow.waitUntil(main::isFinishing);
		// By then the layout is scaled to 30 on both axes, the logo squashed to zero height, and a
		// fade-in transition requested.
		assertEquals(30f, main.splashLayout.getScaleX(), 0.01f);
		assertEquals(30f, main.splashLayout.getScaleY(), 0.01f);
		assertEquals(0f, main.logoImage.getScaleY(), 0.01f);
		assertEquals(".SplashActivity", Flow.startedClass());
		assertEquals(android.R.anim.fade_in, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void linkFromAnotherAppReachesWatchActivity() {
		// The keys Gr-11 to Gr-44 arrive in WatchActivity as link, userAgent, referer and cookies.
		Intent handed = new Intent().putExtra("Gr-11", "L").putExtra("Gr-22", "U").putExtra("Gr-33", "R").putExtra("Gr-44", "C");
		MainActivity main = Robolectric.buildActivity(MainActivity.class, handed).setup().get();
		assertOpenedWithTheFourExtras(WatchActivity.class, main);
	}

	@Test
	public void missingUserAgentRefererAndCookiesGetTheirDefaults() {
		// With only Gr-11 given, the user agent defaults to "Empty" and the other two to empty
		// strings.
		Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Gr-11", "L")).setup();
		Intent watch = Flow.nextStarted();
		assertEquals("Empty", watch.getStringExtra("userAgent"));
		assertEquals("", watch.getStringExtra("referer"));
		assertEquals("", watch.getStringExtra("cookies"));
	}

	private static Intent watchIntent() {
		return new Intent().putExtra("link", "L").putExtra("userAgent", "U").putExtra("referer", "R").putExtra("cookies", "C");
	}

	/** The next started activity is {@code target} with extras L, U, R and C, and {@code from} is finishing. */
	private static void assertOpenedWithTheFourExtras(Class<?> target, Activity from) {
		Intent started = Flow.nextStarted();
		assertEquals(target.getName(), started.getComponent().getClassName());
		assertEquals("L", started.getStringExtra("link"));
		assertEquals("U", started.getStringExtra("userAgent"));
		assertEquals("R", started.getStringExtra("referer"));
		assertEquals("C", started.getStringExtra("cookies"));
		assertTrue(from.isFinishing());
	}

	@Test
	public void watchScreenShowsTheAdOnStartThenOpensThePlayer() {
		WatchActivity watch = Robolectric.buildActivity(WatchActivity.class, watchIntent()).setup().get();
		Flow.idle();
		// The ad is loaded on start with the loading panel shown, and no player starts until
		// startButton is clicked.
		assertNotNull(watch.interstitialAd);
		assertEquals(View.VISIBLE, watch.loadingLayout.getVisibility());
		assertNull(Flow.nextStarted());
		Flow.click(watch.getWindow().getDecorView(), R.id.startButton);
		assertEquals(View.VISIBLE, watch.contentLayout.getVisibility());
		assertOpenedWithTheFourExtras(ExoplayerActivity.class, watch);
	}

	@Test
	public void failedAdLoadOrShowStillOpensThePlayer() {
		WatchActivity watch = Robolectric.buildActivity(WatchActivity.class, watchIntent()).setup().get();
		// Callbacks are built by hand to simulate failures; a load failure and a show failure each
		// still open the player with the same four extras.
		WatchAdLoadCallback callback = new WatchAdLoadCallback(watch);
		callback.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError());
		assertOpenedWithTheFourExtras(ExoplayerActivity.class, watch);
		WatchActivity again = Robolectric.buildActivity(WatchActivity.class, watchIntent()).setup().get();
		new WatchAdContentCallback(new WatchAdLoadCallback(again)).onAdFailedToShowFullScreenContent(new com.google.android.gms.ads.AdError());
		assertOpenedWithTheFourExtras(ExoplayerActivity.class, again);
	}

	@Test
	public void crashSchedulesDebugActivityWhichReturnsToMain() {
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		assertTrue(handler instanceof CrashReportHandler);
		SecurityManager previous = System.getSecurityManager();
		// A security manager that allows everything but exit turns the handler's exit into a
		// catchable exception, and finally restores the previous one.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
			fail("the handler ends the process");
		} catch (SecurityException expected) {
			assertEquals("exit 1", expected.getMessage());
		} finally {
			System.setSecurityManager(previous);
		}
		// Before exiting, the handler kills the process and sets an alarm whose PendingIntent
		// opens DebugActivity with the exception's class and message in the error extra.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		Context app = RuntimeEnvironment.getApplication();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		Intent debug = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(DebugActivity.class.getName(), debug.getComponent().getClassName());
		assertTrue(debug.getStringExtra("error").contains("IllegalStateException: boom"));
		// DebugActivity starts MainActivity and finishes itself once set up.
		DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, debug).setup().get();
		assertEquals(".MainActivity", Flow.startedClass());
		assertTrue(activity.isFinishing());
	}
}
