// Stand-in for the AppLovin MAX SDK (see ads/MaxInterstitialAd).
package com.applovin.mediation;

public interface MaxAd {
}
