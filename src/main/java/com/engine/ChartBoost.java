/*
 * Wraps the Chartboost SDK as a full-screen and rewarded-video ad source for AdMgr. The
 * constructor starts the SDK and registers the delegate. The activity lifecycle methods forward to
 * the SDK, and the delegate callbacks report load results and display state back to admgr. The
 * first OnStart caches an interstitial under the "Leaderboard" location, which the show and video
 * calls also use. The showAd and showVideoAd flags are changed only by delegate callbacks and are
 * read through IsShow and IsVideoShow.
 */
package com.engine;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class ChartBoost implements FullAdObj, VideoAdObj{

	AdMgr admgr = null;
	boolean showAd = false;
	/**
	 * Slot number passed to admgr with every result; it stays -1 until the first interstitial is
	 * cached, so video results and earlier failures report -1.
	 */
	int index = -1;
	boolean isInit = false;
	boolean showVideoAd = false;
	Activity context;
	String mAppId;

	public ChartBoost(String appid, String apikey,AdMgr tempmgr,Activity act) {

		admgr = tempmgr;
		context = act;
		mAppId = appid;

		Chartboost.startWithAppId(context, appid, apikey);

		Chartboost.setDelegate(chartBoostDelegate);

		Chartboost.onCreate(context);
	}

	protected ChartboostDelegate chartBoostDelegate =new ChartboostDelegate(){
		@Override
		public boolean shouldRequestInterstitial(String location) {
			return true;
		}

		@Override
		public boolean shouldDisplayInterstitial(String location) {

			return true;
		}

		@Override
		public void didCacheInterstitial(String location) {

			// The index is resolved once. A non-empty "[chartboost]" config value is parsed as the
			// index, and a non-numeric value makes parseInt throw out of this callback. Otherwise
			// admgr supplies its next full-ad counter value. For example, config "3" gives index 3
			// for every later report.
			if(index == -1)
			{
				String buff = admgr.GetCfgString("[chartboost]",context);
				/*if there is config, use it or use the default*/
				if(buff!= null && buff.length() > 0)
				{
					index = Integer.parseInt(buff);
				}
				else
				{
					index = admgr.GetFullAdIdCounter();
				}
			}
			admgr.onFullAdFinish(ChartBoost.this,true,index);
		}

		@Override
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error) {
			// Reports the current index, which is still -1 if no interstitial has ever been
			// cached.
			admgr.onFullAdFinish(ChartBoost.this,false,index);
			showAd = false;
		}

		@Override
		public void didDismissInterstitial(String location) {
			showAd = false;
		}

		@Override
		public void didCloseInterstitial(String location) {

		}

		@Override
		public void didClickInterstitial(String location) {

		}

		@Override
		public void didDisplayInterstitial(String location) {

			admgr.hideAd();
			admgr.fullAdShowTimes++;
			// showAd stays true until didDismissInterstitial or a load failure clears it.
			showAd = true;

			admgr.SendAnalytics("Chartboost:" + mAppId);
		}
		
		
		@Override
		public boolean shouldDisplayRewardedVideo(String location) {
			// The flag is raised when the SDK asks permission to display, not when display is
			// confirmed, and is cleared on dismiss.
			showVideoAd = true;
			return true;
		}

		@Override
		public void didCacheRewardedVideo(String location) {
			admgr.onVideoAdFinish(ChartBoost.this,true,index);
		}

		@Override
		public void didFailToLoadRewardedVideo(String location,
		CBError.CBImpressionError error) {
			admgr.onVideoAdFinish(ChartBoost.this,false,index);
		}

		@Override
		public void didDismissRewardedVideo(String location) {
			showVideoAd = false;
		}

		@Override
		public void didCloseRewardedVideo(String location) {
		}

		@Override
		public void didClickRewardedVideo(String location) {
		}

		@Override
		public void didCompleteRewardedVideo(String location, int reward) {
			// Completion is reported with a null source, unlike the load callbacks, which pass
			// this object.
			admgr.onVideoAdCompleted(null,true);
		}

		@Override
		public void didDisplayRewardedVideo(String location) {
		}

		@Override
		public void willDisplayVideo(String location) {
		}	

	};

	/* message 1 caches an interstitial, reporting a failure to admgr if that throws */
	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
				case 1:
					try
					{
						// An exception from the SDK call is turned into a failed load report
						// instead of propagating out of handleMessage.
						Chartboost.cacheInterstitial("Leaderboard");
					}
					catch(Exception e)
					{
						admgr.onFullAdFinish(ChartBoost.this,false,index);
					}
					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Implement during onStart to allow Chartboost to auto cache an Interstitial (optional).
	 */
	@Override
	public void OnStart() {

		Chartboost.onStart(context);
		// isInit limits the initial cache to the first OnStart; later starts only forward to the
		// SDK.
		if(!isInit)
		{
			LoadAd();
			isInit = true;
		}
	}

	/**
	 * Implement during onPause.
	 */
	@Override
	public void OnPause() {

		Chartboost.onPause(context);
	}

	/**
	 * Implement during onResume.
	 */
	@Override
	public void OnResume() {

		Chartboost.onResume(context);
	}

	/**
	 * Implement during onStop.
	 */
	@Override
	public void OnStop() {

		Chartboost.onStop(context);
	}

	/**
	 * Implement during onDestroy.
	 */
	@Override
	public void OnDestroy() {

		Chartboost.onDestroy(context);
	}

	/**
	 * Implement during onBackPress().
	 */
	@Override
	public void OnBackPress() {

		Chartboost.onBackPressed();
	}

	@Override
	public void OnHome() {

	}
	
	/**
	 * Shows the cached interstitial when asked to.
	 */
	@Override
	public void Show(boolean self)
	{
		// With self false the call does nothing.
		if(self)
		{
			Chartboost.showInterstitial("Leaderboard");
		}
	}

	/**
	 * Caches an interstitial.
	 */
	public void LoadAd()
	{
		Chartboost.cacheInterstitial("Leaderboard");
	}
	

	@Override
	public void ShowVideo()
	{
		// Plays only when the SDK holds a cached rewarded video, so LoadVideo has to have cached
		// one first; otherwise the call is a no-op.
		if(this.IsVideoReady())
		{
			Chartboost.showRewardedVideo("Leaderboard");
		}
	}
	
	@Override
	public boolean IsVideoShow() 
	{
		return showVideoAd;
	}
	
	@Override
	public boolean IsVideoReady()
	{
		return Chartboost.hasRewardedVideo("Leaderboard");
	}
	
	@Override
	public int GetIndex()
	{
		return index;
	}

	public void LoadVideo()
	{
		Chartboost.cacheRewardedVideo("Leaderboard");
	}

	@Override
	public boolean IsShow() {

		return showAd;
	}

}
