/*
 * Turns an uncaught exception into a delayed relaunch: the stack trace text rides in an intent for
 * DebugActivity, AlarmManager holds that intent, and the process then ends.
 */
package com.gr.player;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class CrashReportHandler implements Thread.UncaughtExceptionHandler {

	final SketchApplication application;

	CrashReportHandler(SketchApplication application) {
		this.application = application;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		// Schedule DebugActivity with the stack trace, then kill the crashed process
		Intent intent = new Intent(application.getApplicationContext(), DebugActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// Log.getStackTraceString flattens the throwable and its causes into one string, stored
		// under the extra key error.
		intent.putExtra("error", Log.getStackTraceString(throwable));
		// FLAG_ONE_SHOT lets this pending intent fire once only; the request code 11111 tells it
		// apart from the app's other pending intents.
		PendingIntent pendingIntent = PendingIntent.getActivity(application.getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT);
		AlarmManager alarmManager = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, pendingIntent);
		// The alarm must already be registered here, because the system delivers it after this
		// process is gone.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(1);
		application.defaultHandler.uncaughtException(thread, throwable);
	}
}
