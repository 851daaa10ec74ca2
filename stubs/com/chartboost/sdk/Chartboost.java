package com.chartboost.sdk;

import android.app.Activity;

/**
 * Stand-in for the Chartboost ad SDK. No ad network is reachable here, so no ad ever loads: every
 * request that the delegate allows is reported to it as a load failure.
 */
public class Chartboost {
	private static final String LOCATION = "Default";
	private static final Chartboost sShared = new Chartboost();
	private ChartboostDelegate mDelegate;

	public static Chartboost sharedChartboost() {
		return sShared;
	}

	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
		mDelegate = delegate;
	}

	public void onStart(Activity activity) {
	}

	public void startSession() {
	}

	public void onDestroy(Activity activity) {
	}

	public void cacheInterstitial() {
		if (mDelegate.shouldRequestInterstitial(LOCATION))
			mDelegate.didFailToLoadInterstitial(LOCATION);
	}

	public void showInterstitial() {
		cacheInterstitial();
	}

	public void showMoreApps() {
		if (mDelegate.shouldRequestMoreApps())
			mDelegate.didFailToLoadMoreApps();
	}

	/** No ad view is ever on screen, so the back key is never taken. */
	public boolean onBackPressed() {
		return false;
	}
}
