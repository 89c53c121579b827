/*
 * Shared fragment logic for the fax screens. On creation it takes the hosting
 * FaxMainFragmentActivity and that activity's current ScanSettings, then wires a start button and
 * a reset button. Start shows a confirmation list of the destinations and, on Yes, hands the
 * settings to ScanToFaxTask. Reset rewrites the settings held in Globals, either from the
 * workflow's original settings or from printer defaults. Some reset branches store a new
 * ScanSettings object, so resetSettings ends by fetching faxSettings from the activity again to
 * keep the field pointing at what Globals now holds.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.externalpanel.KyoExternalPanelKM;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class FaxBaseFragment extends SubMenuBaseFragment
{
	protected static final String TAG = "ScanToFax";
    protected Button m_reset;
	protected Button m_start;
    protected TextView m_numDestination;
    /**
     * Stays null when the host is not a FaxMainFragmentActivity, and faxSettings then stays null
     * as well.
     */
    FaxMainFragmentActivity mActivity;
    ScanSettings faxSettings;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        
        if(getActivity() instanceof FaxMainFragmentActivity)
        	mActivity = (FaxMainFragmentActivity)getActivity();
        
        if(mActivity != null)
        	faxSettings = mActivity.getScanSettings();
	}
	
    @Override
	public void onViewCreated(View view, Bundle savedInstanceState)
    {
		super.onViewCreated(view, savedInstanceState);
	
		m_start = (Button)view.findViewById(R.id.start);
		m_reset = (Button)view.findViewById(R.id.reset);
		
        // When not handheld, the buttons come from the fragment's own layout. On handheld, the
        // buttons just found are replaced by those in act_start_button, which is placed in the
        // action bar.
        if (!Globals.handheld)
        {
        	setStartListener(m_start);
        	setResetListener(m_reset);
        }
        else
        {
        	ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(true);

			LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			//custom action bar
			final ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(Gravity.RIGHT);

			View customTitleBarView = inflater.inflate(R.layout.act_start_button, null);

			m_start = (Button)customTitleBarView.findViewById(R.id.start);
			setStartListener(m_start);

			m_reset = (Button) customTitleBarView.findViewById(R.id.reset);
			setResetListener(m_reset);

			actionBar.setCustomView(customTitleBarView, layoutParams);
        }
    }
    
    protected int getLastDestinationType()
    {
        // An empty list gives -1 here, which the next check catches.
        int last_added_destination_index = faxSettings.getDestinationNameList().size() - 1;

        // 7 is returned when no destination has been added yet
        if (last_added_destination_index < 0) return 7;

        return faxSettings.getDestinationNameList().get(last_added_destination_index).getType();
    }

	public Button getStartButton()
	{
		return m_start;
	}
	
	public void setStartListener(View startButton)
	{
		if(null == startButton)
		{
			return;
		}
		
		startButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				//hide keyboard
				Common.hideSoftKeyboard(mActivity);
				faxConfirmationDialog();
			}
		});
	}

	public void faxConfirmationDialog()
	{
		// Create array adapter that contains destination list using layout that has several tabs for next line
		ArrayList<Destination> destArray = faxSettings.getDestinationNameList();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.fax_destination_list_layout);
		for(int i=0; i<destArray.size(); i++)
		{
			// Each row is the fax number, followed by the sub-address in brackets when there is
			// one. For example, number 0123 with sub-address 45 shows "0123 (45)", and an empty
			// sub-address shows just "0123".
			StringBuilder builder  = new StringBuilder();
			builder.append(destArray.get(i).getFaxNumber());
			if(!destArray.get(i).getFaxSubAddress().isEmpty())
			{
				builder.append(" (");
				builder.append(destArray.get(i).getFaxSubAddress());
				builder.append(")");
			}
			adapter.add(builder.toString());
		}

		// No item listener is passed to setAdapter, so the rows are shown for review only. Only
		// the Yes and No buttons act.
		AlertDialog dialog = new AlertDialog.Builder(getActivity())
		.setTitle(getResources().getString(R.string.fax_permission_dialog))
		.setAdapter(adapter, null)
		.setCancelable(true)
		.setPositiveButton(getResources().getString(R.string.yes), (arg1, arg2) -> {
			// User clicked Yes
			startFax();
		})
		.setNegativeButton(getResources().getString(R.string.no), (arg1, arg2) -> {
			// No opens KyoExternalPanelKM only when the activity was started from a workflow.
			// Otherwise the dialog just closes.
			if (mActivity.isFromWorkflow())
			{
				Intent intent = new Intent(mActivity, KyoExternalPanelKM.class);
				mActivity.startActivity(intent);
			}
		})
		.create();
		dialog.show();
	}

	public void startFax()
	{
		// An empty destination list ends the call without any message.
		if (faxSettings.getDestinationNameList().isEmpty())
		{
			return;
		}

		//hide keyboard
		Common.hideSoftKeyboard(mActivity);

		// The fourth argument is true only when a real (non-dummy) printer is selected and the
		// activity came from a workflow. Every other case runs the task with false.
		if (Globals.currentPrinter != null && !Globals.currentPrinter.isDummy() && mActivity.isFromWorkflow())
		{
			ScanToFaxTask.perform(getActivity(), null, null, true, faxSettings);
		}
		else
		{
			ScanToFaxTask.perform(getActivity(), null, null, false, faxSettings);
		}
	}
    
    public void setResetListener(View resetButton)
    {
		if(null == resetButton)
		{
			return;
		}
		
		resetButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				resetSettings();
			}
		});
    }
    
    public void resetSettings()
    {
		// These fresh defaults are used only in the printer, non-destination branch.
		ScanSettings scanSettings = new ScanSettings();
		if (Globals.currentPrinter != null && !Globals.currentPrinter.isDummy() && mActivity.isFromWorkflow())
		{
			ScanSettings originalSettings = new ScanSettings(Globals.currentWorkflow.getOriginalWorkflowSettings());
			// The current settings are taken before setScanSettings replaces them on the workflow,
			// so their destination list can be carried into the restored settings.
			ScanSettings currentSettings = Globals.currentWorkflow.getScanSettings();

			ArrayList<Destination> originalDestList = originalSettings.getDestinationNameList();

			// On the destination screen only the destinations go back to the workflow's original
			// list. On any other screen every setting goes back to the original, but the current
			// destinations and the last known destination type are kept.
			if(FaxMainFragmentActivity.selectedScreen == FaxMainFragmentActivity.SCREEN_DESTINATION)
			{
				Globals.currentWorkflow.getScanSettings().setDestinationNameList(originalDestList);
			}
			else
			{
				//reset addBar
				originalSettings.set_lastKnownDestinationType(faxSettings.get_lastKnownDestinationType());

				Globals.currentWorkflow.setScanSettings(originalSettings);
				Globals.currentWorkflow.getScanSettings().setDestinationNameList(currentSettings.getDestinationNameList());
			}
		}
		else if (Globals.currentPrinter != null)
		{
			if(FaxMainFragmentActivity.selectedScreen == FaxMainFragmentActivity.SCREEN_DESTINATION)
			{
				Globals.currentPrinter.getFaxSettings().getDestinationNameList().clear();
			}
			else
			{
				ArrayList<Destination> currentDestList = Globals.currentPrinter.getFaxSettings().getDestinationNameList();
				scanSettings.set_lastKnownDestinationType(faxSettings.get_lastKnownDestinationType());

				// The LinkedHashSet drops duplicate destinations, keeping first-seen order; for
				// example, [A, B, A] becomes [A, B]. The printer's own list is then refilled in
				// place with the result.
				Set<Destination> set = new LinkedHashSet<>();
				set.addAll(currentDestList);
				currentDestList.clear();
				currentDestList.addAll(set);
				scanSettings.setDestinationNameList(currentDestList);

				scanSettings.setColor(ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY);

				scanSettings.setResolution(ScanSettings.SCAN_RES_200x200);
				scanSettings.setZoom(ScanSettings.SCAN_ZOOM_100);

				// A US locale picks Letter sizes and any other locale picks A4. The rotated (_R)
				// variant is chosen when isA4Device() is true.
				if(java.util.Locale.getDefault().getCountry().equals(Locale.US.getCountry()))
				{
					if(Globals.currentPrinter.isA4Device())
					{
						scanSettings.setPaperSize(ScanSettings.PAPERSIZE_LETTER_R);
					}
					else
					{
						scanSettings.setPaperSize(ScanSettings.PAPERSIZE_LETTER);
					}
				}
				else
				{
					if(Globals.currentPrinter.isA4Device())
					{
						scanSettings.setPaperSize(ScanSettings.PAPERSIZE_A4_R);
					}
					else
					{
						scanSettings.setPaperSize(ScanSettings.PAPERSIZE_A4);
					}
				}

				Globals.currentPrinter.setFaxSettings(scanSettings);
			}
		}

		// Fetched again because the branches above may have stored a new ScanSettings object in
		// Globals.
		faxSettings = mActivity.getScanSettings();
	}
}
