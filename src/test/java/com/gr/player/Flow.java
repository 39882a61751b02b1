package com.gr.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the main looper as the system would, and reads what the app asked the system to do. */
final class Flow {

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper and its clock until the condition holds; the app's timers and loaders run on real time. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
		}
		if (!condition.getAsBoolean()) {
			throw new AssertionError("condition not reached in 10 s");
		}
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static String startedClass() {
		Intent intent = nextStarted();
		return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName();
	}

	static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		idle();
	}

	static void click(View root, int id) {
		root.findViewById(id).performClick();
		idle();
	}
}
