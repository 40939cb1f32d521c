/*
 * Builds the settings screen from the preferences XML and, while it is in the foreground, forwards
 * each changed key of the default shared preferences to the Unity live wallpaper events proxy.
 * onResume notifies the proxy that the screen opened and registers the change listener; onPause
 * removes it. Pausing also finishes the activity, so leaving the screen closes it.
 */
package com.renroto.moths;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.lostpolygon.unity.livewallpaper.LiveWallpaperUnityFacade;

public class SettingsActivity extends PreferenceActivity {

  private SharedPreferences mDefaultPreferences;


  /**
   * Kept in a final field so that the same instance is passed to both register and unregister;
   * only the key is forwarded.
   */
  private final SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged(key);
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    addPreferencesFromResource(R.xml.preferences);
    // findPreference returns null if this key is absent from the loaded XML, and the next line
    // would then throw.
    Preference button_about = findPreference(getString(R.string.pref_about_key));
    button_about.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

      @Override
      public boolean onPreferenceClick(Preference preference) {
        Toast.makeText(SettingsActivity.this, getString(R.string.pref_about_toast), Toast.LENGTH_LONG).show();
        return true;
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    //call Unity event proxy
    LiveWallpaperUnityFacade.getEventsProxy().preferencesActivityTriggered();
    //subscribe to preferences change event
    mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    mDefaultPreferences.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
  }

  @Override
  protected void onPause() {
    super.onPause();
    //unsubscribe from preferences change event
    mDefaultPreferences.unregisterOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
    // Finishing on every pause means the screen closes whenever it leaves the foreground.
    finish();
  }
}
