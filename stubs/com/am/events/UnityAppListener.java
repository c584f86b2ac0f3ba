// Replacement for the maker's event library.
package com.am.events;

public interface UnityAppListener {
	void onNewScene();

	void onPauseScene();

	void onResumeScene();

	void onApplicationInactive();
}
