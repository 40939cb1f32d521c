package com.renroto.moths;

import android.preference.PreferenceManager;

import com.lostpolygon.unity.livewallpaper.UnityWallpaperService;

public class LiveWallpaperService extends UnityWallpaperService {

  /**
   * Defaults are stored before super.onCreate, so Unity starts with them already present.
   */
  @Override
  public void onCreate() {
    //set default values for unset preferences
    PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);
    //call Unity super method
    super.onCreate();
  }
}
