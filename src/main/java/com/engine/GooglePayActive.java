/*
 * The base activity owns the AdMgr, asks for missing permissions, loads the Wedo1 icons and
 * restores Google Play purchases. InitGooglePlay connects the billing client. Once setup answers
 * OK with restore set, it queries in-app purchases and keeps those whose first SKU is in sku_list
 * and whose signature verifies. It consumes kept purchases among the first consumeCount SKUs when
 * consume is set, and appends every kept SKU to purchased_list. A subclass must fill sku_list
 * before the query answers, since the restore reads it.
 */
package com.engine;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.garvivik.Wedo1Icon;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

// The engine's base activity: ads, Wedo1 icons and Google Play billing.
public abstract class GooglePayActive extends Activity {

	protected AdMgr admgr = new AdMgr();
	/**
	 * Order matters: InitGooglePlay treats the first consumeCount entries as consumable.
	 */
	protected ArrayList<String> sku_list;
	// The SKUs the player owns, as restored from Google Play; the game reads them.
	protected ArrayList<String> purchased_list = new ArrayList<String>();
	/**
	 * Null until InitGooglePlay builds it.
	 */
	BillingClient billingClient;

	public abstract String GetPublishPlatform();

	public void RequestPermission(String[] permissions) {
		ArrayList<String> ask = new ArrayList<String>();
		for (String permission : permissions) {
			// Only permissions not yet granted are requested. When all are granted, no request is
			// made.
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) ask.add(permission);
		}
		// Request code 0; no result handler is shown here.
		if (!ask.isEmpty()) requestPermissions(ask.toArray(new String[0]), 0);
	}

	public void LoadWD1IconAd(int count) {
		Wedo1Icon.Share().Load(this, count);
	}

	public void InitGooglePlay(String base64Key, boolean consume, int consumeCount, boolean restore) {
		billingClient = BillingClient.newBuilder(this).enablePendingPurchases().build();
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				// A failed setup or restore=false ends here, and purchased_list then stays as it
				// was.
				if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || !restore) return;
				billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, purchases) -> {
					for (Purchase purchase : purchases) {
						// Only the first SKU of each purchase is checked; SKUs outside sku_list
						// are ignored.
						String sku = purchase.getSkus().get(0);
						if (!sku_list.contains(sku)) continue;
						// Kept only when Google Play's signature verifies under the app's key.
						try {
							Signature signature = Signature.getInstance("SHA1withRSA");
							signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
									new X509EncodedKeySpec(Base64.decode(base64Key, Base64.DEFAULT))));
							// The signature covers the exact JSON bytes Google Play returned, so
							// any change to the text makes verify fail.
							signature.update(purchase.getOriginalJson().getBytes());
							if (!signature.verify(Base64.decode(purchase.getSignature(), Base64.DEFAULT))) continue;
						} catch (Exception e) {
							// A malformed key or signature drops only this purchase; the rest of
							// the restore goes on.
							continue;
						}
						// Example: with consumeCount 3, SKUs at positions 0 to 2 of sku_list are
						// consumed so they can be bought again, while later SKUs stay owned. The
						// consume result is ignored.
						if (consume && sku_list.indexOf(sku) < consumeCount) {
							billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
									(consumed, purchaseToken) -> {});
						}
						// Consumed SKUs are added too. The list is never cleared here, so a second
						// restore appends again.
						purchased_list.add(sku);
					}
				});
			}

			@Override
			public void onBillingServiceDisconnected() {
			}
		});
	}
}
