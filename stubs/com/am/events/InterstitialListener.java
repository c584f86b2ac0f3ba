// Replacement for the maker's event library.
package com.am.events;

public interface InterstitialListener {
	void onInterstitialLoaded();

	void onInterstitialFailed();
}
