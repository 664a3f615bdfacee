// Stand-in for Unity's player (no engine is rebuilt): logs what reaches the game.
package com.unity3d.player;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Nothing is delivered here, unlike Unity, which calls the named method on the named
		// GameObject.
		android.util.Log.i("UnitySendMessage", gameObject + " " + method + " " + message);
	}
}
