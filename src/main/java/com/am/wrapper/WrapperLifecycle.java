package com.am.wrapper;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

/** The Activity's lifecycle calls, handed on by each wrapper layer. */
public interface WrapperLifecycle {
	void onCreate(Activity ad, Bundle savedInstance);

	void onStart(Activity ad);

	void onResume(Activity ad);

	void onPause(Activity ad);

	void onStop(Activity ad);

	void onDestroy(Activity ad);

	void onBackPressed(Activity ad);

	void onConfigurationChanged(Activity ad, Configuration config);
}
