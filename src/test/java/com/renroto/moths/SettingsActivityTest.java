/*
 * Robolectric tests of the settings screen, each starting from a freshly created and resumed
 * SettingsActivity. Opening it sends one preferencesActivityTriggered event, and its first two
 * list entries open the particle and touch color pickers. Each preference change is forwarded as
 * preferenceChanged(key) until the activity pauses, which also finishes it. The about entry shows
 * a long toast.
 */
package com.renroto.moths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.Toast;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

  /**
   * JUnit makes a new instance for each test, so each test gets its own activity taken through
   * create, start and resume.
   */
  private final ActivityController<SettingsActivity> controller =
      Robolectric.buildActivity(SettingsActivity.class).setup();
  private final SettingsActivity activity = controller.get();

  /**
   * Returns the messages the events proxy logged, oldest first.
   */
  private static List<String> events() {
    return ShadowLog.getLogsForTag("EventsProxy").stream().map(item -> item.msg).toList();
  }

  @Test
  public void showsEntriesOpeningPickersAndTellsUnity() {
    assertEquals(List.of("preferencesActivityTriggered"), events());
    var screen = activity.getPreferenceScreen();
    assertEquals(4, screen.getPreferenceCount());
    screen.onItemClick(null, null, 0, 0);
    assertEquals(Activity_HoloColorPicker.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    screen.onItemClick(null, null, 1, 0);
    assertEquals(Activity_HoloColorTouch.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void forwardsChangedKeysWhileResumedOnly() {
    // Clicking position 2 flips touch_enabled, which produces the second event.
    activity.getPreferenceScreen().onItemClick(null, null, 2, 0);
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    preferences.edit().putString("speed", "fast").commit();
    assertEquals(List.of("preferencesActivityTriggered", "preferenceChanged(touch_enabled)",
        "preferenceChanged(speed)"), events());

    controller.pause();
    assertTrue(activity.isFinishing());
    preferences.edit().putString("speed", "slow").commit();
    // The count is still three: the change made after pausing was not forwarded.
    assertEquals(3, events().size());
  }

  @Test
  public void aboutShowsLongToast() {
    Preference about = activity.findPreference(activity.getString(R.string.pref_about_key));
    // The listener returns true to mark the click as handled.
    assertTrue(about.getOnPreferenceClickListener().onPreferenceClick(about));
    assertEquals(activity.getString(R.string.pref_about_toast), ShadowToast.getTextOfLatestToast());
    assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
  }
}
