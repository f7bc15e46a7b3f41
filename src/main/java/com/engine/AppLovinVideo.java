/*
 * Loads one rewarded ad when built and reports loads to admgr under its own video index. ShowVideo
 * shows only when the SDK says it is ready. Display hides banners and logs; the reward callback
 * counts a reward. Closing clears isShow and loads the next ad, so the source stays reusable.
 */
package com.engine;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

// Wraps an AppLovin MAX rewarded ad as a rewarded-video source for admgr.
public class AppLovinVideo implements VideoAdObj, MaxRewardedAdListener {

	AdMgr admgr;
	boolean isShow = false;
	int index;
	String mAdUnitId;
	MaxRewardedAd rewardedAd;

	public AppLovinVideo(String adUnitId, AdMgr tempmgr, Activity act) {
		admgr = tempmgr;
		mAdUnitId = adUnitId;
		// The index is taken before loadAd so the load callback reports under it.
		index = admgr.GetVideoAdIdCounter();
		// Built through the SDK's getInstance, unlike the interstitial source, which constructs
		// its ad directly.
		rewardedAd = MaxRewardedAd.getInstance(adUnitId, act);
		rewardedAd.setListener(this);
		rewardedAd.loadAd();
	}

	@Override
	public void onAdLoaded(MaxAd ad) {
		admgr.onVideoAdFinish(this, true, index);
	}

	@Override
	public void onAdLoadFailed(String adUnitId, MaxError error) {
		admgr.onVideoAdFinish(this, false, index);
	}

	@Override
	public void onAdDisplayed(MaxAd ad) {
		admgr.hideAd();
		isShow = true;
		admgr.SendAnalytics("AppLovin:" + mAdUnitId);
	}

	@Override
	public void onAdHidden(MaxAd ad) {
		isShow = false;
		// Reloads for the next showing; the result lands again in videoAdLoaded.
		rewardedAd.loadAd();
	}

	@Override
	public void onUserRewarded(MaxAd ad, MaxReward reward) {
		// The only place a reward is counted. Display or close alone adds nothing.
		admgr.onVideoAdCompleted(this, true);
	}

	@Override
	public void ShowVideo() {
		// Does nothing when no ad is ready, so a caller may call it freely.
		if (IsVideoReady()) rewardedAd.showAd();
	}

	@Override
	public boolean IsVideoShow() {
		return isShow;
	}

	@Override
	public boolean IsVideoReady() {
		return rewardedAd.isReady();
	}

	@Override
	public int GetIndex() {
		return index;
	}
}
