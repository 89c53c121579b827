/*
 * Follows the home screen's Help and Product support menu items and the About screen reached from
 * Settings, checking each by the intent it starts or the URL its WebView loads. Robolectric does
 * not launch started activities, so each intent is read back from the shadow and the next screen
 * is built from it by hand. Because the started-activity queue is read in order, the queue is
 * cleared before the first read.
 */
package com.galmerio.externalpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.webkit.WebView;
import android.widget.TextView;

import com.galmerio.externalpanellib.AboutActivity;
import com.galmerio.externalpanellib.AdvancedSettingsActivity;
import com.galmerio.externalpanellib.HelpActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Help, product support and About (version, copyright, EULA, privacy), from their screens. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndAboutTest {

    @Test
    public void helpPagesProductSupportAndAbout() throws Exception {
        Activity home = HomeScreenStartTest.start().get();
        // Drops the intents queued while starting, so the next read returns the one Help starts.
        shadowOf(home).clearNextStartedActivities();
        shadowOf(home).clickMenuItem(R.id.helpButton);
        Intent help = shadowOf(home).getNextStartedActivity();
        Activity helpScreen = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        // Help loads a local asset page; the English page is expected under the default locale.
        String page = shadowOf((WebView) helpScreen.findViewById(R.id.contents)).getLastLoadedUrl();
        assertEquals("file:///android_asset/help/mypanel_help_en.html", page);
        // Opening the asset throws if the page is missing, which is why the method declares
        // Exception; passing proves the file is packaged.
        assertNotNull(helpScreen.getAssets().open(page.substring("file:///android_asset/".length())));

        shadowOf(home).clickMenuItem(R.id.productSupportButton);
        Intent support = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, support.getAction());
        // Product support opens the link string in a viewing app through ACTION_VIEW.
        assertEquals(home.getString(R.string.product_support_link), support.getDataString());

        AdvancedSettingsActivity settings = Robolectric.buildActivity(AdvancedSettingsActivity.class).setup().get();
        Preference about = settings.findPreference("about");
        // Clicking the about preference through its listener starts AboutActivity, and that intent
        // builds the About screen.
        about.getOnPreferenceClickListener().onPreferenceClick(about);
        Activity aboutScreen = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("GALMERIO panel, version 2.0.0.220331", ((TextView) aboutScreen.findViewById(R.id.version)).getText().toString());
        assertEquals("Copyright " + Calendar.getInstance().get(Calendar.YEAR), ((TextView) aboutScreen.findViewById(R.id.copyright)).getText().toString());
        aboutScreen.findViewById(R.id.legal).performClick();
        AlertDialog eula = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(aboutScreen.getString(R.string.legal), shadowOf(eula).getTitle());
        // The EULA dialog's content view is a WebView loading the packaged page.
        WebView eulaView = (WebView) shadowOf(eula).getView();
        assertEquals("file:///android_asset/eula/eula.html", shadowOf(eulaView).getLastLoadedUrl());
        aboutScreen.findViewById(R.id.privacy).performClick();
        assertEquals(aboutScreen.getString(R.string.privacy_policy_link), shadowOf(aboutScreen).getNextStartedActivity().getDataString());
        // Idles the main looper so work posted by these screens runs before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
