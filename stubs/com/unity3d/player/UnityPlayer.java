// Stand-in for Unity's player: logs each message.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Unity would invoke the named method on the named GameObject; here no engine is reached.
		Log.i("Unity", gameObject + " " + method + " " + message);
	}
}
