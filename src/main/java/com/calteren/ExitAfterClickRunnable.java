/*
 * Waits ten seconds on its own thread, then posts to calteren.mHandler_exit1, whose handler calls
 * the exit callback.
 */
package com.calteren;

import android.util.Log;

class ExitAfterClickRunnable implements Runnable {
    public void run() {
        try
        {
        	Log.e(calteren.TAG, "点击了广告 定时关闭游戏");
		 	Thread.sleep(10000);
		 	calteren.mHandler_exit1.sendEmptyMessage(0);
        }catch(InterruptedException e)
		{
			e.printStackTrace();
		}
    }
}
