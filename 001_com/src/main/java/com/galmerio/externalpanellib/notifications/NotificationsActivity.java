/*
 * Hosts the fax notification list. onCreate inflates the fax_notifications layout, sets up the
 * toolbar when one is present, binds the back, title and next views only on non-handheld devices,
 * and adds FaxNotificatonsListFragment to the fragment container. A touch outside the window
 * closes the activity, the options menu is kept from showing, and a BACK_HOME voice command
 * finishes it. Voice command binding follows the resume/pause cycle, and persistent globals are
 * saved on each pause.
 */
package com.galmerio.externalpanellib.notifications;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragmentActivity;
import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandController;

public class NotificationsActivity extends SelfCleaningFragmentActivity {
    public Button mBackButton;
    public TextView mTitle;
    public Button mNextButton;
    public boolean mFromPrint = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Hide the default title bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested before super.onCreate, since window features must be
        // set before any content is added.
        super.onCreate(savedInstanceState);

        // The theme is chosen before setContentView so that the inflated layout uses it: handheld
        // devices get the action bar theme, and others get a dialog theme without a title bar.
        if (Globals.handheld)
            setTheme(R.style.MainThemeLightWithActionBar);
        else
            setTheme(R.style.DialogNoTitleBar);

        setContentView(R.layout.fax_notifications);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setContentInsetsAbsolute(0, 0);
            toolbar.setNavigationIcon(R.drawable.arrow_left);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // These header views are looked up only off handheld, so on handheld devices the fields
        // stay null and any code that uses them must check for that.
        if (!Globals.handheld) {
            mBackButton = (Button) findViewById(R.id.backButton);
            mTitle = (TextView) findViewById(R.id.title);
            mNextButton = (Button) findViewById(R.id.nextButton);

            mBackButton.setClickable(true);
            mNextButton.setClickable(true);
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment newFragment = new FaxNotificatonsListFragment();
        fm.getFragments();
        // The tag lets the list fragment be found later through findFragmentByTag.
        ft.add(R.id.fragment_container, newFragment, "FaxNotificatonsListFragment");
        ft.commit();

        Window window = getWindow();
        // FLAG_WATCH_OUTSIDE_TOUCH makes the window receive ACTION_OUTSIDE events, which
        // onTouchEvent uses to close the dialog-style screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            finish(); //Close Modal
            return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The super result is ignored; false is always returned, so a selection is never reported
        // as handled.
        super.onOptionsItemSelected(item);

        return false;
    }

    @Override
    public boolean onCommandResult(String voiceCommand) {
        if (null != voiceCommand) {
            if (voiceCommand.equalsIgnoreCase(getString(VoiceCommandController.DEFAULT_COMMANDS.BACK_HOME.value))) {
                finish();
            } else {
                return false;
            }
        }

        return true;
    }

    protected void onResume() {
        super.onResume();
        // Bound here and unbound in onPause, so the voice service is held only while this screen
        // is resumed.
        voiceCommandServiceController.bindVoiceCommandService();
    }

    protected void onPause() {
        super.onPause();
        // Globals are saved on every pause, before the voice command service is unbound.
        Globals.savePersistentData(this);
        voiceCommandServiceController.unbindVoiceCommandService();
    }
}
