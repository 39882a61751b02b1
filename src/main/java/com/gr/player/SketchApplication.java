package com.gr.player;

import android.app.Application;
import android.content.Context;

/**
 * Application that keeps the default uncaught exception handler and installs its own
 */
public class SketchApplication extends Application {
	private static Context appContext;
	Thread.UncaughtExceptionHandler defaultHandler;
	
	@Override
	public void onCreate() {
		appContext = getApplicationContext();
		// The previous handler must be captured before the replacement. After the next line,
		// getDefaultUncaughtExceptionHandler returns the new handler.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this));
		super.onCreate();
	}
	
}
