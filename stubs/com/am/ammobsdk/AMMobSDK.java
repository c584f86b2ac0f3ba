// Stand-in for the ad SDK: a plain banner and log lines; no ads.
package com.am.ammobsdk;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AMMobSDK {
	private static final String TAG = "AMMobSDK";

	public static Object onCreate(Activity activity, ViewGroup adViewGroup, int hp, int vp) {
		Log.i(TAG, "onCreate");
		View banner = new View(activity);
		banner.setBackgroundColor(Color.DKGRAY);
		banner.setVisibility(View.GONE);
		adViewGroup.addView(banner, new FrameLayout.LayoutParams(320, 50, hp | vp));
		return banner;
	}

	public static void amMBannerStart(Object banner) {
		Log.i(TAG, "amMBannerStart");
		((View) banner).setVisibility(View.VISIBLE);
	}

	public static void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public static void onBackPressed(Activity activity) {
		Log.i(TAG, "onBackPressed");
	}

	public static void showInterstitial() {
		Log.i(TAG, "showInterstitial");
	}
}
