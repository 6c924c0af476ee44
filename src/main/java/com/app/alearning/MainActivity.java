/*
 * Records in a static flag whether this activity is in the foreground: set on resume, cleared on
 * pause, read through isActivityVisible.
 */
package com.app.alearning;

import android.app.Activity;

public class MainActivity extends Activity {

	private static boolean activityVisible;

	public static boolean isActivityVisible() {
		return activityVisible;
	}

	@Override
	protected void onResume() {
		super.onResume();
		activityVisible = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		activityVisible = false;
	}
}
