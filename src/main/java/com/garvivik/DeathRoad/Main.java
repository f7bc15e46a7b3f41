/*
 * Sets up an Android game activity: it loads native libraries, registers ad providers with admgr
 * and starts in-app billing. onCreate requests permissions and registers the Wedo1 full-screen and
 * icon ads. It then starts the AppLovin SDK, whose callback later adds banner, full-screen and
 * video ads. It calls super.onCreate and finally posts message 1, so the handler fills sku_list
 * and starts billing once onCreate has returned.
 */
package com.garvivik.DeathRoad;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.engine.AppLovin;
import com.engine.AppLovinVideo;
import com.engine.ApplovinBanner;
import com.engine.GooglePayActive;
import com.engine.Wedo1Full;
import com.garvivik.Wedo1Icon;

import java.util.ArrayList;

public class Main extends GooglePayActive{
  static {
    try {
      // A failure to load fmod is only printed, so startup continues without it.
      System.loadLibrary("fmod");
    } catch (UnsatisfiedLinkError e) {
      e.printStackTrace();
    }

    // This load is not caught, so if the game library is missing, class initialisation fails.
    System.loadLibrary("game");
  }
	@Override
	public String GetPublishPlatform() {
		return "googleplay";
	}

	public boolean IsSupportFacebook() {
		return false;
	}

/**
 * The no-argument Handler binds to the Looper of the thread that constructs the activity. Only
 * what == 1 rebuilds sku_list with ten product IDs and calls InitGooglePlay; other messages pass
 * straight to super.
 */
private	Handler handler = new Handler() {
	@Override
	public void handleMessage(Message msg) {

		// 사용중인 인앱상품을 직접 등록합니다.

		if(msg.what == 1)
		{
			try
			{

				sku_list = new ArrayList<String>();

				sku_list.add("wedo1_deathroad_400gems");
				sku_list.add("wedo1_deathroad_1000gems");
				sku_list.add("wedo1_deathroad_gems3000");
				sku_list.add("wedo1_deathroad_7000gems");
				sku_list.add("wedo1_deathroad_15000gems");
				sku_list.add("wedo1_deathroad_30000gems");

				sku_list.add("wedo1_deathroad_gift1");
				sku_list.add("wedo1_deathroad_gift2");
				sku_list.add("wedo1_deathroad_gift3");
				sku_list.add("wedo1_deathroad_gift4");

				// 여러분의 라이센스 키를 아래에 넣으세요!!
				InitGooglePlay("YOUR_BASE64_LICENSE_KEY", true, 6, true);
			}
			catch (Exception e)
			{
				Log.e("In-App Error", e.getMessage());
			}
		}
		super.handleMessage(msg);
	}
};


	/**
	 * wd1full is set only when the constructor in onCreate succeeds, so call this after that
	 * point.
	 */
	public void ReloadWD1Ad(){
		wd1full.LoadAd();
	}


  Wedo1Full wd1full;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

	  RequestPermission(new String[]{
                  Manifest.permission.WAKE_LOCK,
                  Manifest.permission.INTERNET,
                  Manifest.permission.ACCESS_NETWORK_STATE,
                  Manifest.permission.ACCESS_WIFI_STATE});


    Wedo1Icon.Share().Load(this, 4);

	  try
	  {
      // Each provider is built in its own try block, so one failure does not stop the others from
      // registering.
      wd1full = new Wedo1Full(admgr,this,"google.DeathRoad",true, true,true);
      admgr.AddFullAd(wd1full);
      LoadWD1IconAd(4);
	  }
	  catch (Exception e)
	  {
		  e.printStackTrace();
	  }



	  try
	  {
    AppLovinSdk.getInstance(this).setMediationProvider("max");
    // The listener runs asynchronously after SDK initialisation, so these three ads are added
    // after the Wedo1 ads, possibly after onCreate has returned.
    AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
      @Override
      public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
          // AppLovin SDK is initialized, start loading ads
          try
          {

              ApplovinBanner alb = new ApplovinBanner("YOUR_APPLOVIN_BANNER_ID",admgr,Main.this, false);
              admgr.AddBannerAd(alb);
          }
          catch (Exception e)
          {
              e.printStackTrace();
          }


		  try
		  {
			  AppLovin al = new AppLovin("YOUR_APPLOVIN_FULL_ID",admgr,Main.this);
			  admgr.AddFullAd(al);
		  }
		  catch (Exception e)
		  {
			  e.printStackTrace();
		  }
		  try
		  {
			  AppLovinVideo avl = new AppLovinVideo("YOUR_APPLOVIN_VIDEO_ID",admgr,Main.this);
			  admgr.AddVideoAd(avl);
		  }
		  catch (Exception e)
		  {
			  e.printStackTrace();
		  }

      }
    });
	  }
	  catch (Exception e)
	  {
		  e.printStackTrace();
	  }

    super.onCreate(savedInstanceState);

	  // The message is queued rather than handled at once, so billing initialisation runs after
	  // super.onCreate has completed.
	  handler.sendEmptyMessage(1);
  }
}
