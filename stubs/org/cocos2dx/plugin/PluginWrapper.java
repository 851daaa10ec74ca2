package org.cocos2dx.plugin;

import android.content.Context;
import android.opengl.GLSurfaceView;

/** Stand-in for the cocos2d-x plugin-x wrapper: keeps the context and view that it is given. */
public class PluginWrapper {
	protected static Context sContext;
	protected static GLSurfaceView sGLSurfaceView;

	public static void init(Context context) {
		sContext = context;
	}

	public static void setGLSurfaceView(GLSurfaceView view) {
		sGLSurfaceView = view;
	}
}
