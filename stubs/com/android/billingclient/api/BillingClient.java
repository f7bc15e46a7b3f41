// Stand-in for the Google Play billing client (a billing service, not rebuilt). It answers unpaid:
// it owns nothing, nothing here buys, and only test code adds to owned. Consuming removes a purchase.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;

public class BillingClient {
	public static final ArrayList<Purchase> owned = new ArrayList<>();
	boolean ready = false;

	public interface BillingResponseCode {
		int OK = 0;
	}

	public interface SkuType {
		String INAPP = "inapp";
	}

	public static class Builder {
		public Builder enablePendingPurchases() {
			return this;
		}

		public BillingClient build() {
			return new BillingClient();
		}
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	public boolean isReady() {
		return ready;
	}

	/**
	 * Answers OK at once on the caller's thread. The real client connects to Google Play and calls
	 * back later.
	 */
	public void startConnection(BillingClientStateListener listener) {
		ready = true;
		listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
	}

	public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
		listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(owned));
	}

	public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
		owned.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
		listener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken);
	}
}
