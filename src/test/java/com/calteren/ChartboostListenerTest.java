/*
 * Robolectric tests that call ChartboostListener's callbacks directly and count how often the quit
 * action given to a calteren instance runs. The static flags IsCacheAD and IsQuitGame are reset
 * before each test, and a fresh calteren is built on a Robolectric activity. Timed cases sleep in
 * real time and then idle the main looper so that posted quits run.
 */
package com.calteren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.chartboost.sdk.Chartboost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules that the quit rests on, called as the ad SDK calls the listener. */
@RunWith(RobolectricTestRunner.class)
public class ChartboostListenerTest {
	ChartboostListener listener = new ChartboostListener();
	calteren ads;
	int quits;

	@Before
	public void start() {
		calteren.IsCacheAD = true;
		calteren.IsQuitGame = false;
		// The lambda counts quits; a just-built instance has not quit yet, as the first test
		// checks.
		ads = new calteren(Robolectric.buildActivity(Activity.class).setup().get(), () -> quits++, "id", "signature");
	}

	/**
	 * Sleeping lets a background timer finish; idling then runs on the main thread whatever it
	 * posted.
	 */
	void waitAndIdle(long millis) throws InterruptedException {
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void loadFailureAfterTheStartupOneQuitsUnlessQuitting() {
		assertEquals(0, quits);
		// quits goes from 0 to 1 here, then stays 1 once IsQuitGame is true.
		listener.didFailToLoadInterstitial("Default");
		assertEquals(1, quits);
		calteren.IsQuitGame = true;
		listener.didFailToLoadInterstitial("Default");
		assertEquals(1, quits);
	}

	@Test
	public void noInterstitialIsDisplayedOnceQuitting() {
		assertTrue(listener.shouldDisplayInterstitial("Default"));
		calteren.IsQuitGame = true;
		assertFalse(listener.shouldDisplayInterstitial("Default"));
	}

	@Test
	public void closingAnInterstitialOrAFailedUrlQuits() {
		listener.didCloseInterstitial("Default");
		assertEquals(1, quits);
		listener.didFailToLoadUrl("url");
		assertEquals(2, quits);
	}

	@Test
	public void exitTimerQuitsWhenNoInterstitialShows() throws Exception {
		// Set again after construction so that ExitAPP starts with the flag true.
		calteren.IsCacheAD = true;
		ads.ExitAPP();
		assertEquals(0, quits);
		// 3500 ms outlasts the 3-second timer; its quit is also expected to set IsQuitGame.
		waitAndIdle(3500);
		assertEquals(1, quits);
		assertTrue(calteren.IsQuitGame);
	}

	@Test
	public void exitTimerLeavesAShownInterstitialToItsCallbacks() throws Exception {
		// A cached interstitial is shown at once, before the timer's thread starts
		calteren.cb = new Chartboost() {
			@Override
			public void showInterstitial() {
				listener.didShowInterstitial("Default");
			}
		};
		ads.ExitAPP();
		waitAndIdle(3500);
		assertEquals(0, quits);
		assertFalse(calteren.IsQuitGame);
	}

	@Test
	public void clickQuitsAfterTenSeconds() throws Exception {
		listener.didClickInterstitial("Default");
		// No quit at 9000 ms and one at 10500 ms place the delay between 9 and 10.5 seconds.
		waitAndIdle(9000);
		assertEquals(0, quits);
		waitAndIdle(1500);
		assertEquals(1, quits);
	}
}
