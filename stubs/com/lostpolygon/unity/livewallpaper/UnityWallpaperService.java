// Stand-in for the Unity live-wallpaper plug-in's service, which can't be had here: it logs its
// start and draws nothing.
package com.lostpolygon.unity.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.util.Log;

public class UnityWallpaperService extends WallpaperService {

  @Override
  public void onCreate() {
    super.onCreate();
    Log.i("UnityWallpaperService", "onCreate");
  }

  @Override
  public Engine onCreateEngine() {
    return new Engine();
  }
}
