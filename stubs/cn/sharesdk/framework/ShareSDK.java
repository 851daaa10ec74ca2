package cn.sharesdk.framework;

import android.content.Context;

/** Stand-in for the ShareSDK sharing service: keeps the context between init and stop. */
public class ShareSDK {
	protected static Context sContext;

	public static void initSDK(Context context) {
		sContext = context;
	}

	public static void stopSDK(Context context) {
		sContext = null;
	}
}
