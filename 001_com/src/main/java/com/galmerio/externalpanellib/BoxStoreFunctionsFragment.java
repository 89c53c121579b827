/*
 * Lets the user edit the box-store scan options for the current printer's custom box, and fetches
 * the box's free space in the background once the view exists. Each of the ten option rows gets a
 * click listener. On handheld devices the listener launches an options-list activity, whose result
 * comes back through onActivityResult; otherwise it opens a QuickPopupWindow whose buttons call
 * the matching private setter. Each setter stores the choice in the inherited boxStoreSettings and
 * hands the row and choice to a base-class method. All listeners share the isFunctionSelected flag
 * and tempWindow, and a wifi observer keeps the start button in step with connectivity.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.customui.IconLabelLayout;
import com.galmerio.customui.OriginalSizeSelectionLayout;
import com.galmerio.customui.QuickPopupWindow;
import com.galmerio.externalpanellib.util.KmCustomBoxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import jp.co.tellatro.hypasw.scan.KMSCN_HANDLE;
import jp.co.tellatro.hypasw.scan.KMSCN_StartScanToBoxReq;
import jp.co.tellatro.hypasw.scan.KmScn;

/**
 * As an Observer, the fragment is registered with the host activity's wifi state in onCreateView
 * and removed in onDestroyView. While registered, update() recomputes whether the start button may
 * be pressed.
 */
public class BoxStoreFunctionsFragment extends BoxStoreBaseFragment implements Observer {
	public final static String TAG = "BoxStoreFunctionsFragment";
	/**
	 * Request codes are handed to startOptionsListActivity and come back in onActivityResult. As
	 * compile-time constants they can serve as case labels in setOptionFromOptionsListActivity,
	 * which routes each returned selection to the matching setter.
	 */
	private final short REQUEST_CODE_SCAN_RESOLUTION = 201;
	private final short REQUEST_CODE_COLOR_SELECTION = 202;
	private final short REQUEST_CODE_ORIGINAL_ORIENTATION = 203;
	private final short REQUEST_CODE_ZOOM = 205;
	private final short REQUEST_CODE_SENDING_SIZE = 206;
	private final short REQUEST_CODE_DENSITY = 207;
	private final short REQUEST_CODE_ORIGINAL_SIZE = 208;
	private final short REQUEST_CODE_ORIGINAL_IMAGE = 209;
	private final short REQUEST_CODE_CONTINUOUS_SCAN = 210;
	private final short REQUEST_CODE_DUPLEX = 211;

	/**
	 * The chooser popup that is currently open. Each desktop popup handler assigns it, and each
	 * popup's dismiss listener clears it. onDestroyView closes it so it does not outlive the views
	 * it is anchored to.
	 */
	private QuickPopupWindow tempWindow;

	// shared by all option listeners
	private boolean isFunctionSelected = false;

	/**
	 * Label inside the density popup. It shows the level from -4 to 4, not the raw seek bar
	 * progress.
	 */
	TextView m_seekBarValue;
	View root;
	/**
	 * Modal dialog shown while GetFreeSpace runs. It is dismissed in onPostExecute, or in
	 * onDestroy if the fragment goes away first.
	 */
	ProgressDialog progressDialog;
	/**
	 * Kept so that onDestroy can cancel the most recently started free-space task.
	 */
	private GetFreeSpace freeSpaceTask;

	/**
	 * Registers the wifi observer before inflating. The cast assumes the host is a
	 * SelfCleaningFragmentActivity, and onDestroyView makes the matching deleteWifiStateObserver
	 * call.
	 */
	@Override
	public View    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater,container,savedInstanceState);
		((SelfCleaningFragmentActivity) getActivity()).addWifiStateObserver(this);

		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		root = inflater.inflate(R.layout.box_store_functions, container, false);

		return root;
	}

	/**
	 * Wires every option row to its listener, then checks that a custom box is selected, then
	 * hooks up the reset button, and finally starts the free-space task. The custom-box check must
	 * come before updateFreeSpace, because the task reads that box's quota.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		m_scanRes = (IconLabelLayout) view.findViewById(R.id.resLayout);
		m_scanRes.setOnClickListener(scanResListener);

		m_color = (IconLabelLayout) view.findViewById(R.id.colorLayout);
		m_color.setOnClickListener(colorListener);

		m_origOrientation = (IconLabelLayout) view.findViewById(R.id.origOrientationLayout);
		m_origOrientation.setOnClickListener(origOrientationListener);

		m_zoom = (IconLabelLayout) view.findViewById(R.id.zoomLayout);
		m_zoom.setOnClickListener(zoomListener);

		m_sendSize = (IconLabelLayout) view.findViewById(R.id.sendSizeLayout);
		m_sendSize.setOnClickListener(sendSizeListener);

		m_density = (IconLabelLayout) view.findViewById(R.id.densityLayout);
		m_density.setOnClickListener(densityListener);

		m_origSize = (IconLabelLayout) view.findViewById(R.id.origSizeLayout);
		m_origSize.setOnClickListener(origSizeListener);

		m_origImage = (IconLabelLayout) view.findViewById(R.id.origImageLayout);
		m_origImage.setOnClickListener(origImageListener);

		m_contScan = (IconLabelLayout) view.findViewById(R.id.continuousScanLayout);
		m_contScan.setOnClickListener(continuousScanListener);

		m_duplex = (IconLabelLayout) view.findViewById(R.id.duplexLayout);
		m_duplex.setOnClickListener(duplexListener);

		// Filled in by GetFreeSpace.onPostExecute once the quota and used area are known.
		mfreeSpace = (TextView)view.findViewById(R.id.freeSpace);

		// Has no effect when mStart is still null; update() and this call both guard on that.
		updateStartButtonState();

		// custom box
		if ( Globals.currentPrinter.getCustomBox() != null ) {
			// Fills all ten rows from boxStoreSettings so the labels match the stored values
			// before the user touches anything.
			loadPrinterSettings();
		} else {
			Toast.makeText(getActivity(), "Select a Custom Box first!", Toast.LENGTH_SHORT).show();
			// Without a custom box, the activity is closed at once. The return skips the reset
			// wiring and updateFreeSpace, whose onPostExecute would otherwise call
			// getCustomBox().getMaxQuota() on null.
			getActivity().finish();
			return;
		}

		// On larger layouts the reset button is part of the fragment view. On handheld layouts it
		// sits in the action bar's custom view.
		if (!Globals.handheld)
		{
			mReset = (Button) view.findViewById(R.id.reset);
			mReset.setOnClickListener(resetListener);
		}
		else
		{
			mReset = (Button) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.reset);
			// The action bar's custom view may not contain a reset button, so the listener is
			// attached only when one is found.
			if ( mReset != null )
			{
				mReset.setOnClickListener(resetListener);
			}
		}

		// Starts a new GetFreeSpace task. The task shows a non-cancelable progress dialog until
		// the box information returns.
		updateFreeSpace();
	}

	/**
	 * Reloads every row each time the fragment comes back to the foreground, for example after an
	 * options-list activity returns. It then disables start for a real printer that reports no
	 * custom box support; dummy printers skip this check.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// update printer settings
		loadPrinterSettings();

		// Special case to disable start functionality for devices that don't
		// support box store.
		if (mStart != null && !Globals.currentPrinter.isDummy()
				&& !Globals.currentPrinter.getCustomBoxSupport()) {
			// Runs after the row reload, so a printer without box store support has start disabled
			// even if wifi enabled it earlier.
			mStart.setEnabled(false);
			Toast.makeText(getActivity(), getString(R.string.device_not_supported),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onDestroy() {
		// Closes the progress dialog and cancels the free-space task. With cancel(true), AsyncTask
		// does not call onPostExecute, so no auto-store scan begins after the fragment is
		// destroyed.
		super.onDestroy();
		if ( progressDialog != null ) {
			progressDialog.dismiss();
		}
		if ( freeSpaceTask != null ) {
			freeSpaceTask.cancel(true);
		}
	}

	// get a scan setting
	public ScanSettings getScanSettings() {
		// With box auto-store on, the scan uses the current workflow's settings; otherwise it uses
		// the printer's box-store settings. GetFreeSpace passes the result to ScanToBoxTask.
		if (Globals.isBoxAutoStore) {
			return Globals.currentWorkflow.getScanSettings();
		} else {
			return Globals.currentPrinter.getBoxStoreSettings();
		}
	}

	/**
	 * Restores default settings and redraws the rows. The listener is attached either to the
	 * in-view reset button or to the action-bar one.
	 */
	private View.OnClickListener resetListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			resetBoxStoreSettings();
		}

	};

	@Override
	// Get rid of QuickPopupWindow
	public void onDestroyView()
	{
		super.onDestroyView();
		// A popup left open would stay anchored to views being torn down, so it is closed here.
		// Removing the observer matches the registration in onCreateView, so wifi changes stop
		// reaching this view-less fragment.
		if (null != tempWindow)
		{
			tempWindow.dismiss();
		}
		((SelfCleaningFragmentActivity) getActivity()).deleteWifiStateObserver(this);
	}

	/**
	 * Wifi-state callback. The observable and data arguments are ignored, and the start button
	 * state is simply recomputed.
	 */
	@Override
	public void update(Observable observable, Object data) {
		if (mStart != null)
			updateStartButtonState();
	}

	// Enable or Disable start based on connection status and
	// whether the printer is a dummy.
	private void updateStartButtonState() {
		if (mStart == null) {
			return;
		}

		// Start is enabled only when wifi is available and the printer is not a dummy. For
		// example, wifi up with a dummy printer gives a disabled button.
		mStart.setEnabled(Common.mWifiAvailable && !Globals.currentPrinter.isDummy());
	}

	/**
	 * Has two paths. When the screen was opened from a workflow, the workflow gets a fresh
	 * ScanSettings built from its original settings. Otherwise the printer gets defaults: auto
	 * gray color, 300x300 resolution, 100% zoom, duplex 0 (the one-sided choice in the duplex
	 * mapping) and a locale-based paper size. Either way, boxStoreSettings is then re-read from
	 * the host activity and the rows are reloaded.
	 */
	private void resetBoxStoreSettings() {
		if ( Globals.currentPrinter != null ) {
			// Built up front but used only on the non-workflow branch. The workflow branch copies
			// the original workflow settings instead.
			ScanSettings defaultBoxStoreSettings = new ScanSettings();
			if (mActivity.isFromWorkflow()) {
				ScanSettings settings = new ScanSettings(
						Globals.currentWorkflow.getOriginalWorkflowSettings());
				Globals.currentWorkflow.setScanSettings(settings);
			} else {
				defaultBoxStoreSettings
				.setColor(ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY);
				defaultBoxStoreSettings.setResolution(ScanSettings.SCAN_RES_300x300);
				defaultBoxStoreSettings.setZoom(ScanSettings.SCAN_ZOOM_100);
				defaultBoxStoreSettings.setDuplex(0);
				// set default paper size to locale size
				if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
					if (Globals.currentPrinter.isA4Device()) {
						defaultBoxStoreSettings
						.setPaperSize(ScanSettings.PAPERSIZE_LETTER_R);
					} else {
						defaultBoxStoreSettings
						.setPaperSize(ScanSettings.PAPERSIZE_LETTER);
					}
				} else {
					if (Globals.currentPrinter.isA4Device()) {
						defaultBoxStoreSettings
						.setPaperSize(ScanSettings.PAPERSIZE_A4_R);
					} else {
						defaultBoxStoreSettings
						.setPaperSize(ScanSettings.PAPERSIZE_A4);
					}
				}
				Globals.currentPrinter
				.setBoxStoreSettings(defaultBoxStoreSettings);
			}

			// The settings object held by the printer or workflow was just replaced. Re-reading it
			// from the host activity keeps the rows and later edits pointed at what the activity
			// now returns rather than the old instance. The cast assumes the host is a
			// BoxStoreMainFragmentActivity.
			boxStoreSettings = ((BoxStoreMainFragmentActivity) getActivity())
					.getScanSettings();
			loadPrinterSettings();
		}
	}

	/**
	 * Pushes every field of the current boxStoreSettings into its row. Called from onViewCreated,
	 * onResume and after a reset.
	 */
	private void loadPrinterSettings() {
		loadResolutionSettings(boxStoreSettings);
		loadColorSendSettings(boxStoreSettings);
		loadOriginalOrientationSettings(boxStoreSettings);
		loadZoomSettings(boxStoreSettings);
		loadSendSizeSettings(boxStoreSettings);
		loadDensitySettings(boxStoreSettings);
		loadOriginalSizeSettings(boxStoreSettings);
		loadOriginalImageSettings(boxStoreSettings);
		loadContinuousScanSettings(boxStoreSettings);
		loadDuplexSendSettings(boxStoreSettings);
	}

	/**
	 * Resolution row. On handheld devices the options list opens with the current resolution's
	 * item id preselected; otherwise a popup opens over the row.
	 */
	private View.OnClickListener scanResListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Because isFunctionSelected is shared, a tap while any chooser is pending only clears
			// the flag and opens nothing. For example, with the color popup open, the first tap on
			// the resolution row just re-arms the rows, and a second tap opens the resolution
			// chooser.
			if (isFunctionSelected) {
				isFunctionSelected = false;
				return;
			}

			isFunctionSelected = true;

			if (Globals.handheld) {
				startOptionsListActivity(REQUEST_CODE_SCAN_RESOLUTION,
						R.string.scan_resolution, R.array.scanResOptions,
						getSelectedId(), 3, 1, R.array.scanResTalkbackStrings);
			} else {
				onClickScanResolution(v);
			}

		}

		// Maps the stored resolution constant to the matching options-list item id. Any value not
		// listed returns 0.
		private int getSelectedId() {
			int result = 0;
			int res = boxStoreSettings.getResolution();
			if (res == ScanSettings.SCAN_RES_600x600)
				result = R.id.scan_600x600;
			else if (res == ScanSettings.SCAN_RES_400x400)
				result = R.id.scan_400x400;
			else if (res == ScanSettings.SCAN_RES_300x300)
				result = R.id.scan_300x300;
			else if (res == ScanSettings.SCAN_RES_200x400)
				result = R.id.scan_200x400;
			else if (res == ScanSettings.SCAN_RES_200x200)
				result = R.id.scan_200x200;
			else if (res == ScanSettings.SCAN_RES_200x100)
				result = R.id.scan_200x100;
			return result;
		}

		// Shows the resolution popup centered on the clicked row. Each button passes the index
		// that setResolution expects: 0 for 600x600 down to 5 for 200x100, so 300x300 is 2.
		private void onClickScanResolution(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
					R.layout.opt_scanres_popup, getActivity(),
					8,
					getDeviceTypeColor());

			popup.show(v, QuickPopupWindow.Side.CENTER);

			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					// Clearing tempWindow and the shared flag here re-arms every option row,
					// whichever way the popup closes.
					if(tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
				}
			});
			// Assigned after the dismiss listener is set, so onDestroyView can close this popup.
			tempWindow = popup;

			// The button views are looked up inside the popup's own content view, not the
			// fragment's view.
			RelativeLayout resLayout = (RelativeLayout) popup.getPopupWindow().getContentView()
					.findViewById(R.id.popup_scanres_options);

			m_scan600x600 = (ImageButton) resLayout.findViewById(R.id.res_600x600);
			m_scan400x400 = (ImageButton) resLayout.findViewById(R.id.res_400x400);
			m_scan300x300 = (ImageButton) resLayout.findViewById(R.id.res_300x300);
			m_scan200x400 = (ImageButton) resLayout.findViewById(R.id.res_200x400);
			m_scan200x200 = (ImageButton) resLayout.findViewById(R.id.res_200x200);
			m_scan200x100 = (ImageButton) resLayout.findViewById(R.id.res_200x100);

			// The index must match setResolution's switch cases, not the button order in the
			// layout.
			m_scan600x600.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setResolution(0);
					popup.getPopupWindow().dismiss();
				}
			});
			m_scan400x400.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setResolution(1);
					popup.getPopupWindow().dismiss();
				}
			});
			m_scan300x300.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setResolution(2);
					popup.getPopupWindow().dismiss();
				}
			});
			m_scan200x400.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setResolution(3);
					popup.getPopupWindow().dismiss();
				}
			});
			m_scan200x200.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setResolution(4);
					popup.getPopupWindow().dismiss();
				}
			});
			m_scan200x100.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setResolution(5);
					popup.getPopupWindow().dismiss();
				}
			});
		}
	};

	/**
	 * Color row. It follows the same toggle, handheld-list or popup pattern as the resolution row.
	 */
	private View.OnClickListener colorListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (isFunctionSelected) {
				isFunctionSelected = false;
				return;
			}

			isFunctionSelected = true;

			if (Globals.handheld) {
				startOptionsListActivity(REQUEST_CODE_COLOR_SELECTION,
						R.string.color_selection, R.array.colorCopyOptions,
						getSelectedId(), 3, 1, null,
						R.array.colorTalkbackOptions);
			} else {
				onClickColor(v);
			}

		}

		// Maps the stored color constant to an options-list item id. Unknown values return 0.
		private int getSelectedId() {
			int result = 0;
			int color = boxStoreSettings.getColor();

			if (color == ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY)
				result = R.id.color_copy_auto_gray;
			else if (color == ScanSettings.SCAN_COLOR_SELECTION_AUTO_BW)
				result = R.id.color_copy_auto_bw;
			else if (color == ScanSettings.SCAN_COLOR_SELECTION_FULL)
				result = R.id.color_copy_full;
			else if (color == ScanSettings.SCAN_COLOR_SELECTION_GRAYSCALE)
				result = R.id.color_copy_grayscale;
			else if (color == ScanSettings.SCAN_COLOR_SELECTION_BW)
				result = R.id.color_black_white;

			return result;
		}

		// Buttons pass 0 for auto gray, 1 for auto black-and-white, 2 for full color, 3 for
		// grayscale and 4 for black-and-white, which are the cases setColor handles.
		private void onClickColor(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
					R.layout.opt_color_copy_popup, getActivity(),
					8,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.CENTER);

			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if(tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
				}
			});
			tempWindow = popup;

			RelativeLayout colorLayout = (RelativeLayout) popup.getPopupWindow().getContentView()
					.findViewById(R.id.popup_color_copy_options);

			m_colorAutoGray = (ImageButton) colorLayout.findViewById(R.id.color_auto_gray);
			m_colorAutoBW = (ImageButton) colorLayout.findViewById(R.id.color_auto_bw);
			m_colorFull = (ImageButton) colorLayout.findViewById(R.id.color_full);
			m_colorGrayscale = (ImageButton) colorLayout.findViewById(R.id.color_grayscale);
			m_colorBlackWhite = (ImageButton) colorLayout.findViewById(R.id.color_bw);

			m_colorAutoGray.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setColor(0);
					popup.getPopupWindow().dismiss();
				}
			});
			m_colorAutoBW.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setColor(1);
					popup.getPopupWindow().dismiss();
				}
			});
			m_colorFull.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setColor(2);
					popup.getPopupWindow().dismiss();
				}
			});
			m_colorGrayscale.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setColor(3);
					popup.getPopupWindow().dismiss();
				}
			});
			m_colorBlackWhite.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setColor(4);
					popup.getPopupWindow().dismiss();
				}
			});
		}
	};

	/**
	 * Original orientation row with two choices, top edge on top (0) or top edge on the left (1).
	 */
	private View.OnClickListener origOrientationListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (isFunctionSelected) {
				isFunctionSelected = false;
				return;
			}

			isFunctionSelected = true;

			if (Globals.handheld) {
				startOptionsListActivity(REQUEST_CODE_ORIGINAL_ORIENTATION,
						R.string.original_orientation,
						R.array.origOrientationOptions, getSelectedId(), 3, 1);
			} else {
				onClickOriginalOrientation(v);
			}

		}

		// Only the two orientation constants are recognised; any other scan position returns 0.
		private int getSelectedId() {
			int result = 0;
			int scanPosition = boxStoreSettings.getScanPosition();
			if (scanPosition == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP)
				result = R.id.orientation_top_on_top;
			else if (scanPosition == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT)
				result = R.id.orientation_top_on_left;

			return result;
		}

		private void onClickOriginalOrientation(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
					R.layout.opt_original_orientation_popup, getActivity(),
					2,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.CENTER);

			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if(tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
				}
			});
			tempWindow = popup;

			LinearLayout ll = (LinearLayout) popup.getPopupWindow().getContentView()
					.findViewById(R.id.popup_original_orientation_options);

			m_topEdgeTop = (ImageButton) ll.findViewById(R.id.topEdgeTopButton);
			m_topEdgeLeft = (ImageButton) ll.findViewById(R.id.topEdgeLeftButton);

			m_topEdgeTop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setOriginalOrientation(0);
					popup.getPopupWindow().dismiss();
				}
			});
			m_topEdgeLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setOriginalOrientation(1);
					popup.getPopupWindow().dismiss();
				}
			});
		}
	};

	/**
	 * Zoom row with two choices, auto (0) and 100% (1).
	 */
	private View.OnClickListener zoomListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (isFunctionSelected) {
				isFunctionSelected = false;
				return;
			}

			isFunctionSelected = true;

			if (Globals.handheld) {
				startOptionsListActivity(REQUEST_CODE_ZOOM, R.string.zoom,
						R.array.zoomSendOptions, getSelectedId(), 3, 1);
			} else {
				onClickZoom(v);
			}

		}

		private int getSelectedId() {
			int result = 0;
			int zoom = boxStoreSettings.getZoom();

			if (zoom == ScanSettings.SCAN_ZOOM_AUTO)
				result = R.id.zoom_auto;
			else if (zoom == ScanSettings.SCAN_ZOOM_100)
				result = R.id.zoom_100;

			return result;
		}

		private void onClickZoom(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
					R.layout.opt_zoom_send_popup, getActivity(),
					2,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.CENTER);

			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if(tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
				}
			});
			tempWindow = popup;

			RelativeLayout zoomLayout = (RelativeLayout) popup.getPopupWindow().getContentView()
					.findViewById(R.id.popup_zoom_send_options);

			// The buttons with ids zoom1send and zoom2send are bound to auto and 100% zoom
			// respectively.
			m_zoomAuto = (Button) zoomLayout.findViewById(R.id.zoom1send);
			m_zoom100 = (Button) zoomLayout.findViewById(R.id.zoom2send);

			m_zoomAuto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setZoom(0);
					popup.getPopupWindow().dismiss();
				}
			});
			m_zoom100.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setZoom(1);
					popup.getPopupWindow().dismiss();
				}
			});
		}
	};

	/**
	 * Store-size row. The handheld list and the desktop popup both differ between A4 devices and
	 * other devices.
	 */
	private View.OnClickListener sendSizeListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (isFunctionSelected) {
				isFunctionSelected = false;
				return;
			}

			isFunctionSelected = true;

			if (Globals.handheld) {
				// Collects device-specific item ids for the options list. An A4 device gets
				// scan_size_a3 and scan_size_ledger, and any other device gets
				// scan_size_executive.
				List<Integer> sendSizeLayoutId = new ArrayList<Integer>();
				if (Globals.currentPrinter.isA4Device()) {
					sendSizeLayoutId.add(R.id.scan_size_a3);
					sendSizeLayoutId.add(R.id.scan_size_ledger);
				} else {
					sendSizeLayoutId.add(R.id.scan_size_executive);
				}
				int[] sizeTalkbackArray = new int[sendSizeLayoutId.size()];
				int i = 0;
				// Unboxes the ids into a primitive array in insertion order. For an A4 device the
				// array is [scan_size_a3, scan_size_ledger], with length 2.
				for (Integer layoutId : sendSizeLayoutId){
					sizeTalkbackArray[i] = layoutId;
					i++;
				}

				if (Globals.currentPrinter.isA4Device()) {
					startOptionsListActivity(REQUEST_CODE_SENDING_SIZE,
							R.string.store_size, R.array.sendSizeOptions_A4device,
							getSelectedId(), 3, 1, sizeTalkbackArray
					);
				} else {
					startOptionsListActivity(REQUEST_CODE_SENDING_SIZE,
							R.string.store_size, R.array.sendSizeOptions_A3device,
							getSelectedId(), 3, 1, sizeTalkbackArray
					);
				}
			} else {
				onClickSendSize(v);
			}
		}

		// Maps the stored send size to an options-list item id. A value outside the eleven listed
		// sizes returns 0.
		private int getSelectedId() {
			int result = 0;
			int ss = boxStoreSettings.getSendSize();
			if (ss == ScanSettings.SENDSIZE_SAME_AS_ORIG)
				result = R.id.scan_size_same;
			else if (ss == ScanSettings.SENDSIZE_A3)
				result = R.id.scan_size_a3;
			else if (ss == ScanSettings.SENDSIZE_A4)
				result = R.id.scan_size_a4;
			else if (ss == ScanSettings.SENDSIZE_A5)
				result = R.id.scan_size_a5;
			else if (ss == ScanSettings.SENDSIZE_STATEMENT)
				result = R.id.scan_size_statement;
			else if (ss == ScanSettings.SENDSIZE_EXECUTIVE)
				result = R.id.scan_size_executive;
			else if (ss == ScanSettings.SENDSIZE_B5)
				result = R.id.scan_size_b5;
			else if (ss == ScanSettings.SENDSIZE_LETTER)
				result = R.id.scan_size_letter;
			else if (ss == ScanSettings.SENDSIZE_LEGAL)
				result = R.id.scan_size_legal;
			else if (ss == ScanSettings.SENDSIZE_LEDGER)
				result = R.id.scan_size_ledger;
			else if (ss == ScanSettings.SENDSIZE_FOLIO)
				result = R.id.scan_size_folio;

			return result;
		}

		// Picks the popup layout by device type. The ledger and A3 buttons are bound only on
		// non-A4 devices, and executive only on A4 devices. Their listeners are attached under the
		// same conditions, so a field from the other layout is never dereferenced here.
		private void onClickSendSize(View v) {
			QuickPopupWindow popupTemp;
			if (Globals.currentPrinter.isA4Device()) {
				popupTemp = new QuickPopupWindow(getActivity(), R.layout.opt_store_size_popup,
						getActivity(), 8,
						getDeviceTypeColor());
			} else {
				popupTemp = new QuickPopupWindow(getActivity(), R.layout.opt_store_size_popup_a3,
						getActivity(), 8,
						getDeviceTypeColor());
			}
			popupTemp.show(v, QuickPopupWindow.Side.CENTER);

			// A final alias that the anonymous dismiss and button listeners below can capture.
			final QuickPopupWindow popup = popupTemp;
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if(tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
				}
			});

			tempWindow = popup;

			RelativeLayout sizeLayout = (RelativeLayout) popup.getPopupWindow().getContentView()
					.findViewById(R.id.popup_store_size_options);

			m_storeAuto = (Button) sizeLayout.findViewById(R.id.store_size1);
			m_storeLetter = (Button) sizeLayout.findViewById(R.id.store_size2);
			m_storeLegal = (Button) sizeLayout.findViewById(R.id.store_size3);
			if (!Globals.currentPrinter.isA4Device()) {
				m_storeLedger = (Button) sizeLayout.findViewById(R.id.store_size4);
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_storeExecutive = (Button) sizeLayout.findViewById(R.id.store_size5);
			}
			m_storeStatement = (Button) sizeLayout.findViewById(R.id.store_size6);
			if (!Globals.currentPrinter.isA4Device()) {
				m_storeA3 = (Button) sizeLayout.findViewById(R.id.store_size7);
			}
			m_storeA4 = (Button) sizeLayout.findViewById(R.id.store_size8);
			m_storeA5 = (Button) sizeLayout.findViewById(R.id.store_size9);
			m_storeB5 = (Button) sizeLayout.findViewById(R.id.store_size10);
			m_storeFolio = (Button) sizeLayout.findViewById(R.id.store_size11);

			// The title is overridden only when the layout has a title view.
			TextView titleView = (TextView) sizeLayout.findViewById(R.id.title);
			if (titleView != null) {
				titleView.setText(R.string.store_size);
			}

			setSendingSizeConstraints();

			// Index order follows setStoreSize: 0 same as original, 1 letter, 2 legal, 3 ledger, 4
			// executive, 5 statement, 6 A3, 7 A4, 8 A5, 9 B5, 10 folio.
			m_storeAuto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setStoreSize(0);
					popup.getPopupWindow().dismiss();
				}
			});
			m_storeLetter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setStoreSize(1);
					popup.getPopupWindow().dismiss();
				}
			});
			m_storeLegal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setStoreSize(2);
					popup.getPopupWindow().dismiss();
				}
			});

			if (!Globals.currentPrinter.isA4Device()) {
				m_storeLedger.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setStoreSize(3);
						popup.getPopupWindow().dismiss();
					}
				});
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_storeExecutive.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setStoreSize(4);
						popup.getPopupWindow().dismiss();
					}
				});
			}
			m_storeStatement.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setStoreSize(5);
					popup.getPopupWindow().dismiss();
				}
			});

			if (!Globals.currentPrinter.isA4Device()) {
				m_storeA3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setStoreSize(6);
						popup.getPopupWindow().dismiss();
					}
				});
			}
			m_storeA4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setStoreSize(7);
					popup.getPopupWindow().dismiss();
				}
			});
			m_storeA5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setStoreSize(8);
					popup.getPopupWindow().dismiss();
				}
			});
			m_storeB5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setStoreSize(9);
					popup.getPopupWindow().dismiss();
				}
			});
			m_storeFolio.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setStoreSize(10);
					popup.getPopupWindow().dismiss();
				}
			});
		}

		private void setSendingSizeConstraints() {
			if (boxStoreSettings == null) {
				return;
			}
		}
	};

	/**
	 * Density row. Unlike the other rows, the handheld list and the seek bar work in positions
	 * offset by 4 from the stored level.
	 */
	private View.OnClickListener densityListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (isFunctionSelected) {
				isFunctionSelected = false;
				return;
			}

			isFunctionSelected = true;

			if (Globals.handheld) {
				ScanSettings settings = boxStoreSettings;
				// Passes a list position rather than an item id. Level -4 maps to position 0 and
				// level 2 to position 6; setOptionFromOptionsListActivity subtracts 4 again.
				startOptionsListActivity(REQUEST_CODE_DENSITY, R.string.density,
						R.array.densityOptions, settings.getDensityLevel() + 4, 1, 0);
			} else {
				onClickDensity(v);
			}

		}

		// The dismiss listener is set on the inner PopupWindow and also redraws the density row.
		// The seek bar writes the level straight into boxStoreSettings without updating the row.
		private void onClickDensity(View v) {
			final QuickPopupWindow popupTemp = new QuickPopupWindow(getActivity(),
					R.layout.opt_density_bar_popup, getActivity(),
					4,
					getDeviceTypeColor());
			popupTemp.show(v, QuickPopupWindow.Side.CENTER);

			final QuickPopupWindow popup = popupTemp;
			popup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					int value = boxStoreSettings.getDensityLevel();
					// Level 0 is shown as the normal string followed by " 0"; other levels show
					// only the number, such as "-3".
					if (value == 0) {
						setDensity(m_density, getResources().getString(R.string.normal) + " " + String.valueOf(value));
					} else {
						setDensity(m_density, String.valueOf(value));
					}
					if(tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
				}
			});
			tempWindow = popup;

			RelativeLayout densityLayout = (RelativeLayout) popup.getPopupWindow().getContentView()
					.findViewById(R.id.popup_density_bar);

			densityBar = (SeekBar) densityLayout.findViewById(R.id.densityBar);
			// accessibility stuff
			densityBar.setAccessibilityDelegate(seekBarDelegate);

			m_seekBarValue = (TextView) densityLayout.findViewById(R.id.currentProgress);
			int densityLevel = 0;

			// The seek bar has no negative progress, so the level is shifted by 4. Level -4 sits
			// at progress 0 and level 0 at progress 4.
			if (Globals.currentPrinter != null) {
				densityLevel = boxStoreSettings.getDensityLevel();
				m_seekBarValue.setText(String.valueOf(densityLevel));
				densityBar.setContentDescription(getString(R.string.density) + " " + densityLevel + " " + densityBar.getClass().getSimpleName());
				densityBar.setProgress(densityLevel + 4);
			}

			// The listener is attached after the initial setProgress, so positioning the bar does
			// not write back into the settings.
			densityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Undoes the +4 shift, so progress 6 becomes level 2. Each change, user-made
					// or not, is stored immediately, and there is no separate confirm step.
					progress -= 4;
					m_seekBarValue.setText(String.valueOf(progress));
					// set densityBar content description when changed.
					densityBar.setContentDescription(getString(R.string.density) + " " + progress + " " + densityBar.getClass().getSimpleName());
					boxStoreSettings.setDensityLevel(progress);
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {

				}
			});
		}
	};

	/**
	 * Original-size row. It offers many more sizes, and on non-A4 devices each size can come as a
	 * portrait/landscape pair.
	 */
	private View.OnClickListener origSizeListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (isFunctionSelected) {
				isFunctionSelected = false;
				return;
			}

			isFunctionSelected = true;

			if (Globals.handheld) {
				// An A4 device gets seven ids (A3, ledger, letter, statement, A4, A5, B5), and any
				// other device gets only executive. The ids are copied into an int array as in the
				// store-size row.
				List<Integer> sizeLayoutId = new ArrayList<Integer>();
				if (Globals.currentPrinter.isA4Device()) {
					sizeLayoutId.add(R.id.paper_size_a3);
					sizeLayoutId.add(R.id.paper_size_ledger);
					sizeLayoutId.add(R.id.paper_size_letter);
					sizeLayoutId.add(R.id.paper_size_statement);
					sizeLayoutId.add(R.id.paper_size_a4);
					sizeLayoutId.add(R.id.paper_size_a5);
					sizeLayoutId.add(R.id.paper_size_b5);
				} else {
					sizeLayoutId.add(R.id.paper_size_executive);
				}

				int[] sizeTalkbackArray = new int[sizeLayoutId.size()];
				int i = 0;
				for (Integer layoutId : sizeLayoutId){
					sizeTalkbackArray[i] = layoutId;
					i++;
				}

				if (Globals.currentPrinter.isA4Device()) {
					startOptionsListActivity(REQUEST_CODE_ORIGINAL_SIZE,
							R.string.original_size, R.array.paperSizeOptions_A4device,
							getSelectedId(), 3, 1, sizeTalkbackArray
					);
				} else {
					startOptionsListActivity(REQUEST_CODE_ORIGINAL_SIZE,
							R.string.original_size, R.array.paperSizeOptions_A3device,
							getSelectedId(), 3, 1, sizeTalkbackArray
					);
				}
			} else {
				onClickOriginalSize(v);
			}

		}

		// Maps the stored paper size, including the _R variants, to an options-list item id.
		// Unknown values such as PAPERSIZE_AUTO return 0.
		private int getSelectedId() {
			int result = 0;
			int paperSize = boxStoreSettings.getPaperSize();
			if (paperSize == ScanSettings.PAPERSIZE_A4)
				result = R.id.paper_size_a4;
			else if (paperSize == ScanSettings.PAPERSIZE_A4_R)
				result = R.id.paper_size_a4R;
			else if (paperSize == ScanSettings.PAPERSIZE_LETTER)
				result = R.id.paper_size_letter;
			else if (paperSize == ScanSettings.PAPERSIZE_LETTER_R)
				result = R.id.paper_size_letterR;
			else if (paperSize == ScanSettings.PAPERSIZE_LEGAL)
				result = R.id.paper_size_legal;
			else if (paperSize == ScanSettings.PAPERSIZE_LEDGER)
				result = R.id.paper_size_ledger;
			else if (paperSize == ScanSettings.PAPERSIZE_EXECUTIVE)
				result = R.id.paper_size_executive;
			else if (paperSize == ScanSettings.PAPERSIZE_STATEMENT)
				result = R.id.paper_size_statement;
			else if (paperSize == ScanSettings.PAPERSIZE_STATEMENT_R)
				result = R.id.paper_size_statementR;
			else if (paperSize == ScanSettings.PAPERSIZE_FOLIO)
				result = R.id.paper_size_folio;
			else if (paperSize == ScanSettings.PAPERSIZE_A3)
				result = R.id.paper_size_a3;
			else if (paperSize == ScanSettings.PAPERSIZE_A5)
				result = R.id.paper_size_a5;
			else if (paperSize == ScanSettings.PAPERSIZE_A5_R)
				result = R.id.paper_size_a5R;
			else if (paperSize == ScanSettings.PAPERSIZE_B5)
				result = R.id.paper_size_b5;
			else if (paperSize == ScanSettings.PAPERSIZE_B5_R)
				result = R.id.paper_size_b5R;
			return result;
		}

		// Shows the original-size popup anchored to the left of the row. On A4 devices letter,
		// statement, A4, A5 and B5 are single Buttons. On other devices each is a portrait (P) and
		// landscape (L) pair of OriginalSizeSelectionLayout views, and ledger and A3 replace
		// executive.
		private void onClickOriginalSize(View v) {
			QuickPopupWindow temp;
			if (Globals.currentPrinter.isA4Device()) {
				temp = new QuickPopupWindow(getActivity(), R.layout.opt_original_size_popup,
						getActivity(), 10,
						getDeviceTypeColor());
			} else {
				temp = new QuickPopupWindow(getActivity(), R.layout.opt_original_size_popup_a3,
						getActivity(), 10,
						getDeviceTypeColor());
			}
			temp.show(v, QuickPopupWindow.Side.LEFT);

			final QuickPopupWindow popup = temp;
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if(tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
				}
			});
			tempWindow = popup;

			RelativeLayout sizeLayout = (RelativeLayout) popup.getPopupWindow().getContentView()
					.findViewById(R.id.popup_original_size_options);

			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeLetter = (Button) sizeLayout.findViewById(R.id.paper_size1);
			} else {
				m_origSize_LetterP = (OriginalSizeSelectionLayout) sizeLayout.findViewById(R.id.paper_size1P);
				m_origSize_LetterL = (OriginalSizeSelectionLayout) sizeLayout.findViewById(R.id.paper_size1L);
				// Each pair view gets an accessibility description built from the size name, the
				// orientation and the Button class name.
				m_origSize_LetterP.setContentDescription(getString(R.string.paper_size_letter)
						+ getString(R.string.portrait) + Button.class.getSimpleName());
				m_origSize_LetterL.setContentDescription(getString(R.string.paper_size_letter)
						+ getString(R.string.landscape) + Button.class.getSimpleName());
			}
			m_origSizeLegal = (Button) sizeLayout.findViewById(R.id.paper_size2);
			if (!Globals.currentPrinter.isA4Device()) {
				m_origSizeLedger = (Button) sizeLayout.findViewById(R.id.paper_size3);

			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeExecutive = (Button) sizeLayout.findViewById(R.id.paper_size4);
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeStatement = (Button) sizeLayout.findViewById(R.id.paper_size5);
			} else {
				m_origSize_StatementP = (OriginalSizeSelectionLayout) sizeLayout.findViewById(R.id.paper_size5P);
				m_origSize_StatementL = (OriginalSizeSelectionLayout) sizeLayout.findViewById(R.id.paper_size5L);
				m_origSize_StatementP.setContentDescription(getString(R.string.paper_size_statement)
						+ getString(R.string.portrait) + Button.class.getSimpleName());
				m_origSize_StatementL.setContentDescription(getString(R.string.paper_size_statement)
						+ getString(R.string.landscape) + Button.class.getSimpleName());
			}
			if (!Globals.currentPrinter.isA4Device()) {
				m_origSizeA3 = (Button) sizeLayout.findViewById(R.id.paper_size6);
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeA4 = (Button) sizeLayout.findViewById(R.id.paper_size7);
			} else {
				m_origSize_A4P = (OriginalSizeSelectionLayout) sizeLayout.findViewById(R.id.paper_size7P);
				m_origSize_A4L = (OriginalSizeSelectionLayout) sizeLayout.findViewById(R.id.paper_size7L);
				m_origSize_A4P.setContentDescription(getString(R.string.paper_size_a4)
						+ getString(R.string.portrait) + Button.class.getSimpleName());
				m_origSize_A4L.setContentDescription(getString(R.string.paper_size_a4)
						+ getString(R.string.landscape) + Button.class.getSimpleName());
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeA5 = (Button) sizeLayout.findViewById(R.id.paper_size8);
			} else {
				m_origSize_A5P = (OriginalSizeSelectionLayout) sizeLayout.findViewById(R.id.paper_size8P);
				m_origSize_A5L = (OriginalSizeSelectionLayout) sizeLayout.findViewById(R.id.paper_size8L);
				m_origSize_A5P.setContentDescription(getString(R.string.paper_size_a5)
						+ getString(R.string.portrait) + Button.class.getSimpleName());
				m_origSize_A5L.setContentDescription(getString(R.string.paper_size_a5)
						+ getString(R.string.landscape) + Button.class.getSimpleName());
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeB5 = (Button) sizeLayout.findViewById(R.id.paper_size9);
			} else {
				m_origSize_B5P = (OriginalSizeSelectionLayout) sizeLayout.findViewById(R.id.paper_size9P);
				m_origSize_B5L = (OriginalSizeSelectionLayout) sizeLayout.findViewById(R.id.paper_size9L);
				m_origSize_B5P.setContentDescription(getString(R.string.paper_size_b5)
						+ getString(R.string.portrait) + Button.class.getSimpleName());
				m_origSize_B5L.setContentDescription(getString(R.string.paper_size_b5)
						+ getString(R.string.landscape) + Button.class.getSimpleName());
			}
			m_origSizeFolio = (Button) sizeLayout.findViewById(R.id.paper_size10);

			setOriginalSizeConstraints();

			// On A4 devices each single button stores the _R variant; for example, letter passes
			// 0, which setOriginalSize maps to PAPERSIZE_LETTER_R. On other devices the portrait
			// view stores the plain size (letter P passes 1) and the landscape view the _R size.
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeLetter.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(0);
						popup.getPopupWindow().dismiss();
					}
				});
			} else {
				m_origSize_LetterP.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(1);
						popup.getPopupWindow().dismiss();
					}
				});
				m_origSize_LetterL.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(0);
						popup.getPopupWindow().dismiss();
					}
				});
			}
			m_origSizeLegal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setOriginalSize(2);
					popup.getPopupWindow().dismiss();
				}
			});
			if (!Globals.currentPrinter.isA4Device()) {
				m_origSizeLedger.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(3);
						popup.getPopupWindow().dismiss();
					}
				});
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeExecutive.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(4);
						popup.getPopupWindow().dismiss();
					}
				});
			}
			// Folio is bound on every device type and always passes 14.
			m_origSizeFolio.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setOriginalSize(14);
					popup.getPopupWindow().dismiss();
				}
			});
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeStatement.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(5);
						popup.getPopupWindow().dismiss();
					}
				});
			} else {
				m_origSize_StatementP.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(6);
						popup.getPopupWindow().dismiss();
					}
				});
				m_origSize_StatementL.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(5);
						popup.getPopupWindow().dismiss();
					}
				});
			}
			if (!Globals.currentPrinter.isA4Device()) {
				m_origSizeA3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(7);
						popup.getPopupWindow().dismiss();
					}
				});
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeA4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(8);
						popup.getPopupWindow().dismiss();
					}
				});
			} else {
				m_origSize_A4P.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(9);
						popup.getPopupWindow().dismiss();
					}
				});
				m_origSize_A4L.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(8);
						popup.getPopupWindow().dismiss();
					}
				});
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeA5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(10);
						popup.getPopupWindow().dismiss();
					}
				});
			} else {
				m_origSize_A5P.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(11);
						popup.getPopupWindow().dismiss();
					}
				});
				m_origSize_A5L.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(10);
						popup.getPopupWindow().dismiss();
					}
				});
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeB5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(12);
						popup.getPopupWindow().dismiss();
					}
				});
			} else {
				m_origSize_B5P.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(13);
						popup.getPopupWindow().dismiss();
					}
				});
				m_origSize_B5L.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(12);
						popup.getPopupWindow().dismiss();
					}
				});
			}
		}

		private void setOriginalSizeConstraints() {
			if (boxStoreSettings == null) {
				return;
			}
		}
	};

	/**
	 * Original-image row with three choices: text and photo, photo, and text.
	 */
	private View.OnClickListener origImageListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (isFunctionSelected) {
				isFunctionSelected = false;
				return;
			}

			isFunctionSelected = true;

			if (Globals.handheld) {
				startOptionsListActivity(REQUEST_CODE_ORIGINAL_IMAGE,
						R.string.original_image, R.array.origImageOptions,
						getSelectedId(), 3, 1);
			} else {
				onClickOriginalImage(v);
			}

		}

		private int getSelectedId() {
			int result = 0;
			int qual = boxStoreSettings.getQuality();
			if (qual == ScanSettings.SCAN_QUALITY_TEXT_PHOTO)
				result = R.id.image_text_photo;
			else if (qual == ScanSettings.SCAN_QUALITY_TEXT)
				result = R.id.image_text;
			else if (qual == ScanSettings.SCAN_QUALITY_PHOTO)
				result = R.id.image_photo;
			return result;
		}

		private void onClickOriginalImage(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
					R.layout.opt_original_image_popup, getActivity(),
					3,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.CENTER);

			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if(tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
				}
			});
			tempWindow = popup;

			LinearLayout imageLayout = (LinearLayout) popup.getPopupWindow().getContentView()
					.findViewById(R.id.popup_original_image_options);

			m_textPhoto = (ImageButton) imageLayout.findViewById(R.id.textPhotoButton);
			m_text = (ImageButton) imageLayout.findViewById(R.id.textButton);
			m_photo = (ImageButton) imageLayout.findViewById(R.id.photoButton);

			// Indices follow setOriginalImage rather than the button order: text+photo is 0, the
			// text button passes 2 and the photo button passes 1.
			m_textPhoto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setOriginalImage(0);
					popup.getPopupWindow().dismiss();
				}
			});
			m_text.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setOriginalImage(2);
					popup.getPopupWindow().dismiss();
				}
			});
			m_photo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setOriginalImage(1);
					popup.getPopupWindow().dismiss();
				}
			});
		}
	};

	/**
	 * Continuous-scan row. The popup's off and on buttons pass 0 and 1.
	 */
	private View.OnClickListener continuousScanListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (isFunctionSelected) {
				isFunctionSelected = false;
				return;
			}

			isFunctionSelected = true;

			if (Globals.handheld) {
				startOptionsListActivity(REQUEST_CODE_CONTINUOUS_SCAN,
						R.string.continuous_scan, R.array.continuousScanOptions,
						getSelectedId(), 3, 1, null);
			} else {
				onClickContinuousScan(v);
			}

		}

		// The setting is a boolean, so the result is always one of the two ids.
		private int getSelectedId() {
			int result = 0;
			if (boxStoreSettings.isContinuousScan())
				result = R.id.continuous_on;
			else
				result = R.id.continuous_off;
			return result;
		}

		private void onClickContinuousScan(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
					R.layout.opt_continuous_scan_popup, getActivity(),
					2,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.CENTER);

			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if(tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
				}
			});
			tempWindow = popup;

			LinearLayout contLayout = (LinearLayout) popup.getPopupWindow().getContentView()
					.findViewById(R.id.popup_continuous_scan_options);

			m_contScanOff = (ImageButton) contLayout.findViewById(R.id.contScanOffButton);
			m_contScanOn = (ImageButton) contLayout.findViewById(R.id.contScanOnButton);

			m_contScanOff.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setContinuousScan(0);
					popup.getPopupWindow().dismiss();
				}
			});
			m_contScanOn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setContinuousScan(1);
					popup.getPopupWindow().dismiss();
				}
			});
		}
	};

	/**
	 * Duplex row. In the popup path, writes are skipped while the custom box is a dummy.
	 */
	View.OnClickListener duplexListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (isFunctionSelected) {
				isFunctionSelected = false;
				return;
			}

			isFunctionSelected = true;

			// When the duplex row is not clickable, no chooser opens.
			if (!m_duplex.isClickable())
				return;

			if (Globals.handheld) {
				startOptionsListActivity(REQUEST_CODE_DUPLEX, R.string.duplex,
						R.array.duplexSendOptions, getSelectedId(), 3, 1,
						R.array.duplexSendTalkbackStrings);
			} else {
				onClickDuplex(v);
			}
		}

		// Duplex 0 maps to one-sided, 1 to the 2slr item and 2 to the 2stop item. Any other stored
		// value returns 0.
		private int getSelectedId() {
			int result = 0;
			int duplex = boxStoreSettings.getDuplex();
			switch (duplex) {
			case 0:
				result = R.id.duplex_1s;
				break;
			case 1:
				result = R.id.duplex_2slr;
				break;
			case 2:
				result = R.id.duplex_2stop;
				break;
			}
			return result;
		}

		// The popup buttons do not call this fragment's setDuplex(int). Each one writes the value
		// directly and calls the base class's two-argument setDuplex, which inside an anonymous
		// class needs the qualified super form.
		private void onClickDuplex(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
					R.layout.opt_duplex_box_print_popup, getActivity(),
					3,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.LEFT);

			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if(tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
				}
			});
			tempWindow = popup;

			LinearLayout duplexLayout = (LinearLayout) popup.getPopupWindow().getContentView()
					.findViewById(R.id.popup_duplex_send_options);

			m_duplexOff = (ImageButton) duplexLayout.findViewById(R.id.duplex1);
			m_duplexLr = (ImageButton) duplexLayout.findViewById(R.id.duplex2lf);
			m_duplexTop = (ImageButton) duplexLayout.findViewById(R.id.duplex2t);

			m_duplexOff.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// For a dummy custom box the button only closes the popup, leaving both the
					// stored duplex value and the row label unchanged.
					if (!Globals.currentPrinter.getCustomBox().isDummy()) {
						boxStoreSettings.setDuplex(0);
						BoxStoreFunctionsFragment.super.setDuplex(m_duplex, 0);
					}
					popup.getPopupWindow().dismiss();
				}
			});
			m_duplexLr.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!Globals.currentPrinter.getCustomBox().isDummy()) {
						boxStoreSettings.setDuplex(1);
						BoxStoreFunctionsFragment.super.setDuplex(m_duplex, 1);
					}
					popup.getPopupWindow().dismiss();
				}
			});
			m_duplexTop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!Globals.currentPrinter.getCustomBox().isDummy()) {
						boxStoreSettings.setDuplex(2);
						BoxStoreFunctionsFragment.super.setDuplex(m_duplex, 2);
					}
					popup.getPopupWindow().dismiss();
				}
			});
		}
	};

	@Override
	public void onActivityResult(int requestCode, int option, Intent data) {
		// Cleared before the result check, so a cancelled options list still re-arms the rows.
		isFunctionSelected = false;

		if (option != Activity.RESULT_OK)
			return;

		// A missing extra gives -1. No id branch matches that, and for density it becomes -5,
		// which setDensity rejects.
		int selection = data.getIntExtra("OPTION_RESULT",
				-1);
		setOptionFromOptionsListActivity(requestCode, selection);
	}

	/**
	 * Translates an options-list item id into the same index the popup buttons use, so both paths
	 * share the setters. For example, R.id.paper_size_a4 becomes 9, which stores PAPERSIZE_A4. A
	 * selection that matches no branch changes nothing.
	 */
	private void setOptionFromOptionsListActivity(int requestCode, int selection) {
		switch (requestCode) {
		case REQUEST_CODE_SCAN_RESOLUTION:
			if (selection == R.id.scan_600x600)
				setResolution(0);
			else if (selection == R.id.scan_400x400)
				setResolution(1);
			else if (selection == R.id.scan_300x300)
				setResolution(2);
			else if (selection == R.id.scan_200x400)
				setResolution(3);
			else if (selection == R.id.scan_200x200)
				setResolution(4);
			else if (selection == R.id.scan_200x100)
				setResolution(5);
			break;
		case REQUEST_CODE_COLOR_SELECTION:
			if (selection == R.id.color_copy_auto_gray)
				setColor(0);
			else if (selection == R.id.color_copy_auto_bw)
				setColor(1);
			else if (selection == R.id.color_copy_full)
				setColor(2);
			else if (selection == R.id.color_copy_grayscale)
				setColor(3);
			else if (selection == R.id.color_black_white)
				setColor(4);
			break;
		case REQUEST_CODE_ORIGINAL_ORIENTATION:
			if (selection == R.id.orientation_top_on_top)
				setOriginalOrientation(0);
			else if (selection == R.id.orientation_top_on_left)
				setOriginalOrientation(1);
			break;
		case REQUEST_CODE_ZOOM:
			if (selection == R.id.zoom_auto)
				setZoom(0);
			else if (selection == R.id.zoom_100)
				setZoom(1);
			break;
		case REQUEST_CODE_SENDING_SIZE:
			if (selection == R.id.scan_size_same)
				setStoreSize(0);
			else if (selection == R.id.scan_size_letter)
				setStoreSize(1);
			else if (selection == R.id.scan_size_legal)
				setStoreSize(2);
			else if (selection == R.id.scan_size_ledger)
				setStoreSize(3);
			else if (selection == R.id.scan_size_executive)
				setStoreSize(4);
			else if (selection == R.id.scan_size_statement)
				setStoreSize(5);
			else if (selection == R.id.scan_size_a3)
				setStoreSize(6);
			else if (selection == R.id.scan_size_a4)
				setStoreSize(7);
			else if (selection == R.id.scan_size_a5)
				setStoreSize(8);
			else if (selection == R.id.scan_size_b5)
				setStoreSize(9);
			else if (selection == R.id.scan_size_folio)
				setStoreSize(10);
			break;
		case REQUEST_CODE_DENSITY:
			// For density the returned value is a list position, not an item id, so subtracting 4
			// gives the level. Position 8 becomes level 4.
			setDensity(selection - 4);
			break;
		case REQUEST_CODE_ORIGINAL_SIZE:
			if (selection == R.id.paper_size_letter)
				setOriginalSize(1);
			else if (selection == R.id.paper_size_letterR)
				setOriginalSize(0);
			else if (selection == R.id.paper_size_a4)
				setOriginalSize(9);
			else if (selection == R.id.paper_size_a4R)
				setOriginalSize(8);
			else if (selection == R.id.paper_size_legal)
				setOriginalSize(2);
			else if (selection == R.id.paper_size_ledger)
				setOriginalSize(3);
			else if (selection == R.id.paper_size_executive)
				setOriginalSize(4);
			else if (selection == R.id.paper_size_statement)
				setOriginalSize(6);
			else if (selection == R.id.paper_size_statementR)
				setOriginalSize(5);
			else if (selection == R.id.paper_size_a3)
				setOriginalSize(7);
			else if (selection == R.id.paper_size_a5)
				setOriginalSize(11);
			else if (selection == R.id.paper_size_a5R)
				setOriginalSize(10);
			else if (selection == R.id.paper_size_b5)
				setOriginalSize(13);
			else if (selection == R.id.paper_size_b5R)
				setOriginalSize(12);
			else if (selection == R.id.paper_size_folio)
				setOriginalSize(14);
			break;
		case REQUEST_CODE_ORIGINAL_IMAGE:
			if (selection == R.id.image_text_photo)
				setOriginalImage(0);
			else if (selection == R.id.image_photo)
				setOriginalImage(1);
			else if (selection == R.id.image_text)
				setOriginalImage(2);
			break;
		case REQUEST_CODE_CONTINUOUS_SCAN:
			if (selection == R.id.continuous_off)
				setContinuousScan(0);
			else if (selection == R.id.continuous_on)
				setContinuousScan(1);
			break;
		case REQUEST_CODE_DUPLEX:
			if (selection == R.id.duplex_1s)
				setDuplex(0);
			else if (selection == R.id.duplex_2slr)
				setDuplex(1);
			else if (selection == R.id.duplex_2stop)
				setDuplex(2);
			break;
		}
	}

	/**
	 * Accepts only 0, 1 or 2. Any other value is logged and returns before the settings or the row
	 * are touched; for example, 3 leaves both unchanged.
	 */
	public void setDuplex(int duplex) {
		ScanSettings settings = boxStoreSettings;
		switch (duplex) {
		case 0:
			settings.setDuplex(0);
			break;
		case 1:
			settings.setDuplex(1);
			break;
		case 2:
			settings.setDuplex(2);
			break;
		default:
			Log.e("BoxStore#setDuplex", "Invalid Duplex Option");
			return;
		}
		super.setDuplex(m_duplex, duplex);
	}

	/**
	 * Turns a popup or list index into a resolution constant, 0 for 600x600 through 5 for 200x100.
	 * An out-of-range index returns silently, so neither the settings nor the row change.
	 */
	private void setResolution(int option) {
		ScanSettings settings = boxStoreSettings;
		switch (option) {
		case 0:
			settings.setResolution(ScanSettings.SCAN_RES_600x600);
			break;
		case 1:
			settings.setResolution(ScanSettings.SCAN_RES_400x400);
			break;
		case 2:
			settings.setResolution(ScanSettings.SCAN_RES_300x300);
			break;
		case 3:
			settings.setResolution(ScanSettings.SCAN_RES_200x400);
			break;
		case 4:
			settings.setResolution(ScanSettings.SCAN_RES_200x200);
			break;
		case 5:
			settings.setResolution(ScanSettings.SCAN_RES_200x100);
			break;
		default:
			return;
		}
		super.setResolution(m_scanRes, option);
	}

	/**
	 * Index 0 to 4 selects auto gray, auto black-and-white, full color, grayscale or
	 * black-and-white. The row is updated through setSendColor.
	 */
	private void setColor(int option) {
		ScanSettings settings = boxStoreSettings;
		switch (option) {
		case 0:
			settings.setColor(ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY);
			break;
		case 1:
			settings.setColor(ScanSettings.SCAN_COLOR_SELECTION_AUTO_BW);
			break;
		case 2:
			settings.setColor(ScanSettings.SCAN_COLOR_SELECTION_FULL);
			break;
		case 3:
			settings.setColor(ScanSettings.SCAN_COLOR_SELECTION_GRAYSCALE);
			break;
		case 4:
			settings.setColor(ScanSettings.SCAN_COLOR_SELECTION_BW);
			break;
		default:
			return;
		}
		super.setSendColor(m_color, option);
	}

	/**
	 * 0 means top edge on top and 1 means top edge on the left; anything else is ignored.
	 */
	private void setOriginalOrientation(int option) {
		ScanSettings settings = boxStoreSettings;
		switch (option) {
		case 0:
			settings.setScanPosition(ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP);
			break;
		case 1:
			settings.setScanPosition(ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT);
			break;
		default:
			return;
		}
		super.setOriginalOrientation(m_origOrientation, option);
	}

	/**
	 * 0 means auto zoom and 1 means 100%; anything else is ignored.
	 */
	private void setZoom(int option) {
		ScanSettings settings = boxStoreSettings;
		switch (option) {
		case 0:
			settings.setZoom(ScanSettings.SCAN_ZOOM_AUTO);
			break;
		case 1:
			settings.setZoom(ScanSettings.SCAN_ZOOM_100);
			break;
		default:
			return;
		}
		super.setZoom(m_zoom, option);
	}

	/**
	 * Case 0, same as original, is listed last, but switch order does not affect matching. An
	 * unknown index is logged and leaves everything unchanged.
	 */
	private void setStoreSize(int option) {
		ScanSettings settings = boxStoreSettings;
		switch (option) {
		case 1:
			settings.setSendSize(ScanSettings.SENDSIZE_LETTER);
			break;
		case 2:
			settings.setSendSize(ScanSettings.SENDSIZE_LEGAL);
			break;
		case 3:
			settings.setSendSize(ScanSettings.SENDSIZE_LEDGER);
			break;
		case 4:
			settings.setSendSize(ScanSettings.SENDSIZE_EXECUTIVE);
			break;
		case 5:
			settings.setSendSize(ScanSettings.SENDSIZE_STATEMENT);
			break;
		case 6:
			settings.setSendSize(ScanSettings.SENDSIZE_A3);
			break;
		case 7:
			settings.setSendSize(ScanSettings.SENDSIZE_A4);
			break;
		case 8:
			settings.setSendSize(ScanSettings.SENDSIZE_A5);
			break;
		case 9:
			settings.setSendSize(ScanSettings.SENDSIZE_B5);
			break;
		case 10:
			settings.setSendSize(ScanSettings.SENDSIZE_FOLIO);
			break;
		case 0:
			settings.setSendSize(ScanSettings.SENDSIZE_SAME_AS_ORIG);
			break;
		default:
			Log.e("SendFunctionsFragment", "Invalid Sending Size Option");
			return;
		}
		super.setStoreSize(m_sendSize, option);
	}

	/**
	 * For each paired size, the lower index is the _R variant: 0/1 letter, 5/6 statement, 8/9 A4,
	 * 10/11 A5, 12/13 B5. Index -1 selects PAPERSIZE_AUTO, and other unmatched values return
	 * without changes.
	 */
	private void setOriginalSize(int option) {
		ScanSettings settings = boxStoreSettings;

		switch (option) {
		case 1:
			settings.setPaperSize(ScanSettings.PAPERSIZE_LETTER);
			break;
		case 0:
			settings.setPaperSize(ScanSettings.PAPERSIZE_LETTER_R);
			break;
		case 2:
			settings.setPaperSize(ScanSettings.PAPERSIZE_LEGAL);
			break;
		case 3:
			settings.setPaperSize(ScanSettings.PAPERSIZE_LEDGER);
			break;
		case 4:
			settings.setPaperSize(ScanSettings.PAPERSIZE_EXECUTIVE);
			break;
		case 6:
			settings.setPaperSize(ScanSettings.PAPERSIZE_STATEMENT);
			break;
		case 5:
			settings.setPaperSize(ScanSettings.PAPERSIZE_STATEMENT_R);
			break;
		case 7:
			settings.setPaperSize(ScanSettings.PAPERSIZE_A3);
			break;
		case 9:
			settings.setPaperSize(ScanSettings.PAPERSIZE_A4);
			break;
		case 8:
			settings.setPaperSize(ScanSettings.PAPERSIZE_A4_R);
			break;
		case 11:
			settings.setPaperSize(ScanSettings.PAPERSIZE_A5);
			break;
		case 10:
			settings.setPaperSize(ScanSettings.PAPERSIZE_A5_R);
			break;
		case 13:
			settings.setPaperSize(ScanSettings.PAPERSIZE_B5);
			break;
		case 12:
			settings.setPaperSize(ScanSettings.PAPERSIZE_B5_R);
			break;
		case 14:
			settings.setPaperSize(ScanSettings.PAPERSIZE_FOLIO);
			break;
		case -1:
			settings.setPaperSize(ScanSettings.PAPERSIZE_AUTO);
			break;
		default:
			return;
		}
		super.setOriginalSize(m_origSize, option);
	}

	/**
	 * Accepts levels -4 to 4 inclusive. The row label is set before the level is stored, and level
	 * 0 gets the normal string prefix. For example, 5 is rejected and -2 shows "-2".
	 */
	private void setDensity(int level) {
		ScanSettings settings = boxStoreSettings;
		if (level < -4 || level > 4) {
			return;
		}
		if (level == 0) {
			super.setDensity(m_density, getResources().getString(R.string.normal) + " " + String.valueOf(level));
		} else {
			super.setDensity(m_density, String.valueOf(level));
		}
		settings.setDensityLevel(level);
	}

	/**
	 * 0 stores text and photo, 1 photo and 2 text; the same index is then passed on to label the
	 * row.
	 */
	private void setOriginalImage(int option) {
		ScanSettings settings = boxStoreSettings;

		switch (option) {
		case 0:
			settings.setQuality(ScanSettings.SCAN_QUALITY_TEXT_PHOTO);
			break;
		case 1:
			settings.setQuality(ScanSettings.SCAN_QUALITY_PHOTO);
			break;
		case 2:
			settings.setQuality(ScanSettings.SCAN_QUALITY_TEXT);
			break;
		default:
			return;
		}
		super.setOriginalImage(m_origImage, option);
	}

	/**
	 * 0 turns continuous scan off and 1 turns it on; any other value is ignored.
	 */
	private void setContinuousScan(int option) {
		ScanSettings settings = boxStoreSettings;
		switch (option) {
		case 0:
			settings.setContinousScan(false);
			break;
		case 1:
			settings.setContinousScan(true);
			break;
		default:
			return;
		}
		super.setContinuousScan(m_contScan, option);
	}

	@Override
	void updateFreeSpace() {
		// An AsyncTask can be executed only once, so each call creates a new task. The field keeps
		// the newest one for onDestroy to cancel.
		freeSpaceTask = new GetFreeSpace();
		freeSpaceTask.execute(new Void[0]);
	}

	/**
	 * onPreExecute shows a modal dialog on the UI thread. doInBackground queries the custom box
	 * from a worker thread. onPostExecute, back on the UI thread, shows the free space and, in
	 * auto-store mode, starts a scan to the box straight away.
	 */
	public class GetFreeSpace extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setTitle(getActivity().getString(R.string.box_store));
			progressDialog.setMessage(getActivity().getResources().getString(R.string.retrieving_box_info));
			// With setCancelable(false) the back key does not close the dialog. The only ways out
			// are the Cancel button or the task finishing.
			progressDialog.setCancelable(false);
			progressDialog.setOnKeyListener(KyoExternalPanel.ignoreSearchKeyListener);
			progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					// Cancelling means onPostExecute is not called, so no auto-store scan starts.
					// The activity is then finished.
					GetFreeSpace.this.cancel(true);
					// quit
					getActivity().finish();
				}
			});
			progressDialog.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// The call's result is not used. onPostExecute afterwards reads the quota and used
			// area from the current printer's custom box.
			KmCustomBoxUtil.getFreeSpace(getActivity(), null);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Get the dialog out of the way
			if ( progressDialog != null ) {
				progressDialog.dismiss();
			}
			// Skipped when the free-space view was never bound.
			if ( mfreeSpace != null ){
				int    freeSpaceKB;
				// Free space is the maximum quota minus the used area, as an int. For example, a
				// quota of 1000 with 250 used shows "750".
				freeSpaceKB = Globals.currentPrinter.getCustomBox().getMaxQuota()-Globals.currentPrinter.getCustomBox().getUsedArea();
				mfreeSpace.setText(Integer.toString(freeSpaceKB));
			}
			// In auto-store mode the scan starts as soon as the free space is known, without the
			// start button being pressed.
			if ( Globals.isBoxAutoStore ) {
				KMSCN_HANDLE 	scanHandle;
				scanHandle = KmScn.Init("https://" + Globals.currentPrinter.getIP());
				KMSCN_StartScanToBoxReq reqInfo = new KMSCN_StartScanToBoxReq();
				ScanToBoxTask.perform(getActivity(), scanHandle, reqInfo, true, getScanSettings(), listener);
			}

			super.onPostExecute(result);
		}
	}
}
