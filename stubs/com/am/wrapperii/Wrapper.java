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

	public static synchronized Wrapper getInstance(Activity ad) {
		if (instance == null) {
			instance = new Wrapper();
		}
		return instance;
	}

	@Override
	public void onCreate(Activity ad, Bundle savedInstance) {
		Log.i(TAG, "onCreate");
	}

	@Override
	public void onStart(Activity ad) {
		Log.i(TAG, "onStart");
	}

	@Override
	public void onResume(Activity ad) {
		Log.i(TAG, "onResume");
	}

	@Override
	public void onPause(Activity ad) {
		Log.i(TAG, "onPause");
	}

	@Override
	public void onStop(Activity ad) {
		Log.i(TAG, "onStop");
	}

	@Override
	public void onDestroy(Activity ad) {
		Log.i(TAG, "onDestroy");
	}

	@Override
	public void onBackPressed(Activity ad) {
		Log.i(TAG, "onBackPressed");
	}

	@Override
	public void onConfigurationChanged(Activity ad, Configuration config) {
		Log.i(TAG, "onConfigurationChanged");
	}
}
