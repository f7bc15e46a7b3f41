/*
 * Wraps Unity Ads as a rewarded-video source for AdMgr. The constructor resolves the slot index
 * and initialises the SDK with a listener. That listener reports fetch results and completion back
 * to admgr and tracks whether a video is on screen. ShowVideo plays only when the SDK reports it
 * can show, and OnResume hands the stored activity to the SDK.
 */
package com.engine;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

public class UnityVideo implements VideoAdObj
{
	AdMgr admgr = null;
	boolean isShow = false;
	int index = -1;
	Activity context;
	String m_Key;
	
	public UnityVideo(String unityKey,AdMgr tempmgr,Activity act)
	{
		admgr = tempmgr;
		context = act;
		m_Key = unityKey;
		
		// index is always -1 at this point, so the config or counter lookup runs once per
		// instance, before UnityAds.init, and fetch callbacks carry the resolved index.
		if(index == -1)
		{
			String buff = admgr.GetCfgString("[unity_video]",act);
			/*if there is config, use it or use the default*/
			if(buff!= null && buff.length() > 0)
			{
				index = Integer.parseInt(buff);
			}
			else
			{
				index = admgr.GetVideoAdIdCounter();
			}
		}

		UnityAds.init(act, unityKey, listener);
	}
	
	private final IUnityAdsListener listener = new IUnityAdsListener() {

		@Override
		public void onFetchCompleted() {
			admgr.onVideoAdFinish(UnityVideo.this,true,index);
		}

		@Override
		public void onFetchFailed() {
			admgr.onVideoAdFinish(UnityVideo.this,false,index);
		}

		@Override
		public void onHide() {
			isShow = false;
			handler.sendEmptyMessage(1);
		}

		@Override
		public void onShow() {
			isShow = true;
		}

		@Override
		public void onVideoCompleted(String completed, boolean skip) {
			// A skipped video is reported as not completed: skip true sends false.
			admgr.onVideoAdCompleted(UnityVideo.this,!skip);
			
		}

		@Override
		public void onVideoStarted() {
		}
	};
	
	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			switch(msg.what)
			{
				case 1:
				break;
			}

	
			super.handleMessage(msg);
		}
	};
	
	@Override
	public int GetIndex()
	{
		// Re-reads the config on every call, so a non-empty "[unity_video]" value overrides the
		// stored index. With no config, the index resolved in the constructor is returned.
		String buff = admgr.GetCfgString("[unity_video]",context);
		/*if there is config, use it or use the default*/
		if(buff!= null && buff.length() > 0)
		{
			index = Integer.parseInt(buff);
		}
		
		return index;
	}
	
	@Override
	public void OnStart() {


	}

	@Override
	public void OnPause() {


	}

	@Override
	public void OnResume() {
		UnityAds.changeActivity(context);
		
	}

	@Override
	public void OnStop() {


	}

	@Override
	public void OnDestroy() {


	}

	@Override
	public void OnBackPress() {


	}

	@Override
	public void ShowVideo() 
	{
		if(IsVideoReady())
		{
			UnityAds.show();
		}		
	}

	@Override
	public boolean IsVideoShow() 
	{
		return isShow;
	}
	
	@Override
	public boolean IsVideoReady()
	{
		return UnityAds.canShow();
	}
}
