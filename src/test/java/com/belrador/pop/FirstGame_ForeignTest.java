/*
 * Robolectric tests that launch FirstGame_Foreign against the stubbed billing, Chartboost and
 * Facebook classes and check startup, the back-key quit dialog, the exit timer, activity results
 * and the more-apps call. Before each test the static flags of calteren are reset through
 * reflection. Most checks count exact log lines through ShadowLog, so a changed message text or an
 * extra call fails the count.
 */
package com.belrador.pop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.calteren.calteren;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirstGame_ForeignTest {
	ActivityController<FirstGame_Foreign> controller;
	FirstGame_Foreign activity;

	/**
	 * Looks up a declared field of calteren and opens it to reflection; callers pass null as the
	 * instance, so this only works for static fields.
	 */
	static Field flag(String name) throws Exception {
		Field f = calteren.class.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/**
	 * Counts the log entries under tag whose message equals msg exactly; a count of 1 also proves
	 * the line was not logged twice.
	 */
	static long logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(msg)).count();
	}

	/**
	 * The flags are set before the activity is built, so the create, start and resume that setup()
	 * drives begin from IsCacheAD true and IsQuitGame false, whatever an earlier test left in
	 * these static fields.
	 */
	@Before
	public void launch() throws Exception {
		flag("IsCacheAD").setBoolean(null, true);
		flag("IsQuitGame").setBoolean(null, false);
		controller = Robolectric.buildActivity(FirstGame_Foreign.class).setup();
		activity = controller.get();
	}

	/**
	 * Back must be consumed (onKeyDown returns true); the dialog it opened is the latest one
	 * ShadowAlertDialog recorded.
	 */
	AlertDialog pressBack() {
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/**
	 * Idling the main looper runs whatever the button's handler posted before the caller asserts.
	 */
	void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchStartsTheGameAfterTheStartupCacheMiss() throws Exception {
		assertTrue(activity.isResumed());
		assertFalse(activity.isFinishing());
		assertNotNull(FirstGame_Foreign.getHelper());
		assertFalse(flag("IsCacheAD").getBoolean(null));
		assertFalse(flag("IsQuitGame").getBoolean(null));
		// The expected text is the activity's prefix followed by the stub IabResult's toString for
		// response 3 and its message.
		assertEquals(1, logged("FirstGame_Foreign", "Problem setting up in-app billing: IabResult: Billing service unavailable on device. (response: 3)"));
		assertEquals(1, logged("AppEventsLogger", "activateApp: YOUR_FACEBOOK_APP_ID"));
	}

	@Test
	public void backAsksToQuitAndCancelKeepsPlaying() {
		AlertDialog dialog = pressBack();
		assertEquals("Quit the game?", shadowOf(dialog).getTitle());
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		// Still 1 after cancelling, so cancel must not run the activation again.
		assertEquals(1, logged("AppEventsLogger", "activateApp: YOUR_FACEBOOK_APP_ID"));
		// Other keys are not consumed and open no dialog, so the latest dialog stays the one from
		// back.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertSame(dialog, ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void confirmQuitsTheGame() throws Exception {
		click(pressBack(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertNull(FirstGame_Foreign.getHelper());
		// ExitAPP's 3-second timer quits once more; wait it out so it ends in this test
		Thread.sleep(3500);
		// 3500 ms outlasts the 3-second timer, so whatever it posted is waiting when the looper
		// idles.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(flag("IsQuitGame").getBoolean(null));
	}

	@Test
	public void hostDestroyAfterExitAppIsHarmless() {
		// Triggers the exit through the handler without the dialog; tearing the host down
		// afterwards must not throw and leaves the helper null.
		calteren.mHandler_exit1.sendEmptyMessage(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		assertNull(FirstGame_Foreign.getHelper());
	}

	@Test
	public void activityResultsGoToTheHelperWhenThereIsOne() {
		String handled = "handleActivityResult: no purchase pending for request 10001";
		// The stub helper logs "request " plus the code only when its debug logging is on, so a
		// count of 1 shows both that the result was delivered and that the activity enabled that
		// logging.
		activity.onActivityResult(FirstGame_Foreign.RC_REQUEST, Activity.RESULT_OK, null);
		assertEquals(1, logged("IabHelper", handled));
		FirstGame_Foreign.mHelper = null;
		// With no helper the result must not reach IabHelper, so its count stays 1, and the
		// activity logs the null case instead.
		activity.onActivityResult(FirstGame_Foreign.RC_REQUEST, Activity.RESULT_OK, null);
		assertEquals(1, logged("IabHelper", handled));
		assertEquals(1, logged("FirstGame_Foreign", "mHelper is null"));
	}

	@Test
	public void moreAppsAndBackPressReachTheAdSdk() {
		activity.mChartboost.ShowMoreApps();
		// The stub reports an allowed more-apps request as a load failure, and that failure is
		// expected once under the Chartboost tag.
		assertEquals(1, logged("Chartboost", "MORE APPS REQUEST FAILED"));
		// The stub never takes the back key, so BackPress is expected to give false.
		assertFalse(activity.mChartboost.BackPress());
	}
}
