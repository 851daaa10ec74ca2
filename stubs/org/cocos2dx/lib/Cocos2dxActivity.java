package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the cocos2d-x engine's activity: shows an empty GL view, no engine runs. */
public class Cocos2dxActivity extends Activity {
	protected boolean mIsDisAllKeyMsg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new Cocos2dxGLSurfaceView(this));
	}

	public void setIsDisAllKeyMsg(boolean isDisAllKeyMsg) {
		mIsDisAllKeyMsg = isDisAllKeyMsg;
	}

	public void Destroy() {
		finish();
	}
}
