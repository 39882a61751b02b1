package com.gr.player;

/**
 * Splash exit: grows filter 1→30× over 1200 ms and shrinks token 1→0 in 400 ms, then schedules the
 * launch step.
 */
class SplashAnimationRunnable implements Runnable {
	
	final SplashTimerTask2 state;
	
	SplashAnimationRunnable(SplashTimerTask2 state) {
		this.state = state;
	}

	@Override
	public void run() {
		state.activity.ratio.setTarget(state.activity.filter);
				state.activity.ratio.setPropertyName("scaleX");
				state.activity.ratio.setFloatValues((float) 1, (float) 30);
				state.activity.ratio.setDuration((int) 1200);
				state.activity.ratio.start();
				state.activity.category.setTarget(state.activity.filter);
				state.activity.category.setPropertyName("scaleY");
				state.activity.category.setFloatValues((float) 1, (float) 30);
				state.activity.category.setDuration((int) 1200);
				state.activity.category.start();
				state.activity.lastQuery.setTarget(state.activity.token);
				state.activity.lastQuery.setPropertyName("scaleX");
				state.activity.lastQuery.setFloatValues((float) 1, (float) 0);
				state.activity.lastQuery.setDuration((int) 400);
				state.activity.lastQuery.start();
				state.activity.entries.setTarget(state.activity.token);
				state.activity.entries.setPropertyName("scaleY");
				state.activity.entries.setFloatValues((float) 1, (float) 0);
				state.activity.entries.setDuration((int) 400);
				state.activity.entries.start();
				state.activity.sortRank = new SplashTimerTask(this);
				// Fires after 500 ms on the Timer thread, while the 1200 ms grow is still running.
				state.activity.database.schedule(state.activity.sortRank, (int) 500);
	}
}
