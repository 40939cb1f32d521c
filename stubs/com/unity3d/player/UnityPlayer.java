// Stand-in for Unity's player, which can't be had here: it logs each message sent to Unity.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

  public static void UnitySendMessage(String gameObject, String method, String message) {
    Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
  }
}
