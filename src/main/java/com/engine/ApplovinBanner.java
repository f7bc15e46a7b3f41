/*
 * Builds a banner view, adds it over the activity's content at the top or bottom, and starts a
 * load at once. The view stays hidden until the SDK reports a load. AdMgr.hideAd calls Hide to
 * take it away while a full-screen ad shows.
 */
package com.engine;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

// Wraps an AppLovin MAX banner laid over the game, at the top or the bottom; it shows once loaded.
public class ApplovinBanner implements BannerAdObj, MaxAdViewAdListener {

	MaxAdView adView;

	public ApplovinBanner(String adUnitId, AdMgr tempmgr, Activity act, boolean top) {
		adView = new MaxAdView(adUnitId, act);
		adView.setListener(this);
		// GONE until onAdLoaded, so a failed load leaves no empty bar over the game.
		adView.setVisibility(View.GONE);
		// 50 dp in pixels: a density of 2.0 gives 100 px, and 3.0 gives 150.
		int height = (int) (50 * act.getResources().getDisplayMetrics().density);
		// addContentView lays the banner over the existing content instead of replacing it; the
		// gravity pins it to the chosen edge.
		act.addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height,
				top ? Gravity.TOP : Gravity.BOTTOM));
		adView.loadAd();
	}

	@Override
	public void onAdLoaded(MaxAd ad) {
		adView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAdLoadFailed(String adUnitId, MaxError error) {
	}

	@Override
	public void onAdDisplayed(MaxAd ad) {
	}

	@Override
	public void onAdHidden(MaxAd ad) {
	}

	@Override
	public void Hide() {
		// Within this class only onAdLoaded makes the banner visible again.
		adView.setVisibility(View.GONE);
	}
}
