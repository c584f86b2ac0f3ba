// Replacement for the maker's event library.
package com.am.events;

public interface ShowInterstitialListener {
	void onShowInterstitial();

	void onShowInterstitialOnExit();

	void onShowMandatoryInterstitial();

	void onSetInterstitialListener();

	void onSetInterstitialListener(String gameObject);

	void onRemoveInterstitialListener();
}
