/*
 * Callback the ad code calls to end the game; the activity supplies the implementation.
 */
package com.calteren;

public interface chartboostExitInterface{
	public void ExitApp();
}
