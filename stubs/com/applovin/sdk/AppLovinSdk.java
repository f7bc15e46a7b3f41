// Stand-in for the AppLovin SDK (an ad service, not rebuilt): initialisation answers at once.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	public interface SdkInitializationListener {
		void onSdkInitialized(AppLovinSdkConfiguration configuration);
	}

	public static AppLovinSdk getInstance(Context context) {
		return new AppLovinSdk();
	}

	public void setMediationProvider(String provider) {
	}

	/**
	 * Calls the listener at once with null, where the library initialises asynchronously.
	 */
	public static void initializeSdk(Context context, SdkInitializationListener listener) {
		listener.onSdkInitialized(null);
	}
}
