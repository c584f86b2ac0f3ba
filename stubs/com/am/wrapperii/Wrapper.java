// Stand-in for the second wrapper layer: logs each call.
package com.am.wrapperii;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.am.wrapper.WrapperLifecycle;

public class Wrapper implements WrapperLifecycle {
	private static final String TAG = "AMLOG-wrapperii";
	private static Wrapper instance;

	public static synchronized Wrapper getInstance(Activity activity) {
		if (instance == null) {
			instance = new Wrapper();
		}
		return instance;
	}

	@Override
	public void onCreate(Activity activity, Bundle savedInstance) {
		Log.i(TAG, "onCreate");
	}

	@Override
	public void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	@Override
	public void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	@Override
	public void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	@Override
	public void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	@Override
	public void onBackPressed(Activity activity) {
		Log.i(TAG, "onBackPressed");
	}

	@Override
	public void onConfigurationChanged(Activity activity, Configuration config) {
		Log.i(TAG, "onConfigurationChanged");
	}
}
