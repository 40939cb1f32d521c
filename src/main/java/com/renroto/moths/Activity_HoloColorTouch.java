/*
 * Shows the same wheel-plus-bar picker as the particle color screen, but reads and writes the
 * "colorint_touch" preference key. On a save click, it sends the last picked color as "#RRGGBB" to
 * the Unity object "touch" and closes.
 */
package com.renroto.moths;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;
import com.unity3d.player.UnityPlayer;

public class Activity_HoloColorTouch extends AppCompatActivity implements ColorPicker.OnColorChangedListener {

    public int currentColor;
    ColorPicker picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        currentColor = getSharedPreferences("com.renroto.moths", Context.MODE_PRIVATE).getInt("colorint_touch", 333333);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holocolortouch);

        /* To get the color */
        picker = findViewById(R.id.picker);
        picker.setOldCenterColor(currentColor);
        // Seeding both the old and the current color with the stored value lets the user compare
        // the new pick against what was saved.
        picker.setColor(currentColor);

		/* Add SVBar to the picker */
        SVBar svBar = findViewById(R.id.svbar);
        picker.addSVBar(svBar);
        svBar.setColor(currentColor); // Initialize color of SVBar
        picker.setOnColorChangedListener(this);
        picker.setShowOldCenterColor(true); // Enable showing the original color
    }

    // Called when the user picks a color from HoloColorPicker
    public void onColorChanged(int color) {
        // Alpha is cut off by the mask: for example, 0x80FF0000 yields "#FF0000".
        final String hexColor = String.format("#%06X", (0xFFFFFF & color));
        // Persisted immediately rather than on save, so the next launch starts from this value
        // either way.
        getSharedPreferences("com.renroto.moths", Context.MODE_PRIVATE).edit().putInt("colorint_touch", color).apply();
        Button button = findViewById(R.id.button_save_color);
        // A fresh listener is installed per change; the final hexColor is what the click sends.
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UnityPlayer.UnitySendMessage("touch", "changeColorCube",hexColor);
                finish();
            }
        });
    }

}
