/*
 * Shows a splash layout for three seconds, then starts KyoExternalPanelKM and closes itself. Below
 * API 26 it fixes orientation to portrait on handheld devices and landscape otherwise, and every
 * finish resets the splashed flag in Common.
 */
package com.galmerio.externalpanellib;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.externalpanel.KyoExternalPanelKM;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the layout inflated next.
        setTheme(R.style.MainThemeLight);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        if (Build.VERSION.SDK_INT < 26) {
            if (Globals.handheld) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        new Handler().postDelayed(() -> {
            Intent intent = new Intent(this, KyoExternalPanelKM.class);
            startActivity(intent);
            finish();
        }, 3000);   //3 seconds
    }

    /**
     * Overridden so the splashed flag is cleared however the activity ends, including the delayed
     * finish above.
     */
    @Override
    public void finish() {
        Common.setSplashed(false);
        super.finish();
    }
}
