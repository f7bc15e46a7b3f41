// Stand-in for the AppLovin MAX rewarded ad: it loads and shows as the stand-in interstitial does.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxRewardedAd extends MaxInterstitialAd {
	MaxRewardedAd(String adUnitId, Activity activity) {
		super(adUnitId, activity);
	}

	/**
	 * Returns a new object each call; the library reuses one per ad unit id.
	 */
	public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
		return new MaxRewardedAd(adUnitId, activity);
	}
}
