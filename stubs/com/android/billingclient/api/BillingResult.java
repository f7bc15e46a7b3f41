// Stand-in for the Google Play billing client (see BillingClient).
package com.android.billingclient.api;

public class BillingResult {
	final int responseCode;

	BillingResult(int responseCode) {
		this.responseCode = responseCode;
	}

	public int getResponseCode() {
		return responseCode;
	}
}
