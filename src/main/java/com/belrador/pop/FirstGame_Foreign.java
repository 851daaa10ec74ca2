/*
 * Hosts the Cocos2d-x game activity and wires in plugins, ShareSDK, in-app billing and Chartboost
 * ads. onCreate builds a static IabHelper that other code reaches through getHelper.
 * onActivityResult forwards results to that helper until onDestroy disposes of it and clears it.
 * Pressing Back opens a confirm dialog whose Confirm button hands quitting to the calteren object,
 * which later calls back through the exit interface given here to tear the activity down.
 */
package com.belrador.pop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import cn.sharesdk.framework.ShareSDK;

import com.calteren.chartboostExitInterface;
import com.calteren.calteren;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.facebook.AppEventsLogger;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;

public class FirstGame_Foreign extends Cocos2dxActivity{
    // Debug tag, for logging
    private static final String TAG = "FirstGame_Foreign";
    static {
        // Loads the native library named game when the class is first loaded, before any instance
        // of the activity exists.
        System.loadLibrary("game");
    }	
	
	protected static void LogD(String msg) {
        Log.d(TAG, msg);
    }
	
	public static IabHelper getHelper(){
		return mHelper;
	}
	/**
	 * Static, so it outlives one activity instance; it is null before onCreate, after onDestroy,
	 * or when startSetup threw.
	 */
	static IabHelper mHelper;
    
	calteren mChartboost;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PluginWrapper.init(this);
		PluginWrapper.setGLSurfaceView(Cocos2dxGLSurfaceView.getInstance());
		this.setIsDisAllKeyMsg(true);
		ShareSDK.initSDK(this);

	        // compute your public key and store it in base64EncodedPublicKey
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

	        // Create the helper, passing it our context and the public key to verify signatures with
	        LogD("Creating IAB helper.");
	        mHelper = new IabHelper(this, base64EncodedPublicKey);
	        mHelper.enableDebugLogging(true);
	        LogD("Starting setup.");
	        
	        // Initialize the SDK
	        try{
		        // Setup finishes asynchronously, and the listener only logs the outcome, so a
		        // failed setup still leaves mHelper assigned.
		        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
		            public void onIabSetupFinished(IabResult result) {
		            	LogD("Setup finished.");

		                if (!result.isSuccess()) {
		                    // Oh noes, there was a problem.
		                    LogD("Problem setting up in-app billing: " + result);
		                }else{
		                	if(mHelper==null) {
		                	}
		                }
		            }
		        });
	        }catch (Exception e) { mHelper = null; LogD("starting helper error"); }
	        // Constructing calteren also starts the Chartboost session and caches an interstitial;
	        // the callback passed here is what the ad code's exit paths call.
	        mChartboost = new calteren(this, new chartboostExitInterface(){

				@Override
				public void ExitApp() {
					// Runs this activity's onDestroy directly, which stops ShareSDK, disposes of
					// the billing helper and notifies Chartboost, before Destroy is called.
					FirstGame_Foreign.this.onDestroy();
					FirstGame_Foreign.this.Destroy();
				}
	        }, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");//直接退出游戏
	}
    @Override
    protected void onDestroy() {
    	ShareSDK.stopSDK(this);
        super.onDestroy();

        LogD("Destroying helper.");
        
        // Guards against a helper already cleared, either by a setup exception in onCreate or by
        // an earlier onDestroy call; nulling it afterwards keeps getHelper from returning a
        // disposed helper.
        if (mHelper != null) {
            mHelper.dispose();
            mHelper = null;
        }
        // Uses the static cb, so it relies on the calteren constructor having run in
        // onCreate.
        calteren.cb.onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	LogD("onActivityResult(" + requestCode + "," + resultCode + "," + data);
    	// With no helper the method returns here, so super.onActivityResult is not reached either.
    	if (mHelper == null){
    		LogD("mHelper is null");
    		return;
    	}
        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            LogD("onActivityResult handled by IABUtil.");
        }
    } 
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bReturn = false;
		// Back is consumed by returning true after showing the dialog, and every other key goes to
		// Cocos2dxActivity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle("Quit the game?").setPositiveButton("Confirm",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,	int whichButton) {
					// Starts the ad-backed exit: calteren shows an interstitial and quits after
					// three seconds if none has been shown by then.
					mChartboost.ExitAPP();
				}
			}).setNegativeButton("Cancel",	new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,	int whichButton) {
					// The dialog closes itself; the activity was never paused, so nothing resumes.
				}
			});
			dialog.show();

			bReturn = true;

		} else
			bReturn = super.onKeyDown(keyCode, event);
		
		return bReturn;
	}
	public void onResume() {
		super.onResume();
		// Reports an app activation to the Facebook SDK on every resume, using the app_id string
		// resource.
		AppEventsLogger.activateApp(this, getResources().getString(R.string.app_id));
	}
	
    public static final int RC_REQUEST = 10001;
}
