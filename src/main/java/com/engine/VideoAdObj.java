/*
 * Rewarded-video sources; GetIndex is their videoAdLoaded key.
 */
package com.engine;

public interface VideoAdObj {
	void ShowVideo();
	boolean IsVideoShow();
	boolean IsVideoReady();
	int GetIndex();
}
