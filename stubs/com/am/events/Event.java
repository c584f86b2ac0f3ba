// Replacement for the maker's event library.
package com.am.events;

import com.unity3d.player.UnityPlayer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Event {
	private static final Set<InterstitialListener> interstitialListeners = new CopyOnWriteArraySet<>();
	private static final Set<ShowInterstitialListener> showInterstitialListeners = new CopyOnWriteArraySet<>();
	private static final Set<UnityAppListener> unityAppListeners = new CopyOnWriteArraySet<>();

	public static void addInterstitialListener(InterstitialListener listener) {
		interstitialListeners.add(listener);
	}

	public static void addShowInterstitialListener(ShowInterstitialListener listener) {
		showInterstitialListeners.add(listener);
	}

	public static void addUnityAppListener(UnityAppListener listener) {
		unityAppListeners.add(listener);
	}

	public static Set<InterstitialListener> getInterstitialListeners() {
		return interstitialListeners;
	}

	public static Set<ShowInterstitialListener> getShowInterstitialListeners() {
		return showInterstitialListeners;
	}

	public static Set<UnityAppListener> getUnityAppListeners() {
		return unityAppListeners;
	}

	public static void sendToUnity(String gameObject, String method, String message) {
		UnityPlayer.UnitySendMessage(gameObject, method, message);
	}
}
