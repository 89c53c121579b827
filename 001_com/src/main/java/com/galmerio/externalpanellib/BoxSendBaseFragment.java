/*
 * Base for the box-send screens: it connects the start and reset buttons to sending and to
 * restoring settings. onCreate caches the host BoxSendMainFragmentActivity and its ScanSettings.
 * Later code reads the destination list from these and uses the current printer's custom box from
 * Globals. On handhelds the buttons are inflated into the action bar instead of being taken from
 * the fragment's layout. resetSettings may replace the printer's settings object, so it re-reads
 * the cached settings from the activity at the end.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class BoxSendBaseFragment extends SubMenuBaseFragment {
    protected static final String TAG = "BoxSendBaseFragment";
    protected TextView m_numDestination;
    protected Button m_start;
    protected Button m_reset;
    /**
     * Null when the host is not a BoxSendMainFragmentActivity. In that case boxSendSettings also
     * stays null.
     */
    BoxSendMainFragmentActivity mActivity;
    ScanSettings boxSendSettings;

    public BoxSendBaseFragment() {
        super();
    }

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof BoxSendMainFragmentActivity)
            mActivity = (BoxSendMainFragmentActivity)getActivity();

        if (mActivity != null)
            boxSendSettings = mActivity.getScanSettings();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        m_start = (Button)view.findViewById(R.id.start);
        m_reset = (Button)view.findViewById(R.id.reset);

        // On handhelds the layout's buttons are left without listeners, and m_start and m_reset
        // are then pointed at the action-bar copies.
        if(!Globals.handheld) {
            setStartListener(m_start);
            setResetListener(m_reset);
        }else {
            ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);

            LayoutInflater inflator = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Right gravity places the inflated start/reset view at the right end of the action
            // bar.
            ActionBar.LayoutParams lp = new ActionBar.LayoutParams(Gravity.RIGHT);
            View v = inflator.inflate(R.layout.act_start_button, null);

            // On handhelds the start/reset buttons live in the action bar
            m_start = (Button)v.findViewById(R.id.start);
            setStartListener(m_start);
            m_reset = (Button)v.findViewById(R.id.reset);
            setResetListener(m_reset);

            actionBar.setCustomView(v, lp);
        }
    }

    public void setStartListener(View v) {
        if (v == null) return;

        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startTask();
            }
        });
    }

    /**
     * Sends only when there is at least one destination. It sends only the files of the current
     * printer's custom box that are marked selected, and that list may be empty. The send file
     * names are cleared before BoxSendTask.perform gets the settings. With no destinations, a
     * toast is shown and the host, cast to KmNfcActivity, is marked as not running.
     */
    public void startTask() {
        if (boxSendSettings.getDestinationNameList().size() > 0) {
            ArrayList<BoxFile> fileSelected = new ArrayList<BoxFile>();
            for (BoxFile file : Globals.currentPrinter.getCustomBox().getFiles()) {
                if (file.isSelected()) {
                    fileSelected.add(file);
                }
            }
            boxSendSettings.getSendFileNames().clear();
            boolean fromWorkflow = ((SelfCleaningFragmentActivity) getActivity()).isFromWorkflow();
            BoxSendTask.perform(getActivity(), Globals.currentPrinter.getCustomBox(), fileSelected, fromWorkflow, boxSendSettings);
        } else {
            Toast.makeText(getActivity(), getString(R.string.destination_empty), Toast.LENGTH_SHORT).show();
            ((KmNfcActivity) getActivity()).setRunning(false);
        }
    }

    public void setResetListener(View v) {
        if (v == null) return;

        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                resetSettings();
            }
        });
    }

    public Button getStartButton() {
        return m_start;
    }

    /**
     * Returns the type of the last destination added, for example index 1 when there are two
     * destinations, or 3 when the list is empty.
     */
    protected int getLastDestinationType() {
        int index = boxSendSettings.getDestinationNameList().size() - 1;
        if(index < 0) {
            return 3;
        } else {
            return boxSendSettings.getDestinationNameList().get(index).getType();
        }
    }

    /**
     * Has three paths. A workflow on a real printer restores from the workflow's original
     * settings. Screen 0 only clears the printer's destination list. Any other case rebuilds the
     * printer's settings with defaults.
     */
    public void resetSettings() {
        ScanSettings resetSettings = new ScanSettings();

        if (Globals.currentPrinter != null && !Globals.currentPrinter.isDummy() && mActivity.isFromWorkflow()) {
            ScanSettings originalWorkflow = new ScanSettings(Globals.currentWorkflow.getOriginalWorkflowSettings());
            ScanSettings currentWorkflow = Globals.currentWorkflow.getScanSettings();

            originalWorkflow.getDestinationNameList();
            // Screen 0 takes the destinations and last type back from the original workflow. Other
            // screens take back the original settings but keep the current destinations and the
            // cached last type.
            if (BoxSendMainFragmentActivity.selectedScreen == 0) {
                currentWorkflow.set_lastKnownDestinationType(originalWorkflow.get_lastKnownDestinationType());
                currentWorkflow.setDestinationNameList(originalWorkflow.getDestinationNameList());
            } else {
                originalWorkflow.set_lastKnownDestinationType(boxSendSettings.get_lastKnownDestinationType());
                Globals.currentWorkflow.setScanSettings(originalWorkflow);
                Globals.currentWorkflow.getScanSettings().setDestinationNameList(currentWorkflow.getDestinationNameList());
            }
        } else if (Globals.currentPrinter != null && BoxSendMainFragmentActivity.selectedScreen == 0) {
            Globals.currentPrinter.getBoxSendSettings().getDestinationNameList().clear();
        } else if (Globals.currentPrinter != null) {
            // Remove repeated destinations
            ArrayList<Destination> list = Globals.currentPrinter.getBoxSendSettings().getDestinationNameList();
            // LinkedHashSet drops repeats and keeps first-seen order, so [A, B, A] becomes [A, B].
            // What counts as a repeat depends on Destination's equals and hashCode.
            Set<Destination> set = new LinkedHashSet<Destination>();
            set.addAll(list);
            list.clear();
            list.addAll(set);
            resetSettings.set_lastKnownDestinationType(boxSendSettings.get_lastKnownDestinationType());
            resetSettings.setDestinationNameList(list);
            resetSettings.setColor(ScanSettings.SCAN_COLOR_MODE_AUTO_GRAY);
            resetSettings.setResolution(ScanSettings.SCAN_RES_300x300);
            resetSettings.setZoom(ScanSettings.SCAN_ZOOM_100);
            // The default paper is Letter when the default locale's country is US, and A4
            // otherwise.
            if (Locale.getDefault().getCountry().equals(Locale.US.getCountry()))
                resetSettings.setPaperSize(ScanSettings.PAPERSIZE_LETTER);
            else resetSettings.setPaperSize(ScanSettings.PAPERSIZE_A4);
            Globals.currentPrinter.setBoxSendSettings(resetSettings);
        }
        // Needed because the branches above may install a new settings object, and the cached
        // field would otherwise keep pointing at the old one.
        boxSendSettings = mActivity.getScanSettings();
    }
}
