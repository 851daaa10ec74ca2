/*
 * Wraps the shared Chartboost instance and holds static state that ChartboostListener reads and
 * writes. The constructor stores the exit callback and the activity, runs cb.onCreate, onStart and
 * startSession, and then caches an interstitial. It must therefore run before ExitAPP,
 * ShowMoreApps, BackPress or any use of cb elsewhere. ExitAPP shows an interstitial and starts a
 * three-second timer whose handler quits only if no interstitial was shown by then.
 */
package com.calteren;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

public class calteren 
{
	static String TAG = "Chartboost";
	static boolean IsShowInterstitial = false;
	public static Chartboost cb;
	static boolean IsQuitGame = false;
	static boolean IsCacheAD = true;//是否为初始化的cache
	static chartboostExitInterface exitApp;
	public static Activity act1;
	/**
	 * A no-argument Handler binds to the looper of the thread that initializes the class, here the
	 * onCreate thread, so ExitApp runs there and not on the sleeping worker thread.
	 */
	public static Handler mHandler_exit1 = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			Log.e(calteren.TAG, "由于点击了广告关闭的游戏");
			exitApp.ExitApp();
		}
	};
	private static ChartboostDelegate chartBoostDelegate = new ChartboostListener();
	
	public calteren(Activity act,chartboostExitInterface exitApp1,String appId,String appSignature)
	{
		calteren.exitApp = exitApp1;
		act1 = act;
		// Initialize the Chartboost library
		cb = Chartboost.sharedChartboost();
		
	    cb.onCreate(act,appId,appSignature, chartBoostDelegate);
	    
		cb.onStart(act);
		
		cb.startSession();
		Log.e(TAG, "cache广告");
	    cb.cacheInterstitial();
	}
	
	public void ShowMoreApps()
	{
		cb.showMoreApps();
	}
	public boolean BackPress()
	{
		 return cb.onBackPressed();
	}
	public void ExitAPP(){
		// Reset so that only an interstitial shown after this call cancels the timed quit; for
		// example, a show at 1.2 s makes the 3 s check see true and leave the exit to
		// didCloseInterstitial.
		IsShowInterstitial = false;
		cb.showInterstitial();
		// Quit after 3 seconds unless the interstitial has been shown by then
		Thread th = new Thread(new Runnable(){

			@Override
			public void run() {
				try
				{
					Log.e(TAG,"开始退出游戏");
				 	Thread.sleep(3000);
				 	mHandler_Exit.sendEmptyMessage(0);
				}catch(InterruptedException e)
				{
					e.printStackTrace();
				}
			}
		});
		th.start();
	}
	public Handler mHandler_Exit = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			if(!IsShowInterstitial)
			{
				Log.e(TAG, "到时间未取得广告退出游戏");
				// Setting IsQuitGame stops shouldDisplayInterstitial from allowing a late ad and
				// stops didFailToLoadInterstitial from exiting a second time.
				IsQuitGame = true;
				exitApp.ExitApp();
			}
		}
	};
}
