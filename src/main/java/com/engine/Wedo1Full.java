/*
 * A full-screen source that advertises one entry of the shared Wedo1Icon lists, never the one
 * whose id equals its own app id. Each LoadAd continues from where the last stopped and reports to
 * admgr whether it found an entry. Show puts that entry's icon in a full-screen dialog; tapping
 * the icon opens the entry's link, and any dismissal clears the shown flag. Wedo1Icon must be
 * loaded before LoadAd, or nothing is found.
 */
package com.engine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garvivik.Wedo1Icon;

// A full-screen ad for the maker's other games, taken in turn from Wedo1Icon's list.
public class Wedo1Full implements FullAdObj {

	AdMgr admgr;
	Activity context;
	String mAppId;
	int index;
	/**
	 * Position in Wedo1Icon's lists where the next LoadAd starts. It only grows and never resets.
	 */
	int next = 0;
	String[] game;
	Bitmap icon;
	boolean showAd = false;

	// The last two flags are taken and unused: no caller tells their meaning.
	public Wedo1Full(AdMgr tempmgr, Activity act, String appId, boolean loadNow, boolean unused1, boolean unused2) {
		admgr = tempmgr;
		context = act;
		mAppId = appId;
		index = admgr.GetFullAdIdCounter();
		// With loadNow false nothing loads until LoadAd is called, and Show does nothing before
		// then.
		if (loadNow) LoadAd();
	}

	public void LoadAd() {
		Wedo1Icon list = Wedo1Icon.Share();
		game = null;
		// next also steps past the entry taken. Example with entries own, B, C: next 0 is skipped,
		// 1 gives B, and the loop stops with next at 2, so the following call gives C.
		for (; game == null && next < list.games.size(); next++) {
			if (list.games.get(next)[0].equals(mAppId)) continue;
			game = list.games.get(next);
			icon = list.icons.get(next);
		}
		// Once the list is exhausted, this and every later load report false.
		admgr.onFullAdFinish(this, game != null, index);
	}

	@Override
	public void Show(boolean self) {
		if (!self || game == null) return;
		Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// The link is captured now, so a later LoadAd cannot change where this dialog's tap leads.
		String link = game[1];
		FrameLayout root = new FrameLayout(context);
		ImageView image = new ImageView(context);
		image.setImageBitmap(icon);
		image.setOnClickListener(v -> {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
			dialog.dismiss();
		});
		// A tap beside the icon closes it, as back does.
		root.setOnClickListener(v -> dialog.dismiss());
		root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		dialog.setContentView(root);
		// Back, a tap beside the icon, or opening the link all end here and clear the flag.
		dialog.setOnDismissListener(d -> showAd = false);
		dialog.show();
		// Banners hide and the show is counted only once the dialog is actually shown.
		admgr.hideAd();
		admgr.fullAdShowTimes++;
		showAd = true;
		admgr.SendAnalytics("Wedo1:" + mAppId);
	}

	@Override
	public boolean IsShow() {
		return showAd;
	}

	@Override
	public int GetIndex() {
		return index;
	}
}
