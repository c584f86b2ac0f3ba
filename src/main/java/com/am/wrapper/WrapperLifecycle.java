/*
 * Declares the Activity lifecycle callbacks a wrapper layer receives, each taking the Activity
 * first; the second layer's Wrapper in com.am.wrapperii implements it.
 */
package com.am.wrapper;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

/** The Activity's lifecycle calls, handed on by each wrapper layer. */
public interface WrapperLifecycle {
	void onCreate(Activity activity, Bundle savedInstance);

	void onStart(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onStop(Activity activity);

	void onDestroy(Activity activity);

	void onBackPressed(Activity activity);

	void onConfigurationChanged(Activity activity, Configuration config);
}
