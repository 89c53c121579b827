/*
 * Hosts the device license screens: it sets up the theme, layout and orientation, then shows the
 * info fragment as the only content.
 */
package com.galmerio.externalpanellib.devicelicense;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.CancelableFragmentActivity;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.util.Mappings;

public class DeviceLicenseFragmentActivity extends CancelableFragmentActivity
{

  /**
   * Only INFO is handled by replaceContents; passing INSTALL_AND_ACTIVATE does nothing.
   */
  private static enum DeviceLicenseContent {
    INFO, INSTALL_AND_ACTIVATE
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {

    super.onCreate(savedInstanceState);
    // The handheld theme is applied before setContentView so the inflated layout uses it, and the
    // action bar is then given an up arrow and a title.
    if(Globals.handheld)
    {
      setTheme(R.style.MainThemeLightWithActionBar);
      ActionBar ab = getActionBar();
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setDisplayShowTitleEnabled(true);
    }
    setContentView(R.layout.activate_setting_main);
    Mappings.initAllMaps(getResources());
    // Below API 26 the orientation is locked: portrait on handhelds, landscape otherwise; from 26
    // on the system default applies.
    if(Build.VERSION.SDK_INT < 26)
    {
      if(Globals.handheld)
      {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
      else
      {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }
    }
    replaceContents(DeviceLicenseContent.INFO);
  }

  private void replaceContents(DeviceLicenseContent deviceLicenseContent)
  {
    final FragmentManager fm = getSupportFragmentManager();
    switch(deviceLicenseContent)
    {
      case INFO:
        Fragment fragment = new DeviceLicenseInfoFragment();
        getIntent().getExtras();
        fragment.setArguments(new Bundle());
        // Pops every back-stack entry so the info fragment replaces all earlier content and Back
        // does not return to it.
        while(fm.popBackStackImmediate())
        {
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.contents, fragment);
        ft.commit();
        break;
    }
  }

  /**
   * Returning true lets the menu be shown, though no items are added here.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu)
  {
    return true;
  }

}
