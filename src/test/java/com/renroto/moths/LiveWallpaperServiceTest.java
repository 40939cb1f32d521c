/*
 * Starting the wallpaper service writes touch_enabled as true into the default preferences and
 * runs the Unity wallpaper service's onCreate, which shows up as its log line.
 */
package com.renroto.moths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

  @Test
  public void storesDefaultsThenStartsUnity() {
    Robolectric.setupService(LiveWallpaperService.class);
    // The fallback of false means a true result can only come from the service's write.
    assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .getBoolean("touch_enabled", false));
    assertEquals("onCreate", ShadowLog.getLogsForTag("UnityWallpaperService").get(0).msg);
  }
}
