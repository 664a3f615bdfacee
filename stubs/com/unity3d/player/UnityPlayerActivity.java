// Stand-in for Unity's player activity (no engine is rebuilt).
package com.unity3d.player;

/**
 * Empty, unlike Unity's activity, which creates and shows a UnityPlayer in onCreate.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
