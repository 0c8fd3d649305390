// Stand-in for the ad service's AdView: a blank view that loads and shows no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * Size and ad unit id are ignored and loadAd does nothing, unlike the SDK's AdView, which fetches
 * ads.
 */
public class AdView extends View {
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest adRequest) {
	}
}
