// Stand-in for the AppLovin MAX banner view: a plain coloured bar; any non-empty ad unit id loads.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
	final String adUnitId;
	MaxAdViewAdListener listener;

	public MaxAdView(String adUnitId, Activity activity) {
		super(activity);
		this.adUnitId = adUnitId;
		setBackgroundColor(Color.rgb(40, 90, 160));
	}

	public void setListener(MaxAdViewAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Calls back at once. The library loads over the network and answers later.
	 */
	public void loadAd() {
		if (adUnitId.isEmpty()) listener.onAdLoadFailed(adUnitId, null);
		else listener.onAdLoaded(null);
	}
}
