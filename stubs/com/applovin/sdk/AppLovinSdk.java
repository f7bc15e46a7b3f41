// Stand-in for the AppLovin SDK (an ad service, not rebuilt): initialisation answers at once.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	static AppLovinSdk instance;
	String mediationProvider;

	public interface SdkInitializationListener {
		void onSdkInitialized(AppLovinSdkConfiguration configuration);
	}

	public static AppLovinSdk getInstance(Context context) {
		if (instance == null) instance = new AppLovinSdk();
		return instance;
	}

	public void setMediationProvider(String provider) {
		mediationProvider = provider;
	}

	public static void initializeSdk(Context context, SdkInitializationListener listener) {
		listener.onSdkInitialized(null);
	}
}
