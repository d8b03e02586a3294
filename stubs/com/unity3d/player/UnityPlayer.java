// Stand-in for Unity's player: the engine sets the game's activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
