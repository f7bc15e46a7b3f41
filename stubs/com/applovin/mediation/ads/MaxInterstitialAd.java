// Stand-in for the AppLovin MAX interstitial: any non-empty ad unit id loads, an empty one fails;
// showing a loaded ad displays it, rewards a rewarded one, then hides it.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxInterstitialAd {
	final String adUnitId;
	MaxAdListener listener;
	boolean ready = false;

	public MaxInterstitialAd(String adUnitId, Activity activity) {
		this.adUnitId = adUnitId;
	}

	public void setListener(MaxAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		ready = !adUnitId.isEmpty();
		if (ready) listener.onAdLoaded(null);
		else listener.onAdLoadFailed(adUnitId, null);
	}

	public boolean isReady() {
		return ready;
	}

	/**
	 * Every callback runs inside this call. The library calls onAdHidden only when the player
	 * closes the ad.
	 */
	public void showAd() {
		if (!ready) return;
		ready = false;
		listener.onAdDisplayed(null);
		if (listener instanceof MaxRewardedAdListener) ((MaxRewardedAdListener) listener).onUserRewarded(null, null);
		listener.onAdHidden(null);
	}
}
