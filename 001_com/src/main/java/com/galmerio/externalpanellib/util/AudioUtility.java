/*
 * Gives short audible or haptic feedback that follows the device's ringer mode.
 */
package com.galmerio.externalpanellib.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

public class AudioUtility {
    public static void playAudio(Context context,int type,int vol) { 
        AudioManager manager  = (AudioManager)context.getSystemService(context.AUDIO_SERVICE);
        int mode = manager.getRingerMode();
        // Silent mode does nothing, vibrate mode vibrates for 200 ms, and any other mode plays the
        // tone on the notification stream at volume vol, on ToneGenerator's 0 to 100 scale.
        switch (mode) {
            case AudioManager.RINGER_MODE_SILENT:
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                Vibrator vibBeep = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                vibBeep.vibrate(200);
                break;
            default:
                ToneGenerator toneGenerator = new ToneGenerator( AudioManager.STREAM_NOTIFICATION, vol);
                toneGenerator.startTone(type);
                // Releasing the generator stops its tone, so it is released a second later, after the
                // short beeps the callers play have ended.
                new Handler(Looper.getMainLooper()).postDelayed(toneGenerator::release, 1000);
                break;
        }
    }

    /**
     * Plays at the default volume of 80.
     */
    public static void playAudio(Context context,int type) { 
        playAudio(context,type,80);
    }
}
