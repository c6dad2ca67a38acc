/*
 * Stand-in for Unity's player activity. The Unity engine is not part of this project and is not
 * rebuilt here: this plain Activity only lets MainActivity be built and started.
 */
package com.unity3d.player;

import android.app.Activity;

/**
 * The body is empty here, unlike Unity's activity, which creates and shows its player view.
 */
public class UnityPlayerActivity extends Activity {
}
