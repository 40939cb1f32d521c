/*
 * Robolectric tests of the particle and touch color pickers through one shared helper. Each pick
 * is written at once under the picker's own preference key without touching the other picker's
 * key. Saving sends only the latest pick to Unity, read back from the UnityPlayer log, and closes
 * the activity, while saving before any pick does neither.
 */
package com.renroto.moths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import com.larswerkman.holocolorpicker.ColorPicker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ColorPickersTest {

  /**
   * The preferences file the pickers read and write, opened in private mode (0).
   */
  private final SharedPreferences preferences =
      RuntimeEnvironment.getApplication().getSharedPreferences("com.renroto.moths", 0);

  private void picksAndSaves(Class<? extends Activity> type, String key, String otherKey, String object) {
    // Seeds both keys so the test can see the stored color reach the picker and the other key keep
    // its value of 7.
    preferences.edit().putInt(key, 0xFF123456).putInt(otherKey, 7).commit();
    Activity activity = Robolectric.buildActivity(type).setup().get();
    ColorPicker picker = activity.findViewById(R.id.picker);
    assertEquals(0xFF123456, picker.getOldCenterColor());
    picker.setColor(0xFF00FF00);
    picker.setColor(0x80FF0000);
    assertEquals(0x80FF0000, preferences.getInt(key, 0));
    assertEquals(7, preferences.getInt(otherKey, 0));
    activity.findViewById(R.id.button_save_color).performClick();
    // The last pick 0x80FF0000 arrives as #FF0000: the alpha byte is dropped from the message.
    assertEquals(object + ".changeColorCube(#FF0000)",
        ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void particlePickerStoresPicksAndSendsLatest() {
    picksAndSaves(Activity_HoloColorPicker.class, "colorint", "colorint_touch", "ParticleSystem");
  }

  @Test
  public void touchPickerStoresPicksAndSendsLatest() {
    picksAndSaves(Activity_HoloColorTouch.class, "colorint_touch", "colorint", "touch");
  }

  @Test
  public void openingStoresAndSendsNothingUntilPicked() {
    Activity activity = Robolectric.buildActivity(Activity_HoloColorPicker.class).setup().get();
    // 333333 is the center color shown when no color is stored.
    assertEquals(333333, ((ColorPicker) activity.findViewById(R.id.picker)).getOldCenterColor());
    assertFalse(preferences.contains("colorint"));
    activity.findViewById(R.id.button_save_color).performClick();
    assertTrue(ShadowLog.getLogsForTag("UnityPlayer").isEmpty());
    assertFalse(activity.isFinishing());
  }
}
