/*
 * Wraps an ad SDK and a second wrapper behind one process-wide singleton that follows an Android
 * activity's lifecycle. Construction checks the build and ad configuration and fails if the inner
 * id is missing. onCreate places the banner using the project config, starts it, registers one
 * inner listener for three kinds of events and then hands over to com.am.wrapperii.Wrapper. Each
 * later lifecycle callback is passed to AMMobSDK and then to that second wrapper. The inner
 * listener and the static flags track whether an interstitial has loaded, so a Unity game object
 * registered after loading still gets told.
 */
package com.am.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.am.amconfigsparser.BuildsParser;
import com.am.amconfigsparser.ProjectParser;
import com.am.ammob.parsers.AdSdkConfigParser;
import com.am.ammobsdk.AMMobSDK;
import com.am.ammobsubstrate.Substrate;
import com.am.amutils.Strings;
import com.am.events.Event;
import com.am.events.InterstitialListener;
import com.am.events.ShowInterstitialListener;
import com.am.events.UnityAppListener;

import java.lang.reflect.Method;

public class Wrapper implements WrapperLifecycle {
	private final Context context;
	private WrapperListener wrapperListener = new WrapperListener();
	/**
	 * volatile so that the double-checked locking in getInstance never hands out a half-built
	 * object.
	 */
	private volatile static Wrapper instance;
	private static boolean isInterstitialShownOnExit;
	private static boolean interstitialLoaded;
	private static boolean interstitialCanShow;

	/**
	 * Any exception here, the empty-id check included, is logged and rethrown as a new
	 * RuntimeException with only the message, so getInstance throws and instance stays null.
	 */
	private Wrapper(Activity activity) {
		Log.i("AMLOG-wrapperxx", "=================WRAPPER-XX====================");
		Log.i("AMLOG-wrapperxx", "Flavor = ");
		Log.i("AMLOG-wrapperxx", "ApplicationId = com.am.wrapper");
		Log.i("AMLOG-wrapperxx", "Version code =  1");
		Log.i("AMLOG-wrapperxx", "Version name =  1.0.0");
		Log.i("AMLOG-wrapperxx", "Build type = release");
		Log.i("AMLOG-wrapperxx", "================================================");
		// The activity from the first getInstance call is kept as context for as long as the
		// singleton lives.
		this.context = activity;
		try {
			String innerId = BuildsParser.getInstance(activity).getInnerId();
			if (Strings.isStringEmptyOrNull(innerId)) {
				throw new RuntimeException("check innerID field in am_builds.txt");
			}
			Log.i("AMLOG-wrapperxx", "innerId = " + innerId);
			Log.i("AMLOG-wrapperxx", "ad_sdk_config.txt content = "+AdSdkConfigParser.getInstance(context).toString());
		} catch (Exception e) {
			Log.e("AMLOG-wrapperxx", "", e);
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Only the first caller's activity is used. Later calls ignore their argument and return the
	 * same object.
	 */
	public static Wrapper getInstance(Activity activity) {
		if (instance == null) {
			synchronized (Wrapper.class) {
				if (instance == null) {
					instance = new Wrapper(activity);
				}
			}
		}
		return instance;
	}


	/**
	 * Throws when str is null, empty or not exactly length characters long. For example, with length = 8,
	 * "abc" fails and "abcdefgh" passes.
	 */
	private static void validateString(String str, int length) throws Exception {
		if (Strings.isStringEmptyOrNull(str) || str.length() != length) {
			RuntimeException exception = new RuntimeException("invalid format of id in ad_sdk_config.txt, id = " + str);
			Log.e("AMLOG-wrapperxx", "", exception);
			throw exception;
		}
	}

	@Override
	public void onCreate(Activity activity, Bundle savedInstance) {
		// Positions are resolved here for the int codes passed to AMMobSDK, and resolved again for
		// the Substrate constructor.
		int hp = getHPositionFromAmProject().getI();
		int vp = getVPositionFromAmProject().getI();

		Substrate substrate = new Substrate(activity, getHPositionFromAmProject(), getVPositionFromAmProject());
		ViewGroup vg = substrate.getAdViewGroup();

		// The banner handle from onCreate is passed straight to amMBannerStart.
		Object banner = AMMobSDK.onCreate(activity, vg, hp, vp);
		AMMobSDK.amMBannerStart(banner);
		// One WrapperListener instance gets interstitial, show-interstitial and Unity-app events.
		Event.addInterstitialListener(wrapperListener);
		Event.addShowInterstitialListener(wrapperListener);
		Event.addUnityAppListener(wrapperListener);

		// The second wrapper is created or fetched and started last, after this wrapper's banner
		// and listeners are set up.
		com.am.wrapperii.Wrapper.getInstance(activity).onCreate(activity, savedInstance);
	}

	/**
	 * Matching is case-sensitive. "top" and "center" map directly, while "bottom", any other text
	 * such as "Top", or a parser exception gives BOTTOM.
	 */
	private Substrate.VPosition getVPositionFromAmProject() {
		Substrate.VPosition p;
		try {
			String s = ProjectParser.getInstance(context).getVerticalBannerPosition();
			switch (s) {
				case "top": {
					p = Substrate.VPosition.TOP;
				}
				break;
				case "center": {
					p = Substrate.VPosition.CENTER;
				}
				break;
				case "bottom":
				default: {
					p = Substrate.VPosition.BOTTOM;
				}
			}
		} catch (Exception e) {
			Log.e("AMLOG-wrapperxx", "", e);
			p = Substrate.VPosition.BOTTOM;
		}
		return p;
	}

	/**
	 * Same mapping as the vertical case with CENTER as the fallback. For example, "LEFT" in
	 * capitals gives CENTER.
	 */
	private Substrate.HPosition getHPositionFromAmProject() {
		Substrate.HPosition p;
		try {
			String s = ProjectParser.getInstance(context).getHorizontalBannerPosition();
			switch (s) {
				case "left": {
					p = Substrate.HPosition.LEFT;
				}
				break;
				case "right": {
					p = Substrate.HPosition.RIGHT;
				}
				break;
				case "center":
				default: {
					p = Substrate.HPosition.CENTER;
				}
			}
		} catch (Exception e) {
			Log.e("AMLOG-wrapperxx", "", e);
			p = Substrate.HPosition.CENTER;
		}
		return p;
	}

	@Override
	public void onStart(Activity activity) {
		// Each lifecycle call below goes to AMMobSDK first, then to the second wrapper.
		AMMobSDK.onStart(activity);
		com.am.wrapperii.Wrapper.getInstance(activity).onStart(activity);
	}

	@Override
	public void onResume(Activity activity) {
		AMMobSDK.onResume(activity);
		com.am.wrapperii.Wrapper.getInstance(activity).onResume(activity);
	}

	@Override
	public void onPause(Activity activity) {
		AMMobSDK.onPause(activity);
		com.am.wrapperii.Wrapper.getInstance(activity).onPause(activity);
	}

	@Override
	public void onStop(Activity activity) {
		AMMobSDK.onStop(activity);
		com.am.wrapperii.Wrapper.getInstance(activity).onStop(activity);
	}

	@Override
	public void onDestroy(Activity activity) {
		AMMobSDK.onDestroy(activity);
		com.am.wrapperii.Wrapper.getInstance(activity).onDestroy(activity);
	}

	@Override
	public void onBackPressed(Activity activity) {
		AMMobSDK.onBackPressed(activity);
		com.am.wrapperii.Wrapper.getInstance(activity).onBackPressed(activity);
	}

	@Override
	public void onConfigurationChanged(Activity activity, Configuration config) {
		// Configuration changes go only to the second wrapper, not to AMMobSDK.
		com.am.wrapperii.Wrapper.getInstance(activity).onConfigurationChanged(activity, config);
	}

	private class WrapperListener implements ShowInterstitialListener, UnityAppListener, InterstitialListener {
		private final String AMMOB_INTERSTITIAL_GAMEOBJECT = "AMMobInterstitialGameObject";
		private final String AMMOB_INTERSTITIAL_GAMEOBJECT_ON_INTERSTITIAL_LOADED_METHOD = "onInterstitialLoaded";
		private final String AMMOB_INTERSTITIAL_GAMEOBJECT_ON_INTERSTITIAL_FAILED_METHOD = "onInterstitialFailed";
		/**
		 * Target for a one-shot "loaded" message to Unity. It is cleared once that message is
		 * sent.
		 */
		private volatile String gameObject;
		/**
		 * Once set it stays true in this code, and it decides whether load failures are passed on.
		 */
		private boolean setInterstitialListener;
		private boolean mandatoryInterstitial;

		/**
		 * Every show path ends here. After the show request, the can-show and mandatory flags are
		 * cleared.
		 */
		@Override
		public void onShowInterstitial() {
			AMMobSDK.showInterstitial();
			interstitialCanShow = false;
			mandatoryInterstitial = false;
		}

		/**
		 * Sets the exit flag, then goes through the mandatory path. That path sets
		 * mandatoryInterstitial to true, and onShowInterstitial resets it to false straight away.
		 */
		@Override
		public void onShowInterstitialOnExit() {
			Log.d("AMLOG-wrapperxx", "onShowInterstitialOnExit");
			isInterstitialShownOnExit = true;
			onShowMandatoryInterstitial();
		}

		@Override
		public void onShowMandatoryInterstitial() {
			Log.d("AMLOG-wrapperxx", "onShowMandatoryInterstitial");
			mandatoryInterstitial = true;
			onShowInterstitial();
		}

		/**
		 * A new scene, a paused scene and an inactive app each request an interstitial.
		 * onResumeScene only logs.
		 */
		@Override
		public void onNewScene() {
			Log.d("AMLOG-wrapperxx", "onNewScene");
			onShowInterstitial();
		}

		@Override
		public void onPauseScene() {
			Log.d("AMLOG-wrapperxx", "onPauseScene");
			onShowInterstitial();
		}

		@Override
		public void onResumeScene() {
			Log.d("AMLOG-wrapperxx", "onResumeScene");
		}

		@Override
		public void onApplicationInactive() {
			Log.d("AMLOG-wrapperxx", "onApplicationInactive");
			onShowInterstitial();
		}

		@Override
		public void onSetInterstitialListener() {
			onSetInterstitialListener(AMMOB_INTERSTITIAL_GAMEOBJECT);
		}

		@Override
		public void onSetInterstitialListener(String gameObjectParam) {
			Log.d("AMLOG-wrapperxx", "setInterstitialListener");
			setInterstitialListener = true;
			gameObject = gameObjectParam;
			// If an interstitial loaded before any game object was registered, the loaded
			// notification is sent again at once.
			if (interstitialLoaded) {
				onInterstitialLoaded();
			}
		}

		@Override
		public void onRemoveInterstitialListener() {
			gameObject = null;
		}

		@Override
		public void onInterstitialLoaded() {
			// The loaded flag is static, so it persists across listener registrations.
			interstitialLoaded = true;
			if (gameObject != null) {
				// The target is copied to a local and then cleared before sending, so one
				// registration gets at most one loaded message. The next load needs a new
				// onSetInterstitialListener call.
				String localGO = gameObject;
				gameObject = null;
				Event.sendToUnity(localGO, AMMOB_INTERSTITIAL_GAMEOBJECT_ON_INTERSTITIAL_LOADED_METHOD, "");
			}
			for (InterstitialListener listener : Event.getInterstitialListeners()) {
				// The fan-out skips this listener, because calling itself would recurse without
				// end.
				if (listener != this) {
					listener.onInterstitialLoaded();
				}
			}
		}

		@Override
		public void onInterstitialFailed() {
			// Failures are passed on only after some listener registration has happened. The Unity
			// message goes to the fixed game object name through sendToUnity, not to the
			// gameObject field.
			if (setInterstitialListener) {
				for (InterstitialListener listener : Event.getInterstitialListeners()) {
					if (listener != this) {
						listener.onInterstitialFailed();
					}
				}
				sendToUnity(AMMOB_INTERSTITIAL_GAMEOBJECT_ON_INTERSTITIAL_FAILED_METHOD, "");
			}
		}

		// UnityPlayer is looked up by reflection so the wrapper has no compile-time Unity dependency
		private void sendToUnity(String methodName, String message) {
			Log.d("AMLOG-wrapperxx", "Call Unity method '" + methodName + "' with message '" + message + "'");
			try {
				Class<?> unityPlayer = Class.forName("com.unity3d.player.UnityPlayer");
				Method unitySendMessage = unityPlayer.getMethod("UnitySendMessage",
						String.class, String.class, String.class);
				// UnitySendMessage is static, hence the null target. A missing Unity class or a
				// failed call is only logged.
				unitySendMessage.invoke(null, AMMOB_INTERSTITIAL_GAMEOBJECT, methodName, message);
			} catch (Exception e) {
				Log.e("AMLOG-wrapperxx", "", e);
			}
		}
	}
}
