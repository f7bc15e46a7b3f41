/*
 * Sources register here through the Add methods and take an index from one of the two counters
 * when they are built. They report each load back through onFullAdFinish or onVideoAdFinish under
 * that index. When one displays, it calls hideAd and raises the show or reward tally.
 */
package com.engine;

import android.util.Log;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

// Holds the ad sources in order and keeps, per index, whether each one is loaded.
public class AdMgr {

	public int fullAdShowTimes = 0;
	int videoRewardTimes = 0;
	int fullAdIdCounter = 0;
	int videoAdIdCounter = 0;
	ArrayList<FullAdObj> fullAds = new ArrayList<FullAdObj>();
	ArrayList<VideoAdObj> videoAds = new ArrayList<VideoAdObj>();
	ArrayList<BannerAdObj> bannerAds = new ArrayList<BannerAdObj>();
	SparseBooleanArray fullAdLoaded = new SparseBooleanArray();
	SparseBooleanArray videoAdLoaded = new SparseBooleanArray();

	public void AddFullAd(FullAdObj ad) {
		fullAds.add(ad);
	}

	public void AddVideoAd(VideoAdObj ad) {
		videoAds.add(ad);
	}

	public void AddBannerAd(BannerAdObj ad) {
		bannerAds.add(ad);
	}

	public int GetFullAdIdCounter() {
		// Post-increment: the first source gets 0, the next 1, and so on. The index follows the
		// order in which sources are built, not their position in the lists.
		return fullAdIdCounter++;
	}

	public int GetVideoAdIdCounter() {
		return videoAdIdCounter++;
	}

	public void onFullAdFinish(FullAdObj ad, boolean loaded, int index) {
		// put overwrites, so each index holds its latest load result. An index that never reported
		// reads false from get(int).
		fullAdLoaded.put(index, loaded);
	}

	public void onVideoAdFinish(VideoAdObj ad, boolean loaded, int index) {
		videoAdLoaded.put(index, loaded);
	}

	public void onVideoAdCompleted(VideoAdObj ad, boolean completed) {
		// Raised only on a completed reward. The video sources call this only from the SDK's
		// reward callback.
		if (completed) videoRewardTimes++;
	}

	public void hideAd() {
		// Called by every full-screen and video source when it displays, so no banner stays over
		// it.
		for (BannerAdObj banner : bannerAds) banner.Hide();
	}

	public void SendAnalytics(String event) {
		// Only writes the event to the log under the Analytics tag.
		Log.i("Analytics", event);
	}
}
