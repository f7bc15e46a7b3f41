/*
 * Loads one interstitial when built and reports each load result to admgr under its index. Show
 * acts only when the caller passes true and the SDK says the ad is ready. On display it hides
 * banners, counts the show and logs it. On close it clears the flag and starts the next load, so
 * one ad is kept loading or ready.
 */
package com.engine;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

// Wraps an AppLovin MAX interstitial as a full-screen source for admgr.
public class AppLovin implements FullAdObj, MaxAdListener {

	AdMgr admgr;
	boolean showAd = false;
	int index;
	String mAdUnitId;
	MaxInterstitialAd interstitialAd;

	public AppLovin(String adUnitId, AdMgr tempmgr, Activity act) {
		admgr = tempmgr;
		mAdUnitId = adUnitId;
		// The index is taken before loadAd, because the load callback reports under it and may run
		// before the constructor returns.
		index = admgr.GetFullAdIdCounter();
		interstitialAd = new MaxInterstitialAd(adUnitId, act);
		interstitialAd.setListener(this);
		interstitialAd.loadAd();
	}

	@Override
	public void onAdLoaded(MaxAd ad) {
		admgr.onFullAdFinish(this, true, index);
	}

	@Override
	public void onAdLoadFailed(String adUnitId, MaxError error) {
		admgr.onFullAdFinish(this, false, index);
	}

	@Override
	public void onAdDisplayed(MaxAd ad) {
		admgr.hideAd();
		admgr.fullAdShowTimes++;
		showAd = true;
		admgr.SendAnalytics("AppLovin:" + mAdUnitId);
	}

	@Override
	public void onAdHidden(MaxAd ad) {
		showAd = false;
		// Reloading on close keeps the fullAdLoaded entry for this index current.
		interstitialAd.loadAd();
	}

	@Override
	public void Show(boolean self) {
		// Passing false never shows, and nor does an ad that is not ready; neither case counts a
		// show.
		if (self && interstitialAd.isReady()) interstitialAd.showAd();
	}

	@Override
	public boolean IsShow() {
		return showAd;
	}

	@Override
	public int GetIndex() {
		return index;
	}
}
