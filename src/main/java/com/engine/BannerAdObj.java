/*
 * What AdMgr.hideAd needs of a banner: a way to hide it.
 */
package com.engine;

public interface BannerAdObj {
	void Hide();
}
