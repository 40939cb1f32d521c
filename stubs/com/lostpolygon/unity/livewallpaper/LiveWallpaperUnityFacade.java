// Stand-in for the Unity live-wallpaper plug-in's facade, which can't be had here: its events
// proxy logs each event that would reach Unity.
package com.lostpolygon.unity.livewallpaper;

import android.util.Log;

public class LiveWallpaperUnityFacade {

  public static EventsProxy getEventsProxy() {
    return new EventsProxy();
  }

  public static class EventsProxy {

    public void preferenceChanged(String key) {
      Log.i("EventsProxy", "preferenceChanged(" + key + ")");
    }

    public void preferencesActivityTriggered() {
      Log.i("EventsProxy", "preferencesActivityTriggered");
    }
  }
}
