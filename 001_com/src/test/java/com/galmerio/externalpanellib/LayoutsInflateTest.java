/*
 * Inflates every layout XML under src/main/res/layout for one screen configuration and collects
 * the failures instead of stopping at the first. The launcher is set up first, with the EULA
 * marker present, so the app starts as it normally would. Layouts holding main-menu fragments are
 * then built by their own activity, and the rest are set as the content of a plain
 * AppCompatActivity. The returned isHandheld value shows which resource variant the run loaded.
 */
package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.externalpanel.KyoExternalPanelKM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Every layout of the app inflates, in the handheld variant and in the sw600dp (tablet) one. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflatesOnHandheld() throws Exception {
        // The default configuration loads resources where isHandheld is true; under sw600dp below
        // it reads false.
        assertEquals(true, inflateAll());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void everyLayoutInflatesOnTablet() throws Exception {
        assertEquals(false, inflateAll());
    }

    /** The layouts that hold main-menu fragments, inflated by the activities they belong to. */
    private static final Map<String, Class<? extends Activity>> OWN_ACTIVITY = Map.of(
            "copy_main", CopyMainFragmentActivity.class, "send_main", SendMainFragmentActivity.class,
            "fax_main", FaxMainFragmentActivity.class, "box_print_main", BoxPrintMainFragmentActivity.class,
            "box_send_main", BoxSendMainFragmentActivity.class, "box_store_main", BoxStoreMainFragmentActivity.class,
            "custom_box_main", CustomBoxMainFragmentActivity.class, "device_info_main", DeviceInfoMainFragmentActivity.class);

    /**
     * Starts the launcher (its layout is main), then inflates every other file of src/main/res/layout:
     * the ones with fragments through their activity, the others as the content of a themed activity.
     * Returns R.bool.isHandheld.
     */
    private boolean inflateAll() throws Exception {
        // the EULA was accepted on an earlier start (KyoExternalPanel's marker file)
        new File(RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath() + "km_eula_accepted").createNewFile();
        Robolectric.buildActivity(KyoExternalPanelKM.class).setup();
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory. A null listing (folder not found) fails
        // at once, rather than passing with nothing checked.
        File[] files = new File("src/main/res/layout").listFiles();
        assertNotNull(files);
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            try {
                // These layouts hold fragments, so they go through the activity that owns them
                // instead of being set as bare content.
                if (OWN_ACTIVITY.containsKey(name)) {
                    Robolectric.buildActivity(OWN_ACTIVITY.get(name)).setup();
                } else if (!name.equals("main")) {
                    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
                    // The theme is set before setup, so the content is inflated with the app's
                    // theme attributes available.
                    controller.get().setTheme(R.style.MainThemeLight);
                    // The layout id is found by reflection on R.layout from the file name; for
                    // example, "paper_row.xml" gives R.layout.paper_row.
                    controller.setup().get().setContentView(R.layout.class.getField(name).getInt(null));
                }
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Exception e) {
                e.printStackTrace();
                failed.add(name + ": " + e);
            }
        }
        // The message lists every failed layout with its exception, one per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
        return RuntimeEnvironment.getApplication().getResources().getBoolean(R.bool.isHandheld);
    }
}
