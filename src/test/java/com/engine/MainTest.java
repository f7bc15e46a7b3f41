/*
 * Robolectric tests that build the game's Main activity against the stubbed AppLovin and billing
 * libraries. They check the launch wiring, the Wedo1 rotation, full-screen display and video
 * rewards, and that an unverified purchase is refused. The stubs call back inside the calls that
 * trigger them, so flags and counters are asserted right after each call. Each test starts from
 * the activity built in launch().
 */
package com.engine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.garvivik.DeathRoad.Main;
import com.garvivik.Wedo1Icon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	Main main;
	AdMgr admgr;

	@Before
	public void launch() {
		// setup() drives the activity through create, start and resume, so Main's start-up work
		// has run before each test.
		main = Robolectric.buildActivity(Main.class).setup().get();
		admgr = main.admgr;
	}

	int bannerVisibility() {
		// Assumes Main registers an ApplovinBanner as its first banner.
		return ((ApplovinBanner) admgr.bannerAds.get(0)).adView.getVisibility();
	}

	@Test
	public void launchAsksPermissionsLoadsAdsAndStartsBilling() {
		// All four must be ungranted at launch for RequestPermission to ask for them, in this
		// order.
		assertEquals(Arrays.asList(Manifest.permission.WAKE_LOCK, Manifest.permission.INTERNET,
				Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE),
				Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
		// Four entries read from the test assets; the check on index 3 shows the last icon decoded
		// too.
		assertEquals(4, Wedo1Icon.Share().icons.size());
		assertNotNull(Wedo1Icon.Share().icons.get(3));
		assertTrue(admgr.fullAds.get(0) instanceof Wedo1Full && admgr.fullAds.get(1) instanceof AppLovin);
		assertTrue(admgr.videoAds.get(0) instanceof AppLovinVideo);
		// The stubs load any non-empty id at once, so every flag is set by the end of setup.
		assertTrue(admgr.fullAdLoaded.get(0) && admgr.fullAdLoaded.get(1) && admgr.videoAdLoaded.get(0));
		assertEquals(View.VISIBLE, bannerVisibility());
		assertEquals(10, main.sku_list.size());
		assertTrue(((GooglePayActive) main).billingClient.isReady());
		// Nothing is owned, so the restore keeps nothing.
		assertTrue(main.purchased_list.isEmpty());
	}

	@Test
	public void answersTheGamesQuestions() {
		assertEquals("googleplay", main.GetPublishPlatform());
		assertFalse(main.IsSupportFacebook());
	}

	@Test
	public void reloadWD1AdSkipsOwnGameAndRunsOut() {
		Wedo1Full full = (Wedo1Full) admgr.fullAds.get(0);
		// Each reload moves one entry along. After GameC, no entry other than Main's own remains,
		// so the third reload finds nothing.
		assertEquals("google.GameA", full.game[0]);
		main.ReloadWD1Ad();
		assertEquals("google.GameB", full.game[0]);
		main.ReloadWD1Ad();
		assertEquals("google.GameC", full.game[0]);
		main.ReloadWD1Ad();
		assertNull(full.game);
		// The failed load overwrote this index's flag with false.
		assertFalse(admgr.fullAdLoaded.get(full.GetIndex()));
	}

	@Test
	public void wedo1FullShowsOnlyWhenAskedAndOpensTheStore() {
		Wedo1Full full = (Wedo1Full) admgr.fullAds.get(0);
		// Show(false) must not build a dialog at all.
		full.Show(false);
		assertNull(ShadowDialog.getLatestDialog());
		full.Show(true);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(View.GONE, bannerVisibility());
		assertEquals(1, admgr.fullAdShowTimes);
		// The content's first child is the root FrameLayout, and the root's first child is the
		// icon whose click starts the store intent.
		ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
		root.getChildAt(0).performClick();
		assertEquals(Uri.parse("market://details?id=com.example.GameA"), shadowOf(main).getNextStartedActivity().getData());
	}

	@Test
	public void appLovinShowsWhenReadyAndRewardsAWatchedVideo() {
		// Index 1 is the AppLovin interstitial. The stub displays and closes it within this call,
		// so the banner is hidden and one show is counted.
		admgr.fullAds.get(1).Show(true);
		assertEquals(1, admgr.fullAdShowTimes);
		assertEquals(View.GONE, bannerVisibility());
		VideoAdObj video = admgr.videoAds.get(0);
		video.ShowVideo();
		assertEquals(1, admgr.videoRewardTimes);
		// Still ready, because onAdHidden reloaded the ad after the reward.
		assertTrue(video.IsVideoReady());
	}

	@Test
	public void appLovinWithEmptyIdIsNotLoadedAndShowsNothing() {
		// Empty ids make the stub loads fail. get with a default of true proves false was written
		// rather than left unset.
		AppLovin full = new AppLovin("", admgr, main);
		AppLovinVideo video = new AppLovinVideo("", admgr, main);
		assertFalse(admgr.fullAdLoaded.get(full.GetIndex(), true));
		assertFalse(admgr.videoAdLoaded.get(video.GetIndex(), true));
		full.Show(true);
		video.ShowVideo();
		// Neither source showed, since neither was ready.
		assertEquals(0, admgr.fullAdShowTimes);
		assertEquals(0, admgr.videoRewardTimes);
	}

	@Test
	public void billingRefusesAPurchaseThatDoesNotVerify() throws Exception {
		Purchase forged = new Purchase("{\"productId\":\"wedo1_deathroad_400gems\",\"purchaseToken\":\"t1\"}", "c2lnbmF0dXJl");
		BillingClient.owned.add(forged);
		// A new activity runs the restore again with the unverifiable purchase owned.
		main = Robolectric.buildActivity(Main.class).setup().get();
		assertTrue(main.purchased_list.isEmpty());
		// remove returning true also shows the purchase was never consumed, since consumeAsync
		// would have removed it.
		assertTrue(BillingClient.owned.remove(forged));
	}
}
