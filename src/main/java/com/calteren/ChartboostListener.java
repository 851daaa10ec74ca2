/*
 * Receives Chartboost ad callbacks and turns them into game exits, reading and writing the static
 * flags on calteren. A failed initial cache only clears IsCacheAD, while a later load failure
 * (unless already quitting), a closed interstitial or a failed URL calls calteren.exitApp.
 * didShowInterstitial sets IsShowInterstitial so calteren's three-second timer does not also exit.
 * A click schedules an exit ten seconds later on another thread.
 */
package com.calteren;

import android.util.Log;

import com.chartboost.sdk.ChartboostDelegate;

/**
 * Shared static delegate. Several callbacks end the game through calteren.exitApp, which the
 * constructor sets before cb.onCreate so it exists before any event.
 */
class ChartboostListener implements ChartboostDelegate {

	@Override
	public boolean shouldDisplayInterstitial(String location) {
		// No interstitial once the game has started quitting
		Log.i(calteren.TAG, "SHOULD DISPLAY INTERSTITIAL '" + location
				+ "'?");
		return !calteren.IsQuitGame;
	}

	@Override
	public boolean shouldRequestInterstitial(String location) {
		Log.i(calteren.TAG, "SHOULD REQUEST INSTERSTITIAL '" + location
				+ "'?");
		return true;
	}

	@Override
	public void didCacheInterstitial(String location) {
		Log.i(calteren.TAG, "INTERSTITIAL '" + location + "' CACHED");
	}

	@Override
	public void didFailToLoadInterstitial(String location) {
		Log.i(calteren.TAG, "INTERSTITIAL '" + location
				+ "' REQUEST FAILED");
		// IsCacheAD starts true, so the first failure counts as the startup cache from the
		// calteren constructor and only clears the flag; any later failure quits unless IsQuitGame
		// is already set.
		if(calteren.IsCacheAD)
		{
			calteren.IsCacheAD = false;
		}
		else if(!calteren.IsQuitGame)
		{
			calteren.exitApp.ExitApp();
		}
	}

	@Override
	public void didDismissInterstitial(String location) {
		Log.i(calteren.TAG, "INTERSTITIAL '" + location + "' DISMISSED");
	}

	@Override
	public void didCloseInterstitial(String location) {
		Log.i(calteren.TAG, "INSTERSTITIAL '" + location + "' CLOSED");
		// Closing any interstitial ends the game, with no check of which request showed it.
		calteren.exitApp.ExitApp();
	}

	@Override
	public void didClickInterstitial(String location) {
		// Quit the game 10 seconds after the ad has been clicked
		Log.i(calteren.TAG, "DID CLICK INTERSTITIAL '" + location + "'");

		// The wait runs on a separate thread so the callback is not blocked for ten seconds; the
		// exit itself is posted back through mHandler_exit1.
		Thread th = new Thread(new ExitAfterClickRunnable());
		th.start();
	}

	@Override
	public void didShowInterstitial(String location) {
		Log.i(calteren.TAG, "INTERSTITIAL '" + location + "' SHOWN");
		// Read by calteren's exit timer: once true, that timer skips ExitApp and leaves the exit
		// to didCloseInterstitial.
		calteren.IsShowInterstitial = true;
	}

	@Override
	public void didFailToLoadUrl(String url) {
		Log.i(calteren.TAG, "URL '" + url + "' REQUEST FAILED");
		calteren.exitApp.ExitApp();
	}

	@Override
	public boolean shouldDisplayLoadingViewForMoreApps() {
		return true;
	}

	@Override
	public boolean shouldRequestMoreApps() {
		return true;
	}

	@Override
	public boolean shouldDisplayMoreApps() {
		Log.i(calteren.TAG, "SHOULD DISPLAY MORE APPS?");
		return true;
	}

	@Override
	public void didFailToLoadMoreApps() {
		Log.i(calteren.TAG, "MORE APPS REQUEST FAILED");
	}

	@Override
	public void didCacheMoreApps() {
		Log.i(calteren.TAG, "MORE APPS CACHED");
	}

	@Override
	public void didDismissMoreApps() {
		Log.i(calteren.TAG, "MORE APPS DISMISSED");
	}

	@Override
	public void didCloseMoreApps() {
		Log.i(calteren.TAG, "MORE APPS CLOSED");
	}

	@Override
	public void didClickMoreApps() {
		Log.i(calteren.TAG, "MORE APPS CLICKED");
	}

	@Override
	public void didShowMoreApps() {
		Log.i(calteren.TAG, "MORE APPS SHOWED");
	}

	@Override
	public boolean shouldRequestInterstitialsInFirstSession() {
		return true;
	}
}
