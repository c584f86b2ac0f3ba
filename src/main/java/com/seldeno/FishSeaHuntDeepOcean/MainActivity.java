/*
 * Hands every lifecycle callback of the game's Activity to the Wrapper from
 * Wrapper.getInstance(this), passing the Activity itself. Each callback lets the framework's own
 * work run first and the wrapper's second. Back press is the one exception, where the wrapper runs
 * before super.onBackPressed().
 */
package com.seldeno.FishSeaHuntDeepOcean;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.am.wrapper.Wrapper;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wrapper.getInstance(this).onCreate(this, savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Wrapper.getInstance(this).onStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Wrapper.getInstance(this).onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Wrapper.getInstance(this).onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Wrapper.getInstance(this).onStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Wrapper.getInstance(this).onDestroy(this);
	}

	@Override
	public void onBackPressed() {
		// The wrapper goes first because the default super.onBackPressed() finishes the Activity,
		// and the wrapper's back handling must be logged before onPause.
		Wrapper.getInstance(this).onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Wrapper.getInstance(this).onConfigurationChanged(this, newConfig);
	}
}
