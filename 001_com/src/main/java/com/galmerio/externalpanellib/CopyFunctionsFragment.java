/*
 * Builds the copy-settings screen: one tile per copy function, each opening either an options-list
 * activity (when Globals.handheld is set) or a QuickPopupWindow anchored to the tile, and writing
 * the choice into the shared copySettings object before the base class refreshes the tile label.
 * The isFunctionSelected flag and the tempWindow field keep to one picker open at a time, and
 * popup dismiss handlers and onActivityResult clear them. onViewCreated wires every tile and loads
 * labels from the current settings. It then starts a background query of the printer's staple and
 * punch support, which enables or disables those tiles when it returns. Reset rebuilds default
 * settings, and wifi-state notifications through the Observer interface keep the start button's
 * enabled state current. onDestroyView dismisses any open popup or loading dialog and removes the
 * observer.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.customui.IconLabelLayout;
import com.galmerio.customui.OriginalSizeSelectionLayout;
import com.galmerio.customui.PaperSelectionLayout;
import com.galmerio.customui.QuickPopupWindow;
import com.galmerio.externalpanellib.copy.PaperSelectionListActivity;
import com.galmerio.externalpanellib.copy.ZoomLevelDialog;
import com.galmerio.externalpanellib.util.KmDevInfUtil;
import com.galmerio.externalpanellib.util.KmScanUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import jp.co.tellatro.hypasw.devinf.KmDevInfException;

/**
 * Implements Observer so the activity's wifi-state notifications reach update(); the registration
 * is made in onCreateView and removed in onDestroyView.
 */
public class CopyFunctionsFragment extends CopyBaseFragment implements
		Observer {
	/**
	 * Request codes passed to startOptionsListActivity and startActivityForResult. Each value is
	 * distinct so that onActivityResult can route the returned option to the matching setter.
	 */
	private static final short REQUEST_CODE_COLOR = 103;
	private static final short REQUEST_CODE_COMBINE = 101;
	private static final short REQUEST_CODE_CONTINUOUS_SCAN = 111;
	private static final short REQUEST_CODE_DENSITY = 105;
	private static final short REQUEST_CODE_DUPLEX = 104;
	private static final short REQUEST_CODE_ECOPRINT = 106;
	private static final short REQUEST_CODE_ORIGINAL_IMAGE = 110;
	private static final short REQUEST_CODE_ORIGINAL_ORIENTATION = 108;
	private static final short REQUEST_CODE_ORIGINAL_SIZE = 109;
	private static final short REQUEST_CODE_PAPER_SELECTION = 107;
	private static final short REQUEST_CODE_PUNCH = 113;
	private static final short REQUEST_CODE_PUNCH_MODE = 114;
	private static final short REQUEST_CODE_STAPLE = 112;
	private static final short REQUEST_CODE_ZOOM = 102;
	protected static final String TAG = "CopyFunctionsFragment";
	/**
	 * Set by setCombine to the same object as copySettings, so combine writes through either
	 * reference land in one settings object.
	 */
	ScanSettings scanSettings;
	/**
	 * Keeps a second picker from opening while one is showing. Each tile click sets it, and popup
	 * dismiss handlers and the top of onActivityResult clear it.
	 */
	private boolean isFunctionSelected = false;
	/**
	 * Popup currently on screen, if any. Each dismiss handler dismisses it and sets it to null,
	 * and onDestroyView dismisses whatever is left.
	 */
	private QuickPopupWindow tempWindow;
	/**
	 * The paper list's loading dialog. onDestroyView dismisses it as well.
	 */
	private ProgressDialog paperSelectionProgress;
	/**
	 * View inflated in onCreateView and handed back to the framework.
	 */
	View root;
	
	/**
	 * Finisher capabilities reported by the printer. The background task in applyCopyConstraints
	 * replaces them, and the staple and punch pickers read them on the UI thread. They start
	 * empty, so until that task finishes those tiles work with empty lists.
	 */
	ArrayList<Integer> mSupportedStapleList = new ArrayList<Integer>();	
	ArrayList<Integer> mSupportedPunchList = new ArrayList<Integer>();
	ArrayList<Integer> mSupportedPunchModeList = new ArrayList<Integer>();	

	/**
	 * Combine tile. Unlike most tiles, a click that finds isFunctionSelected already set clears
	 * the flag and opens nothing, so the following click can open a picker.
	 */
	private View.OnClickListener combineListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (isFunctionSelected) {
				Log.e("combineListener", "Previous function is selected, cannot start");
				isFunctionSelected = false;
				return;
			}
			Log.e("combineListener", "CLICKED");
			isFunctionSelected = true;

			// Handheld layouts use a full-screen options list whose rows are resource ids, and
			// other layouts use an anchored popup; every tile below makes the same split.
			if (Globals.handheld) {
				int[] idsToBeDisabled = null;
				// On an executive-size original every 2-in-1 and 4-in-1 row is disabled, leaving
				// only the none row selectable.
				if (copySettings.getPaperSize() == ScanSettings.PAPERSIZE_EXECUTIVE) {
					idsToBeDisabled = new int[] { R.id.combine_21_lr,
							R.id.combine_21_rl, R.id.combine_41_lr,
							R.id.combine_41_ld, R.id.combine_41_dr,
							R.id.combine_41_dl };
				}
				startOptionsListActivity(REQUEST_CODE_COMBINE,
						R.string.combine, R.array.combineCopyOptions,
						getSelectedId(),
						3,
						1,
						idsToBeDisabled,
						R.array.combineTalkbackStrings);
			} else {
				onClickCombine(view);
			}
		}

		// Maps the stored combine type and layout to a list row id. Type 0 is none; type 1 uses
		// layouts 0 and 1 for the two 2-in-1 rows; type 2 uses layouts 2, 4, 3 and 5 for the
		// 4-in-1 rows, matching setCombine. An unmatched pair yields 0, so no row is preselected.
		private int getSelectedId() {
			int selectedId = 0;
			ScanSettings curScanSettings = copySettings;
			int combineType = curScanSettings.getCombineType();
			int combineLayout = curScanSettings.getCombineLayout();
			switch (combineType) {
			case 0:
				selectedId = R.id.combine_none;
				break;
			case 1:
				if (combineLayout == 0) {
					selectedId = R.id.combine_21_lr;
				} else if (combineLayout == 1) {
					selectedId = R.id.combine_21_rl;
				}
				// falls through to the 4in1 layouts
			case 2:
				if (combineLayout == 2) {
					selectedId = R.id.combine_41_lr;
				} else if (combineLayout == 4) {
					selectedId = R.id.combine_41_ld;
				} else if (combineLayout == 3) {
					selectedId = R.id.combine_41_dr;
				} else if (combineLayout == 5) {
					selectedId = R.id.combine_41_dl;
				}
			}
			return selectedId;
		}

		// Builds the combine popup, remembers it in tempWindow and binds each icon to a setCombine
		// item number from 0 to 6. An icon click stores the choice and then dismisses the popup,
		// which runs the dismiss handler that clears the guard.
		private void onClickCombine(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(
					getActivity(),
					R.layout.opt_combine_popup,
					getActivity(),
					8,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.CENTER);
			// The dismiss handler closes whatever tempWindow holds, sets it to null and clears the
			// guard. Any path that dismisses the popup, including an option click, ends here; the
			// other popups in this class use the same pattern.
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
				}
			});
			// Kept so onDestroyView can dismiss the popup if the view goes away while it is open.
			tempWindow = popup;

			RelativeLayout popupLayout = (RelativeLayout) popup
					.getPopupWindow().getContentView()
					.findViewById(R.id.popup_combine_options);

			m_combineOff = (ImageButton) popupLayout
					.findViewById(R.id.combineOff);
			m_combine_21_lr = (ImageButton) popupLayout
					.findViewById(R.id.combine2in1_lr);
			m_combine_21_rl = (ImageButton) popupLayout
					.findViewById(R.id.combine2in1_rl);
			m_combine_41_rd = (ImageButton) popupLayout
					.findViewById(R.id.combine4in1_rd);
			m_combine_41_ld = (ImageButton) popupLayout
					.findViewById(R.id.combine4in1_ld);
			m_combine_41_dr = (ImageButton) popupLayout
					.findViewById(R.id.combine4in1_dr);
			m_combine_41_dl = (ImageButton) popupLayout
					.findViewById(R.id.combine4in1_dl);

			// Runs after every icon field has been looked up, because the constraints read those
			// fields.
			setCombineConstraints(popupLayout);

			m_combineOff.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setCombine(0);
					popup.getPopupWindow().dismiss();
				}
			});

			m_combine_21_lr.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setCombine(1);
					popup.getPopupWindow().dismiss();
				}
			});

			m_combine_21_rl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setCombine(2);
					popup.getPopupWindow().dismiss();
				}
			});

			// The right-down 4-in-1 icon is item 3, which setCombine stores as type 2 with layout
			// 2, the pair getSelectedId maps to combine_41_lr.
			m_combine_41_rd.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setCombine(3);
					popup.getPopupWindow().dismiss();
				}
			});

			m_combine_41_ld.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setCombine(4);
					popup.getPopupWindow().dismiss();
				}
			});

			m_combine_41_dr.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setCombine(5);
					popup.getPopupWindow().dismiss();
				}
			});

			m_combine_41_dl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setCombine(6);
					popup.getPopupWindow().dismiss();
				}
			});
		}

		// Each option is reached twice, once through its field and once by id in the popup
		// content; both use the same ids, so the popup ends in the same state either way. Null
		// settings or a null layout leave every icon as the layout inflated it.
		private void setCombineConstraints (View popupLayout) {
			ScanSettings curScanSettings = copySettings;
			if (curScanSettings == null || popupLayout == null) { 
				return; 
			}
			
			if (curScanSettings.getPaperSize() == ScanSettings.PAPERSIZE_EXECUTIVE) {
				disableIcon(m_combine_21_lr);
				disableIcon(m_combine_21_rl);
				disableIcon(m_combine_41_rd);
				disableIcon(m_combine_41_ld);
				disableIcon(m_combine_41_dr);
				disableIcon(m_combine_41_dl);
				
				disableIcon((ImageView) popupLayout.findViewById(R.id.combine2in1_lr));
				disableIcon((ImageView) popupLayout.findViewById(R.id.combine2in1_rl));
				disableIcon((ImageView) popupLayout.findViewById(R.id.combine4in1_rd));
				disableIcon((ImageView) popupLayout.findViewById(R.id.combine4in1_ld));
				disableIcon((ImageView) popupLayout.findViewById(R.id.combine4in1_dr));
				disableIcon((ImageView) popupLayout.findViewById(R.id.combine4in1_dl));
			} else {
				enableIcon(m_combine_21_lr);
				enableIcon(m_combine_21_rl);
				enableIcon(m_combine_41_rd);
				enableIcon(m_combine_41_ld);
				enableIcon(m_combine_41_dr);
				enableIcon(m_combine_41_dl);
				
				enableIcon((ImageView) popupLayout.findViewById(R.id.combine2in1_lr));
				enableIcon((ImageView) popupLayout.findViewById(R.id.combine2in1_rl));
				enableIcon((ImageView) popupLayout.findViewById(R.id.combine4in1_rd));
				enableIcon((ImageView) popupLayout.findViewById(R.id.combine4in1_ld));
				enableIcon((ImageView) popupLayout.findViewById(R.id.combine4in1_dr));
				enableIcon((ImageView) popupLayout.findViewById(R.id.combine4in1_dl));
			}
		}
	};

	/**
	 * Zoom tile. Items 0 and 1 store a fixed zoom at once, while item 2 opens ZoomLevelDialog and
	 * stores nothing until its OK button is pressed.
	 */
	private View.OnClickListener zoomListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (isFunctionSelected) {
				Log.e("zoomListener", "Previous function is selected, cannot start");
				return;
			}
			Log.e("zoomListener", "CLICKED");
			isFunctionSelected = true;

			if (Globals.handheld) {
				startOptionsListActivity(REQUEST_CODE_ZOOM, R.string.zoom,
						R.array.zoomOptions, getSelectedId(),
						3,
						1, null);
			} else {
				onClickZoom(view);
			}
		}

		// Any zoom other than SCAN_ZOOM_1 or SCAN_ZOOM_2 preselects the third row, so an unknown
		// stored value still highlights zoom_3.
		private int getSelectedId() {
			int selectedId;
			int zoomValue = copySettings.getZoom();
			if (zoomValue == ScanSettings.SCAN_ZOOM_1) {
				selectedId = R.id.zoom_1;
			} else if (zoomValue == ScanSettings.SCAN_ZOOM_2) {
				selectedId = R.id.zoom_2;
			} else {
				selectedId = R.id.zoom_3;
			}
			return selectedId;
		}

		private void onClickZoom(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(
					getActivity(),
					R.layout.opt_zoom_popup,
					getActivity(),
					3,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.CENTER);
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					Log.e("zoomListener", "DISMISSED");
					isFunctionSelected = false;
				}
			});
			tempWindow = popup;
			
			RelativeLayout popupLayout = (RelativeLayout) popup
					.getPopupWindow().getContentView()
					.findViewById(R.id.popup_zoom_options);

			// The buttons pass items 0, 1 and 2, the same numbers the list rows zoom_1, zoom_2 and
			// zoom_3 map to in setOptionFromOptionsListActivity.
			m_zoom1 = (Button) popupLayout.findViewById(R.id.zoom1);
			m_zoom2 = (Button) popupLayout.findViewById(R.id.zoom2);
			m_zoom3 = (Button) popupLayout.findViewById(R.id.zoom3);

			m_zoom1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setZoom(0);
					popup.getPopupWindow().dismiss();
				}
			});

			m_zoom2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setZoom(1);
					popup.getPopupWindow().dismiss();
				}
			});

			m_zoom3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setZoom(2);
					popup.getPopupWindow().dismiss();
				}
			});
		}
	};

	/**
	 * Color tile. A click on a disabled tile is ignored entirely; applyCopyConstraints enables the
	 * tile only for a printer that can scan and reports color.
	 */
	private View.OnClickListener colorListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (m_color.isEnabled()) {
				if (isFunctionSelected) {
					Log.e("colorListener", "Previous function is selected, cannot start");
					return;
				}
				Log.e("colorListener", "CLICKED");
				isFunctionSelected = true;

				if (!m_color.isClickable()) {
					return;
				}
				if (Globals.handheld) {
					int[] disabledIds = null;
					// For printers that Globals.isSiriusMfpModel accepts, the auto row is
					// disabled; a dummy printer skips the model check.
					if (!Globals.currentPrinter.isDummy()) {
						if (Globals.isSiriusMfpModel(Globals.currentPrinter
								.getName()))
							disabledIds = new int[] { R.id.color_auto };
					}
					startOptionsListActivity(REQUEST_CODE_COLOR,
							R.string.color_selection, R.array.colorOptions,
							getSelectedId(), 3,
							1,
							disabledIds);
				} else {
					onClickColor(view);
				}
			}
		}

		// Returns 0 for a color mode outside auto, full and black-and-white, so no row is
		// preselected.
		private int getSelectedId() {
			int selectedId;
			int colorValue = copySettings.getColor();
			if (colorValue == ScanSettings.SCAN_COLOR_MODE_AUTO) {
				selectedId = R.id.color_auto;
			} else if (colorValue == ScanSettings.SCAN_COLOR_MODE_FULL) {
				selectedId = R.id.color_full;
			} else if (colorValue == ScanSettings.SCAN_COLOR_MODE_BW) {
				selectedId = R.id.color_black_white;
			} else {
				selectedId = 0;
			}
			return selectedId;
		}

		private void onClickColor(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(
					getActivity(),
					R.layout.opt_color_popup,
					getActivity(),
					3,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.LEFT);
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
					Log.e("colorListener", "DISMISSED");
				}
			});
			tempWindow = popup;
			
			LinearLayout popupLayout = (LinearLayout) popup.getPopupWindow()
					.getContentView().findViewById(R.id.popup_color_options);
			m_colorAuto = (ImageButton) popupLayout
					.findViewById(R.id.autoColorButton);
			m_colorFull = (ImageButton) popupLayout
					.findViewById(R.id.fullColorButton);
			m_colorBlackWhite = (ImageButton) popupLayout
					.findViewById(R.id.bwColorButton);

			// The buttons pass 0, 1 and 2, which setColor stores as auto, full and
			// black-and-white.
			m_colorAuto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setColor(0);
					popup.getPopupWindow().dismiss();
				}
			});

			m_colorFull.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setColor(1);
					popup.getPopupWindow().dismiss();
				}
			});

			m_colorBlackWhite.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setColor(2);
					popup.getPopupWindow().dismiss();
				}
			});
			// Applied after the listeners are attached; it marks the auto button disabled or
			// enabled according to the same model check as the handheld list.
			setColorConstraints(popupLayout);
		}

		private void setColorConstraints (View popupLayout) {
			if (copySettings == null || popupLayout == null) { 
				return; 
			}
			
			if (!Globals.currentPrinter.isDummy()
					&& Globals.isSiriusMfpModel(Globals.currentPrinter.getName())) {
				disableIcon(m_colorAuto);
				disableIcon((ImageView) popupLayout.findViewById(R.id.autoColorButton));
			} else {
				enableIcon(m_colorAuto);
				enableIcon((ImageView) popupLayout.findViewById(R.id.autoColorButton));
			}
		}
	};

	/**
	 * Duplex tile. The popup buttons map to setDuplex items 0 to 3, and setDuplex stores
	 * duplexSide as item plus one. For example, the 2-to-1 button passes 2, which is stored as
	 * side 3, and getSelectedId maps side 3 back to duplex_2to1.
	 */
	private View.OnClickListener duplexListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (isFunctionSelected) {
				Log.e("duplexListener", "Previous function is selected, cannot start");
				return;
			}
			Log.e("duplexListener", "CLICKED");
			isFunctionSelected = true;

			if (Globals.handheld) {
				int[] disabledIds = null;
				if (!Globals.currentPrinter.isDummy()) {
					// Two-sided-original rows are disabled only when the printer is real, belongs
					// to either model family the Globals checks accept, and hasNo2inXDuplexModel
					// also holds.
					if (Globals.isLibraMfpModel((Globals.currentPrinter.getName()))
							|| Globals
							.isSiriusMfpModel((Globals.currentPrinter.getName()))) {
						if ((Globals.hasNo2inXDuplexModel(Globals.currentPrinter.getName()))) {
							disabledIds = new int[] { R.id.duplex_2to1,
								R.id.duplex_2to2 };
						}
					}
				}

				startOptionsListActivity(REQUEST_CODE_DUPLEX,
						R.string.duplex, R.array.duplexOptions,
						getSelectedId(), 3,
						1,
						disabledIds, R.array.duplexTalkbackStrings);
			} else {
				onClickDuplex(view);
			}
		}

		// Sides 1 to 4 map to the four rows; any other stored side gives 0 and no preselection.
		private int getSelectedId() {
			int selectedId;
			int duplexSide = copySettings.getDuplexSide();
			switch (duplexSide) {
			case 1:
				selectedId = R.id.duplex_1to1;
				break;
			case 2:
				selectedId = R.id.duplex_1to2;
				break;
			case 3:
				selectedId = R.id.duplex_2to1;
				break;
			case 4:
				selectedId = R.id.duplex_2to2;
				break;
			default:
				selectedId = 0;
			}
			return selectedId;
		}

		private void onClickDuplex(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(
					getActivity(),
					R.layout.opt_duplex_popup,
					getActivity(),
					4,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.LEFT);
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
					Log.e("duplexListener", "DISMISSED");
				}
			});
			tempWindow = popup;
			
			LinearLayout popupLayout = (LinearLayout) popup.getPopupWindow()
					.getContentView().findViewById(R.id.popup_duplex_options);

			m_duplex1to1 = (ImageButton) popupLayout
					.findViewById(R.id.duplex1to1);
			m_duplex2to1 = (ImageButton) popupLayout
					.findViewById(R.id.duplex2to1);
			m_duplex1to2 = (ImageButton) popupLayout
					.findViewById(R.id.duplex1to2);
			m_duplex2to2 = (ImageButton) popupLayout
					.findViewById(R.id.duplex2to2);

			m_duplex1to1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setDuplex(0);
					popup.getPopupWindow().dismiss();
				}
			});

			m_duplex2to1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setDuplex(2);
					popup.getPopupWindow().dismiss();
				}
			});

			m_duplex1to2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setDuplex(1);
					popup.getPopupWindow().dismiss();
				}
			});

			m_duplex2to2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setDuplex(3);
					popup.getPopupWindow().dismiss();
				}
			});

			// Same three tests as the handheld path, applied both to the two buttons and to their
			// labelled layouts.
			if (!Globals.currentPrinter.isDummy()) {
				if (Globals.isLibraMfpModel((Globals.currentPrinter.getName()))
						|| Globals.isSiriusMfpModel((Globals.currentPrinter.getName()))) {
					if ((Globals.hasNo2inXDuplexModel(Globals.currentPrinter.getName()))) {
						disableIcon(m_duplex2to1);
						disableIcon(m_duplex2to2);
						disableIcon((IconLabelLayout) popupLayout.findViewById(R.id.duplex21Layout));
						disableIcon((IconLabelLayout) popupLayout.findViewById(R.id.duplex22Layout));
					}
				}
			}
		}

	};

	/**
	 * Density tile. Levels run from -4 to 4 and appear in lists and seek bars shifted by 4, so
	 * level -4 is position 0 and level 4 is position 8.
	 */
	private View.OnClickListener densityListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {			
			if (isFunctionSelected) {
				Log.e("densityListener", "Previous function is selected, cannot start");
				return;
			}
			Log.e("densityListener", "CLICKED");
			isFunctionSelected = true;
			
			if (Globals.handheld) {			
				ScanSettings curScanSettings = copySettings;

				// The preselected position is level plus 4, so a stored level of -1 preselects
				// position 3; onActivityResult subtracts 4 again.
				startOptionsListActivity(REQUEST_CODE_DENSITY,
						R.string.density, R.array.densityOptions,
						curScanSettings.getDensityLevel() + 4,
						1, 0);
			} else {
				onClickDensity(view);
			}
		}

		private void onClickDensity(View v) {		
			final QuickPopupWindow popup = new QuickPopupWindow(
					getActivity(),
					R.layout.opt_density_bar_popup,
					getActivity(),
					4,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.CENTER);
			// This dismiss handler is attached to the inner PopupWindow. It refreshes the tile
			// label from the level the seek bar last stored, so moving the bar changes the
			// settings at once but the label only on dismiss. Level 0 shows the normal string
			// followed by a space and 0.
			popup.getPopupWindow().setOnDismissListener(
					new PopupWindow.OnDismissListener() {
						@Override
						public void onDismiss() {
							int progress = copySettings.getDensityLevel();
							if (progress == 0) {
								setDensity(m_density, getResources()
										.getString(R.string.normal)
										+ " "
										+ String.valueOf(progress));
							} else {
								setDensity(m_density, String.valueOf(progress));
							}
							if (tempWindow != null) {
								tempWindow.dismiss();
							}
							tempWindow = null;
							isFunctionSelected = false;
							Log.e("densityListener", "DISMISSED");
						}
					});
			tempWindow = popup;
			RelativeLayout popupLayout = (RelativeLayout) popup
					.getPopupWindow().getContentView()
					.findViewById(R.id.popup_density_bar);

			// seekBarDelegate comes from the base class. The content description is rebuilt here
			// and on each change so that it names the current level.
			densityBar = (SeekBar) popupLayout.findViewById(R.id.densityBar);
			densityBar.setAccessibilityDelegate(seekBarDelegate);

			m_seekBarValue = (TextView) popupLayout
					.findViewById(R.id.currentProgress);

			// Without a current printer the bar and text keep their layout defaults, although
			// moving the bar still writes the level.
			if (Globals.currentPrinter != null) {
				ScanSettings curScanSettings = copySettings;
				int progress = curScanSettings.getDensityLevel();
				m_seekBarValue.setText(String.valueOf(progress));
				densityBar.setProgress(progress + 4);
				densityBar.setContentDescription(getString(R.string.density) + " "
						+ progress + " " + densityBar.getClass().getSimpleName());
			}

			densityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Progress 0 to 8 becomes level -4 to 4, so progress 6 stores level 2. The
					// level is written on every change, not only when the user lets go.
					int level = progress - 4;
					m_seekBarValue.setText(String.valueOf(level));
					copySettings.setDensityLevel(level);
					densityBar.setContentDescription(getString(R.string.density) + " "
							+ level + " " + densityBar.getClass().getSimpleName());
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {}
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {}
			});
		}
	};

	/**
	 * Eco print tile: the off button passes 0 and the on button 1, the same numbers used for the
	 * eco_off and eco_on rows.
	 */
	private View.OnClickListener ecoPrintListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (isFunctionSelected) {
				Log.e("ecoPrintListener", "Previous function is selected, cannot start");
				return;
			}
			Log.e("ecoPrintListener", "CLICKED");
			isFunctionSelected = true;

			if (Globals.handheld) { 
				startOptionsListActivity(REQUEST_CODE_ECOPRINT,
						R.string.ecoprint, R.array.ecoOptions,
						getSelectedId(), 3,
						1);
			} else {
				onClickEcoPrint(view);
			}
		}
		
		// Any state other than on preselects the off row.
		private int getSelectedId() {
			int selectedId;
			boolean isEnabled = copySettings.isEcoPrintOn();
			if (isEnabled) {
				selectedId = R.id.eco_on;
			} else {
				selectedId = R.id.eco_off;
			}
			return selectedId;
		}
		
		private void onClickEcoPrint(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(
					getActivity(),
					R.layout.opt_ecoprint_popup,
					getActivity(),
					2,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.CENTER);
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
					Log.e("ecoPrintListener", "DISMISSED");
				}
			});
			tempWindow = popup;
			
			LinearLayout popupLayout = (LinearLayout) popup
					.getPopupWindow().getContentView()
					.findViewById(R.id.popup_ecoprint_options);

			m_ecoPrintOff = (ImageButton) popupLayout
					.findViewById(R.id.ecoOffButton);
			m_ecoPrintOn = (ImageButton) popupLayout
					.findViewById(R.id.ecoOnButton);

			m_ecoPrintOff.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setEcoPrint(0);
					popup.getPopupWindow().dismiss();
				}
			});

			m_ecoPrintOn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setEcoPrint(1);
					popup.getPopupWindow().dismiss();
				}
			});
		}
	};

	/**
	 * Original orientation tile. The top-edge-left button passes item 1 and top-edge-top passes
	 * item 0, matching setOrientation and the list mapping.
	 */
	private View.OnClickListener origOrientationListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (isFunctionSelected) {
				Log.e("origOrientationListener", "Previous function is selected, cannot start");
				return;
			}
			Log.e("origOrientationListener", "CLICKED");
			isFunctionSelected = true;

			if (Globals.handheld) {
				startOptionsListActivity(REQUEST_CODE_ORIGINAL_ORIENTATION,
						R.string.original_orientation,
						R.array.origOrientationOptions, getSelectedId(),
						3,
						1);
			} else {
				onClickOrigOrientation(view);
			}
		}

		// Positions other than the two known edges yield 0, leaving no row preselected.
		private int getSelectedId() {
			int selectedId;
			int scanPos = copySettings.getScanPosition();
			if (scanPos == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT) {
				selectedId = R.id.orientation_top_on_left;
			} else if (scanPos == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP) {
				selectedId = R.id.orientation_top_on_top;
			} else {
				selectedId = 0;
			}
			return selectedId;
		}

		private void onClickOrigOrientation(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(
					getActivity(),
					R.layout.opt_original_orientation_popup,
					getActivity(),
					2,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.CENTER);
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
					Log.e("origOrientationListener", "DISMISSED");
				}
			});
			tempWindow = popup;
			
			LinearLayout popupLayout = (LinearLayout) popup
					.getPopupWindow().getContentView()
					.findViewById(R.id.popup_original_orientation_options);

			m_topEdgeLeft = (ImageButton) popupLayout
					.findViewById(R.id.topEdgeLeftButton);
			m_topEdgeTop = (ImageButton) popupLayout
					.findViewById(R.id.topEdgeTopButton);

			m_topEdgeLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setOrientation(1);
					popup.getPopupWindow().dismiss();
				}
			});

			m_topEdgeTop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setOrientation(0);
					popup.getPopupWindow().dismiss();
				}
			});
		}

	};

	/**
	 * Original size tile. As with combine, a click while the guard is set clears it and opens
	 * nothing. The sizes offered depend on isA4Device, and each device type has its own list array
	 * and popup layout.
	 */
	private View.OnClickListener origSizeListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (isFunctionSelected) {
				isFunctionSelected = false;
				return;
			}
			isFunctionSelected = true;

			if (Globals.handheld) {
				// On a device that is not A4 only executive is disabled; on an A4 device the A3,
				// ledger, letter, statement, A4, A5 and B5 rows are disabled. With combine on,
				// executive is added again, so a non-A4 device with combine on yields executive
				// twice.
				List<Integer> disabledList = new ArrayList<Integer>();
				if (!Globals.currentPrinter.isA4Device()) {
					disabledList.add(R.id.paper_size_executive);
				} else {
					disabledList.add(R.id.paper_size_a3);
					disabledList.add(R.id.paper_size_ledger);
					disabledList.add(R.id.paper_size_letter);
					disabledList.add(R.id.paper_size_statement);
					disabledList.add(R.id.paper_size_a4);
					disabledList.add(R.id.paper_size_a5);
					disabledList.add(R.id.paper_size_b5);
				}
				if (copySettings.getCombineType() != 0) {
					disabledList.add(R.id.paper_size_executive);
				}

				// Copies the list into the int array that startOptionsListActivity takes, keeping
				// order and duplicates.
				int[] idsToBeDisabled = new int[disabledList.size()];
				int count = 0;
				for (int id : disabledList) {
					idsToBeDisabled[count] = id;
					count++;
				}
				if (!Globals.currentPrinter.isA4Device()) {
					startOptionsListActivity(REQUEST_CODE_ORIGINAL_SIZE,
							R.string.original_size,
							R.array.paperSizeOptions_A3device,
							getSelectedId(), 3,
							1,
							idsToBeDisabled);
				} else {
					startOptionsListActivity(REQUEST_CODE_ORIGINAL_SIZE,
							R.string.original_size,
							R.array.paperSizeOptions_A4device,
							getSelectedId(), 3,
							1,
							idsToBeDisabled);
				}
			} else {
				onClickOriginalSize(view);
			}
		}

		// Translates the stored size constant to its list row id; PAPERSIZE_AUTO and any other
		// unlisted value give 0.
		private int getSelectedId() {
			int selectedId;
			int paperSize = copySettings.getPaperSize();
			if (paperSize == ScanSettings.PAPERSIZE_A4) {
				selectedId = R.id.paper_size_a4;
			} else if (paperSize == ScanSettings.PAPERSIZE_A4_R) {
				selectedId = R.id.paper_size_a4R;
			} else if (paperSize == ScanSettings.PAPERSIZE_LETTER) {
				selectedId = R.id.paper_size_letter;
			} else if (paperSize == ScanSettings.PAPERSIZE_LETTER_R) {
				selectedId = R.id.paper_size_letterR;
			} else if (paperSize == ScanSettings.PAPERSIZE_LEGAL) {
				selectedId = R.id.paper_size_legal;
			} else if (paperSize == ScanSettings.PAPERSIZE_LEDGER) {
				selectedId = R.id.paper_size_ledger;
			} else if (paperSize == ScanSettings.PAPERSIZE_EXECUTIVE) {
				selectedId = R.id.paper_size_executive;
			} else if (paperSize == ScanSettings.PAPERSIZE_STATEMENT) {
				selectedId = R.id.paper_size_statement;
			} else if (paperSize == ScanSettings.PAPERSIZE_STATEMENT_R) {
				selectedId = R.id.paper_size_statementR;
			} else if (paperSize == ScanSettings.PAPERSIZE_FOLIO) {
				selectedId = R.id.paper_size_folio;
			} else if (paperSize == ScanSettings.PAPERSIZE_A3) {
				selectedId = R.id.paper_size_a3;
			} else if (paperSize == ScanSettings.PAPERSIZE_A5) {
				selectedId = R.id.paper_size_a5;
			} else if (paperSize == ScanSettings.PAPERSIZE_A5_R) {
				selectedId = R.id.paper_size_a5R;
			} else if (paperSize == ScanSettings.PAPERSIZE_B5) {
				selectedId = R.id.paper_size_b5;
			} else if (paperSize == ScanSettings.PAPERSIZE_B5_R) {
				selectedId = R.id.paper_size_b5R;
			} else {
				selectedId = 0;
			}
			return selectedId;
		}

		// A4 devices get one button per size, while other devices get portrait and landscape tiles
		// for letter, statement, A4, A5 and B5 plus ledger and A3 buttons; executive appears only
		// on A4 devices. Only the fields found for the current device type are assigned and bound,
		// so the others keep their previous values.
		private void onClickOriginalSize(View v) {
			final QuickPopupWindow popup;
			if (Globals.currentPrinter.isA4Device()) {
				popup = new QuickPopupWindow(
						getActivity(),
						R.layout.opt_original_size_popup,
						getActivity(),
						10,
						getDeviceTypeColor());
			} else {
				popup = new QuickPopupWindow(
						getActivity(),
						R.layout.opt_original_size_popup_a3,
						getActivity(),
						10,
						getDeviceTypeColor());
			}
			popup.show(v, QuickPopupWindow.Side.CENTER);
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (tempWindow != null) {
						tempWindow.dismiss();
					} 
					tempWindow = null;
					isFunctionSelected = false;
				}
			});
			tempWindow = popup;
			
			RelativeLayout popupLayout = (RelativeLayout) popup
					.getPopupWindow().getContentView()
					.findViewById(R.id.popup_original_size_options);

			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeLetter = (Button) popupLayout
						.findViewById(R.id.paper_size1);
			} else {
				m_origSize_LetterP = (OriginalSizeSelectionLayout) popupLayout
						.findViewById(R.id.paper_size1P);
				m_origSize_LetterL = (OriginalSizeSelectionLayout) popupLayout
						.findViewById(R.id.paper_size1L);

				// Spoken descriptions join size, orientation and the Button class name, because
				// these tiles are layouts rather than Buttons.
				m_origSize_LetterP.setContentDescription(getString(R.string.paper_size_letter) 
						+ getString(R.string.portrait) + Button.class.getSimpleName());
				m_origSize_LetterL.setContentDescription(getString(R.string.paper_size_letter) 
						+ getString(R.string.landscape) + Button.class.getSimpleName());
			}
			m_origSizeLegal = (Button) popupLayout
					.findViewById(R.id.paper_size2);
			if (!Globals.currentPrinter.isA4Device()) {
				m_origSizeLedger = (Button) popupLayout
						.findViewById(R.id.paper_size3);
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeExecutive = (Button) popupLayout
						.findViewById(R.id.paper_size4);
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeStatement = (Button) popupLayout
						.findViewById(R.id.paper_size5);
			} else {
				m_origSize_StatementP = (OriginalSizeSelectionLayout) popupLayout
						.findViewById(R.id.paper_size5P);
				m_origSize_StatementL = (OriginalSizeSelectionLayout) popupLayout
						.findViewById(R.id.paper_size5L);

				m_origSize_StatementP.setContentDescription(getString(R.string.paper_size_statement) 
						+ getString(R.string.portrait) + Button.class.getSimpleName());
				m_origSize_StatementL.setContentDescription(getString(R.string.paper_size_statement) 
						+ getString(R.string.landscape) + Button.class.getSimpleName());
			}
			if (!Globals.currentPrinter.isA4Device()) {
				m_origSizeA3 = (Button) popupLayout
						.findViewById(R.id.paper_size6);
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeA4 = (Button) popupLayout
						.findViewById(R.id.paper_size7);
			} else {
				m_origSize_A4P = (OriginalSizeSelectionLayout) popupLayout
						.findViewById(R.id.paper_size7P);
				m_origSize_A4L = (OriginalSizeSelectionLayout) popupLayout
						.findViewById(R.id.paper_size7L);

				m_origSize_A4P.setContentDescription(getString(R.string.paper_size_a4) 
						+ getString(R.string.portrait) + Button.class.getSimpleName());
				m_origSize_A4L.setContentDescription(getString(R.string.paper_size_a4) 
						+ getString(R.string.landscape) + Button.class.getSimpleName());
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeA5 = (Button) popupLayout
						.findViewById(R.id.paper_size8);
			} else {
				m_origSize_A5P = (OriginalSizeSelectionLayout) popupLayout
						.findViewById(R.id.paper_size8P);
				m_origSize_A5L = (OriginalSizeSelectionLayout) popupLayout
						.findViewById(R.id.paper_size8L);

				m_origSize_A5P.setContentDescription(getString(R.string.paper_size_a5) 
						+ getString(R.string.portrait) + Button.class.getSimpleName());
				m_origSize_A5L.setContentDescription(getString(R.string.paper_size_a5) 
						+ getString(R.string.landscape) + Button.class.getSimpleName());
			}
			if (Globals.currentPrinter.isA4Device()) {
				m_origSizeB5 = (Button) popupLayout
						.findViewById(R.id.paper_size9);
			} else {
				m_origSize_B5P = (OriginalSizeSelectionLayout) popupLayout
						.findViewById(R.id.paper_size9P);
				m_origSize_B5L = (OriginalSizeSelectionLayout) popupLayout
						.findViewById(R.id.paper_size9L);

				m_origSize_B5P.setContentDescription(getString(R.string.paper_size_b5) 
						+ getString(R.string.portrait) + Button.class.getSimpleName());
				m_origSize_B5L.setContentDescription(getString(R.string.paper_size_b5) 
						+ getString(R.string.landscape) + Button.class.getSimpleName());
			}
			m_origSizeFolio = (Button) popupLayout
					.findViewById(R.id.paper_size10);

			// Runs before the listeners are attached, and it touches only the executive button.
			setOriginalSizeConstraints();

			if (Globals.currentPrinter.isA4Device()) {
				// A4 devices have single buttons that store the _R sizes: letter is item 0,
				// statement 5, A4 8, A5 10 and B5 12.
				m_origSizeLetter.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setOriginalSize(0);
						popup.getPopupWindow().dismiss();
					}
				});
			} else {
				// On the two-orientation layout the portrait tile stores the plain size and the
				// landscape tile the _R size. Letter portrait is item 1 (PAPERSIZE_LETTER) and
				// landscape item 0 (PAPERSIZE_LETTER_R); A4 portrait is 9 and landscape 8.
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

			// Folio is item 14 on both layouts.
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

		// Executive is disabled while any combine type is set, matching the handheld list.
		// m_origSizeExecutive is looked up only on A4 devices.
		private void setOriginalSizeConstraints() {
			ScanSettings curScanSettings = copySettings;
			if (curScanSettings == null) { 
				return; 
			}
			
			if (curScanSettings.getCombineType() != 0) {
				disableIcon(m_origSizeExecutive); 
			} else {
				enableIcon(m_origSizeExecutive);
			}			
		}
	};
	
	/**
	 * Original image tile. The buttons pass 0 for text and photo, 2 for text and 1 for photo, the
	 * same numbers setOptionFromOptionsListActivity uses for the list rows.
	 */
	private View.OnClickListener origImageListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (isFunctionSelected) {
				Log.e("origImageListener", "Previous function is selected, cannot start");
				return;
			}
			Log.e("origImageListener", "CLICKED");
			isFunctionSelected = true;

			if (Globals.handheld) {
				startOptionsListActivity(REQUEST_CODE_ORIGINAL_IMAGE,
						R.string.original_image, R.array.origImageOptions,
						getSelectedId(), 3,
						1);
			} else {
				onClickOriginalImage(view);
			}
		}
		
		// Unknown quality values give 0, so no row is preselected.
		private int getSelectedId() {
			int selectedId;
			int imageQuality = copySettings.getQuality();
			if (imageQuality == ScanSettings.SCAN_QUALITY_TEXT_PHOTO) {
				selectedId = R.id.image_text_photo;
			} else if (imageQuality == ScanSettings.SCAN_QUALITY_TEXT) {
				selectedId = R.id.image_text;
			} else if (imageQuality == ScanSettings.SCAN_QUALITY_PHOTO) {
				selectedId = R.id.image_photo;
			} else {
				selectedId = 0;
			}
			return selectedId;
		}

		private void onClickOriginalImage(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(
					getActivity(),
					R.layout.opt_original_image_popup,
					getActivity(),
					3,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.CENTER);
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
					Log.e("origImageListener", "DISMISSED");
				}
			});
			tempWindow = popup;
			
			LinearLayout popupLayout = (LinearLayout) popup
					.getPopupWindow().getContentView()
					.findViewById(R.id.popup_original_image_options);

			m_textPhoto = (ImageButton) popupLayout
					.findViewById(R.id.textPhotoButton);
			m_text = (ImageButton) popupLayout.findViewById(R.id.textButton);
			m_photo = (ImageButton) popupLayout.findViewById(R.id.photoButton);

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
	 * Paper-source tile. On handheld layouts it opens PaperSelectionListActivity. Elsewhere it
	 * fetches the printer's tray list in the background behind a loading dialog and then builds a
	 * popup with one card per tray plus an auto card.
	 */
	private View.OnClickListener paperSelectionListener = new View.OnClickListener() {
		// Outcome of the latest tray fetch, which starts false. loadPaperSelection reads it to
		// choose between a full card and an icon-less card.
		boolean getPaperSelectionSuccessful = false;
		@Override
		public void onClick(final View view) {
			if (isFunctionSelected) {
				Log.e("paperSelectionListener", "Previous function is selected, cannot start");
				return;
			}
			Log.e("paperSelectionListener", "CLICKED");
			isFunctionSelected = true;

			if (Globals.handheld) {
				Intent intent = new Intent(getActivity(),
						PaperSelectionListActivity.class);
				Bundle bundle = new Bundle();
				// The preselected option is a string resource id, the same kind of value
				// setOptionFromOptionsListActivity expects back for this request.
				bundle.putInt("SELECTED_OPTION_ID", getSelectedId());
				// With combine on, DISABLE_AUTO_OPTION is put with the value false; with combine
				// off the key is absent from the bundle.
				if (copySettings.getCombineType() != 0) {
					bundle.putBoolean("DISABLE_AUTO_OPTION", false);
				}
				intent.putExtras(bundle);
				startActivityForResult(intent, REQUEST_CODE_PAPER_SELECTION);
			} else {
				// Local task class that captures the clicked view, so the popup is anchored to
				// that tile once loading ends.
				class PaperSelectionTask extends AsyncTask<Void, Void, Void> {
					ProgressDialog progressDialog;
					@Override
					protected void onPreExecute() {
						progressDialog = new ProgressDialog(getActivity());
						progressDialog.setTitle(getResources().getString(
										R.string.paper_selection));
						progressDialog.setMessage(getResources().getString(
										R.string.loading));
						progressDialog.show();
						// Published in the fragment field so that onDestroyView can dismiss the
						// dialog if the view is torn down before the task ends.
						paperSelectionProgress = progressDialog;
						super.onPreExecute();
					}

					@Override
					protected Void doInBackground(Void... params) {
						// The fetch is skipped for a dummy printer, so getPaperSelectionSuccessful
						// keeps its previous value. It is a listener field and carries over
						// between clicks. A KmDevInfException sets it to false, and the popup
						// still opens. The dialog's context stays valid if the fragment leaves its
						// activity meanwhile.
						if (!Globals.currentPrinter.isDummy()) {
							try {
								KmDevInfUtil.getPaperSelectionOptions(
										Globals.currentPrinter,
										progressDialog.getContext());
								getPaperSelectionSuccessful = true;
							} catch (KmDevInfException e) {
								e.printStackTrace();
								getPaperSelectionSuccessful = false;
							}
						}
						return null;
					}
					@Override
					protected void onPostExecute(Void result) {
						// Runs on the UI thread after the fetch, whether or not it succeeded. A
						// fragment that left its activity meanwhile shows no popup.
						if (isAdded())
							onClickPaperSelection(view);
						// Dismissed after the popup is built, so the loading dialog covers the
						// whole wait.
						progressDialog.dismiss();
						progressDialog = null;
						super.onPostExecute(result);
					}
				}
				PaperSelectionTask paperSelectionTask = new PaperSelectionTask();
				paperSelectionTask.execute();
			}
		}
		
		// Maps the stored feeder to the string resource that names it. Unknown values fall back to
		// auto and are logged.
		private int getSelectedId() {
			int selectedId;
			int paperSource = copySettings.getPaperFeeder();
			if (paperSource == ScanSettings.SCAN_FEEDER_TYPE_AUTO) {
				selectedId = R.string.auto;
			} else if (paperSource == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_1) {
				selectedId = R.string.casette1;
			} else if (paperSource == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_2) {
				selectedId = R.string.casette2;
			} else if (paperSource == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_3) {
				selectedId = R.string.casette3;
			} else if (paperSource == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_4) {
				selectedId = R.string.casette4;
			} else if (paperSource == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_5) {
				selectedId = R.string.casette5;
			} else if (paperSource == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_6) {
				selectedId = R.string.casette6;
			} else if (paperSource == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_7) {
				selectedId = R.string.casette7;
			} else if (paperSource == ScanSettings.SCAN_FEEDER_TYPE_MP_TRAY) {
				selectedId = R.string.mp_tray;
			} else {
				selectedId = R.string.auto;
				Log.e("CopyFunctionsFragment#setPaperFeederSelection",
						"Invalid Paper Feeder Selection Option");
			}
			return selectedId;
		}

		// Picks the number passed to the QuickPopupWindow constructor from the card count; the
		// caller passes the tray count plus one for the auto card. Counts 0 to 2 give 2, 3 gives
		// 3, 4 to 8 give 8, 9 and 10 give 10, and anything larger gives 4. Three trays make 4
		// cards and so 8.
		private int getPopNum(int selectedPaperListSize) {
			int popNum;
			switch (selectedPaperListSize) {
			case 0:
				popNum = 2;
				break;
			case 1:
				popNum = 2;
				break;
			case 2:
				popNum = 2;
				break;
			case 3:
				popNum = 3;
				break;
			case 4:
				popNum = 8;
				break;
			case 5:
				popNum = 8;
				break;
			case 6:
				popNum = 8;
				break;
			case 7:
				popNum = 8;
				break;
			case 8:
				popNum = 8;
				break;
			case 9:
				popNum = 10;
				break;
			case 10:
				popNum = 10;
				break;
			default:
				popNum = 4;
				break;
			}
			return popNum;
		}

		// Builds the tray popup from Globals.currentPrinter's paper selection list, which the
		// background fetch refreshes. Unlike the other pickers, it calls show only after every
		// card has been added.
		private void onClickPaperSelection(View v) {
			int selectedPaperListSize = Globals.currentPrinter
					.getPaperSelectionList().size();
			final QuickPopupWindow popup = new QuickPopupWindow(
					getActivity(),
					R.layout.opt_paper_selection_popup,
					getActivity(),
					getPopNum(selectedPaperListSize + 1),
					getDeviceTypeColor());
			final LinearLayout itemLayout = (LinearLayout) popup
					.getPopupWindow().getContentView()
					.findViewById(R.id.optPaperSelectionLayoutRow1);
			final LinearLayout itemLayout1 = (LinearLayout) popup
					.getPopupWindow().getContentView()
					.findViewById(R.id.optPaperSelectionLayoutRow2);
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
					Log.e("paperSelectionListener", "DISMISSED");
				}
			});
			tempWindow = popup;
			
			// Dynamically add paper options
			int count = 0;
			// The first three trays go into the first row and every later tray into the second;
			// with five trays, indexes 0 to 2 fill row one and indexes 3 and 4 fill row two.
			for (final PaperSelection paperSelection : Globals.currentPrinter
					.getPaperSelectionList()) {
				if (count < 3) {
					loadPaperSelection(paperSelection, popup, itemLayout);
				} else {
					loadPaperSelection(paperSelection, popup, itemLayout1);
				}
				count++;
			}
			RelativeLayout popupLayout = (RelativeLayout) popup.getPopupWindow().getContentView()
					.findViewById(R.id.popup_paper_options);
			
			// The auto card comes from the inflated layout rather than the added cards, and its
			// click selects SCAN_FEEDER_TYPE_AUTO.
			m_paperAuto = (PaperSelectionLayout) popupLayout
					.findViewById(R.id.paperAutoLayout); // Auto Paper Option
			// With fewer than three trays the auto card gets 25 pixels of left padding; otherwise
			// it has only the 10-pixel right gap that tray cards also use.
			if (selectedPaperListSize < 3) {
				m_paperAuto
						.setPadding(25,
								0, 10,
								0);
			} else {
				m_paperAuto
						.setPadding(0, 0,
								10,
								0);
			}
			m_paperAuto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setPaperFeederSelection(ScanSettings.SCAN_FEEDER_TYPE_AUTO);
					popup.getPopupWindow().dismiss();
				}
			});
			popup.show(v, QuickPopupWindow.Side.CENTER);
		}

		// Creates one card for a tray and appends it to the given row. outputBin serves as the
		// card's name and is also compared as a string on click to pick the feeder constant.
		private void loadPaperSelection(
				final PaperSelection paperSelection, final QuickPopupWindow popup,
				final LinearLayout itemLayout) {
			PaperSelectionLayout card = new PaperSelectionLayout(getActivity());
			
			String mediaSize = KmDevInfUtil.getCommonMediaSizeName(
					paperSelection.get_mediaSize(), getActivity());
			String mediaType = KmDevInfUtil.getCommonMediaTypeName(
					paperSelection.get_mediaType(), getActivity());
			// Drops the -R marker from the displayed size name; the full name is still used for
			// the orientation icon and for the feeder direction test.
			String nameToDisplay = mediaSize.replace("-R", "");
			
			card.setIconLayout(
					paperSelection.get_outputBin(),
					nameToDisplay,
					mediaType,
					KmDevInfUtil.getCassetteIcon(
							paperSelection.get_outputBin(), getActivity()),
					KmDevInfUtil.getOrientationIcon(mediaSize, getActivity()),
					KmDevInfUtil.getStatusIcon(paperSelection.get_outputBin(),
							paperSelection.get_level(),
							paperSelection.get_autoDetect()));
			
			// When the latest fetch did not succeed the tray is shown without icons; otherwise the
			// full icon layout is applied.
			if (!getPaperSelectionSuccessful) {
				card.setNoIconLayout(paperSelection.get_outputBin());
			} else {
				card.setIconLayout(
						paperSelection.get_outputBin(),
						nameToDisplay,
						mediaType,
						KmDevInfUtil.getCassetteIcon(
								paperSelection.get_outputBin(), getActivity()),
						KmDevInfUtil.getOrientationIcon(mediaSize, getActivity()),
						KmDevInfUtil.getStatusIcon(paperSelection.get_outputBin(),
								paperSelection.get_level(),
								paperSelection.get_autoDetect()));
			}
			card.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ScanSettings curScanSettings;
					// The tray is matched by comparing outputBin with the localized cassette and
					// MP tray strings. A bin that matches none leaves the feeder unchanged but
					// still sets the direction below.
					if (paperSelection.get_outputBin().equals(
							getActivity().getString(R.string.casette1))) {
						setPaperFeederSelection(ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_1);
					} else if (paperSelection.get_outputBin().equals(
							getActivity().getString(R.string.casette2))) {
						setPaperFeederSelection(ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_2);
					} else if (paperSelection.get_outputBin().equals(
							getActivity().getString(R.string.casette3))) {
						setPaperFeederSelection(ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_3);
					} else if (paperSelection.get_outputBin().equals(
							getActivity().getString(R.string.casette4))) {
						setPaperFeederSelection(ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_4);
					} else if (paperSelection.get_outputBin().equals(
							getActivity().getString(R.string.casette5))) {
						setPaperFeederSelection(ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_5);
					} else if (paperSelection.get_outputBin().equals(
							getActivity().getString(R.string.casette6))) {
						setPaperFeederSelection(ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_6);
					} else if (paperSelection.get_outputBin().equals(
							getActivity().getString(R.string.casette7))) {
						setPaperFeederSelection(ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_7);
					} else if (paperSelection.get_outputBin().equals(
							getActivity().getString(R.string.mp_tray))) {
						setPaperFeederSelection(ScanSettings.SCAN_FEEDER_TYPE_MP_TRAY);
					}
					// Feeder direction 2 is stored when the media size name contains -R or the A3,
					// ledger, executive, legal or folio name, and direction 1 otherwise; a name
					// containing -R gives 2, and a name matching none of them gives 1.
					if (KmDevInfUtil.getCommonMediaSizeName(
							paperSelection.get_mediaSize(), getActivity()).contains(
							"-R")
							|| KmDevInfUtil.getCommonMediaSizeName(
									paperSelection.get_mediaSize(), getActivity())
									.contains(
											getString(R.string.paper_size_a3))
							|| KmDevInfUtil.getCommonMediaSizeName(
									paperSelection.get_mediaSize(), getActivity())
									.contains(
											getString(R.string.paper_size_ledger))
							|| KmDevInfUtil.getCommonMediaSizeName(
									paperSelection.get_mediaSize(), getActivity())
									.contains(
											getString(R.string.paper_size_executive))
							|| KmDevInfUtil.getCommonMediaSizeName(
									paperSelection.get_mediaSize(), getActivity())
									.contains(
											getString(R.string.paper_size_legal))
							|| KmDevInfUtil.getCommonMediaSizeName(
									paperSelection.get_mediaSize(), getActivity())
									.contains(
											getString(R.string.paper_size_folio))) {
						curScanSettings = copySettings;
						curScanSettings
								.setPaperFeederDirection(2);
					} else {
						curScanSettings = copySettings;
						curScanSettings
								.setPaperFeederDirection(1);
					}
					popup.getPopupWindow().dismiss();
				}
			});
			// A right padding of 10 pixels spaces consecutive cards in a row.
			card.setPadding(0, 0,
					10, 0);
			itemLayout.addView(card);
		}
	};

	/**
	 * Continuous scan tile: the off button passes 0 and the on button 1, the same numbers used for
	 * the continuous_off and continuous_on rows.
	 */
	private View.OnClickListener continuousScanListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (isFunctionSelected) {
				Log.e("continuousScanListener", "Previous function is selected, cannot start");
				return;
			}
			Log.e("continuousScanListener", "CLICKED");
			isFunctionSelected = true;

			if (Globals.handheld) {
				startOptionsListActivity(REQUEST_CODE_CONTINUOUS_SCAN,
						R.string.continuous_scan,
						R.array.continuousScanOptions, getSelectedId(),
						3,
						1);
			} else {
				onClickContinuousScan(view);
			}
		}
		
		private int getSelectedId() {
			int selectedId;
			boolean continuousScanValue = copySettings.isContinuousScan();
			if (continuousScanValue == true) {
				selectedId = R.id.continuous_on;
			} else {
				selectedId = R.id.continuous_off;
			}
			return selectedId;
		}
		
		private void onClickContinuousScan(View v) {
			final QuickPopupWindow popup = new QuickPopupWindow(
					getActivity(),
					R.layout.opt_continuous_scan_popup,
					getActivity(),
					2,
					getDeviceTypeColor());
			popup.show(v, QuickPopupWindow.Side.CENTER);
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (tempWindow != null) {
						tempWindow.dismiss();
					}
					tempWindow = null;
					isFunctionSelected = false;
					Log.e("continuousScanListener", "DISMISSED");
				}
			});
			tempWindow = popup;
			
			LinearLayout popupLayout = (LinearLayout) popup
					.getPopupWindow().getContentView()
					.findViewById(R.id.popup_continuous_scan_options);

			m_contScanOff = (ImageButton) popupLayout
					.findViewById(R.id.contScanOffButton);
			m_contScanOn = (ImageButton) popupLayout
					.findViewById(R.id.contScanOnButton);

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
	 * Staple, punch-mode and punch-position tiles share onClickFunction from the base class. Each
	 * passes its current value, the supported list gathered by applyCopyConstraints and a row
	 * listener, which casts the chosen row id to int and hands it straight to the setter.
	 */
	private View.OnClickListener stapleListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onClickFunction(view, REQUEST_CODE_STAPLE, R.string.staple_label, R.array.stapleOptions, copySettings.getStaple(), QuickPopupWindow.Side.RIGHT, mSupportedStapleList, new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> adapterView, View itemView,
						int position, long id) {
					setStaple((int)id);
				}
			});

		}
	};
	
	/**
	 * Punch-mode variant of the shared picker, fed with mSupportedPunchModeList and the stored
	 * punch mode.
	 */
	private View.OnClickListener punchModeListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onClickFunction(view, REQUEST_CODE_PUNCH_MODE, R.string.punch_mode_label, R.array.punchModeOptions, copySettings.getPunchMode(), QuickPopupWindow.Side.CENTER, mSupportedPunchModeList, new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> adapterView, View itemView,
						int position, long id) {
					setPunchMode((int)id);
				}
			});
		}
		

	};
	
	/**
	 * Punch-position variant of the shared picker, fed with mSupportedPunchList and the stored
	 * punch position.
	 */
	private View.OnClickListener punchPositionListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onClickFunction(view, REQUEST_CODE_PUNCH, R.string.punch_label, R.array.punchOptions, copySettings.getPunchPosition(), QuickPopupWindow.Side.CENTER, mSupportedPunchList, new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> adapterView, View itemView,
						int position, long id) {
					setPunchPosition((int)id);
				}
			});
		}
	};
	
	/**
	 * Reset button handler, which restores default settings through resetCopySettings.
	 */
	View.OnClickListener resetListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			resetCopySettings();
		}
	};

	/**
	 * Registers this fragment for wifi-state updates before inflating, and onDestroyView removes
	 * the registration. The host activity must be a SelfCleaningFragmentActivity, or the cast
	 * throws.
	 */
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        Log.d(TAG, "==> onCreateView() - CopyFunctionsFragment ");
        super.onCreateView(inflater, container, savedInstanceState);
        ((SelfCleaningFragmentActivity) getActivity()).addWifiStateObserver(this);
        root = inflater.inflate(R.layout.copy_functions, container, false);

        Log.d(TAG, "<== onCreateView() - CopyFunctionsFragment ");

		return root;
	}

    /**
     * Looks up each tile, attaches its listener, sets the start button state and finds the reset
     * button, then loads labels and starts the capability query. The loads run before the query
     * returns, so the staple and punch tiles first render from the current supported lists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d(TAG, "==> onViewCreated() - CopyFunctionsFragment ");
        super.onViewCreated(view, savedInstanceState);
        
        // Every tile field is assigned here, before loadPrinterSettings runs, because the load
        // methods write into these fields.
        m_combine = (IconLabelLayout) view.findViewById(R.id.combineLayout);
		m_combine.setOnClickListener(combineListener);
		m_color = (IconLabelLayout) view.findViewById(R.id.colorLayout);
		m_color.setOnClickListener(colorListener);
		m_zoom = (IconLabelLayout) view.findViewById(R.id.zoomLayout);
		m_zoom.setOnClickListener(zoomListener);
		m_density = (IconLabelLayout) view.findViewById(R.id.densityLayout);
		m_density.setOnClickListener(densityListener);
		m_duplex = (IconLabelLayout) view.findViewById(R.id.duplexLayout);
		m_duplex.setOnClickListener(duplexListener);
		m_ecoprint = (IconLabelLayout) view.findViewById(R.id.ecoPrintLayout);
		m_ecoprint.setOnClickListener(ecoPrintListener);
		m_paperSelection = (IconLabelLayout) view
				.findViewById(R.id.paperSelectionLayout);
		m_paperSelection.setOnClickListener(paperSelectionListener);
		m_origOrientation = (IconLabelLayout) view
				.findViewById(R.id.origOrientationLayout);
		m_origOrientation.setOnClickListener(origOrientationListener);
		m_origImage = (IconLabelLayout) view.findViewById(R.id.origImageLayout);
		m_origImage.setOnClickListener(origImageListener);
		m_origSize = (IconLabelLayout) view.findViewById(R.id.origSizeLayout);
		m_origSize.setOnClickListener(origSizeListener);
		m_contScan = (IconLabelLayout) view
				.findViewById(R.id.continuousScanLayout);
		m_contScan.setOnClickListener(continuousScanListener);
		// Does nothing while m_start is null.
		updateStartButtonState();
		
		// Handheld layouts keep the reset button in the action bar's custom view rather than in
		// the fragment layout; the null check covers a layout without one.
		if (!Globals.handheld) {
			m_reset = (Button) view.findViewById(R.id.reset);
		} else {
			AppCompatActivity activity = (AppCompatActivity) getActivity();
			m_reset = (Button) activity.getSupportActionBar().getCustomView().findViewById(R.id.reset);
		}
		
		if (m_reset != null) {
			m_reset.setOnClickListener(resetListener);
		}
		
		// The copy-count field gets its change handling from setCopyCountListener in the base
		// class.
		m_copyCount = (EditText) view.findViewById(R.id.copies);
		setCopyCountListener(m_copyCount);
		m_staple = (IconLabelLayout) view.findViewById(R.id.stapleLayout);
		m_staple.setOnClickListener(stapleListener);
		m_punchPosition = (IconLabelLayout) view.findViewById(R.id.punchLayout);
		m_punchPosition.setOnClickListener(punchPositionListener);
		m_punchMode = (IconLabelLayout) view.findViewById(R.id.punchModeLayout);
		m_punchMode.setOnClickListener(punchModeListener);

		loadPrinterSettings();
		applyCopyConstraints(Globals.currentPrinter);

        Log.d(TAG, "<== onViewCreated() - CopyFunctionsFragment ");
    }

	/**
	 * Queries finisher support off the UI thread behind a cancelable dialog, and separately sets
	 * the color tile at once for a real printer.
	 */
	private void applyCopyConstraints (Printer printer) {

		// Runs on THREAD_POOL_EXECUTOR so that it does not wait behind other AsyncTasks queued on
		// the default serial executor.
		new AsyncTask<Void, Void, Boolean[]>() {

			ProgressDialog progressDialog;

			@Override
			protected void onPreExecute() {
				progressDialog = new ProgressDialog(getActivity());
				progressDialog.setTitle(getResources().getString(
						R.string.copy));
				progressDialog.setMessage(getResources().getString(
						R.string.loading));
				progressDialog.setCancelable(true);
				progressDialog.show();
				// Cancelling the dialog treats the printer as having no staple or punch support:
				// the tiles are disabled, staple is set to 0, punch mode to 0, punch position to 1
				// and both supported flags to false. cancel(true) then makes AsyncTask call
				// onCancelled instead of onPostExecute, so these values are not overwritten.
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialogInterface) {
						disableIcon(m_punchPosition);
						disableIcon(m_punchMode);
						disableIcon(m_staple);
						copySettings.setStaple(0);
						copySettings.setPunchMode(0);
						copySettings.setPunchPosition(1);
						copySettings.setPunchModeSupported(false);
						copySettings.setStapleSupported(false);
						cancel(true);
					}
				});
				super.onPreExecute();
			}

			@Override
			protected Boolean[] doInBackground(Void... args) {
				// Each list is replaced only when the printer reports the matching finisher;
				// otherwise it keeps its earlier contents.
				KmScanUtil scanUtil = new KmScanUtil(getActivity(), Globals.currentPrinter.getIP());
				if (Globals.currentPrinter.getStapleFinisherSupport()) {
					mSupportedStapleList = scanUtil.getSupportedStapleList();
				}

				//Get Punch Position List
				if (Globals.currentPrinter.getPunchFinisherSupport()) {
					mSupportedPunchList = scanUtil.getSupportedPunchPositionList();
					mSupportedPunchModeList = scanUtil.getSupportedPunchModeList();
				}

				// onPostExecute reads index 0 of this result as punch support and index 1 as
				// staple support.
				return KmDevInfUtil.isStaplePunchSupported();
			}

			@Override
			protected void onPostExecute(Boolean[] result) {
				progressDialog.dismiss();
				progressDialog = null;


				// Punch mode is enabled only when supported and at least one mode is listed, and
				// punch position also needs a non-empty position list, or it is disabled and reset
				// to 1. Without punch support both tiles are disabled, with mode 0 and position 1.
				if (result[0] && mSupportedPunchModeList.size() > 0) {
					loadPunchModeSettings(copySettings);
					enableIcon(m_punchMode);

					if (mSupportedPunchList.size() > 0) {
						loadPunchPostionSettings(copySettings, mSupportedPunchList);
					} else {
						disableIcon(m_punchPosition);
						copySettings.setPunchPosition(1);
					}
				} else {
					disableIcon(m_punchMode);
					disableIcon(m_punchPosition);
					copySettings.setPunchMode(0);
					copySettings.setPunchPosition(1);
				}

				// Staple follows the same rule: it needs support and a non-empty list, or it is
				// disabled with staple 0.
				if (result[1] && mSupportedStapleList.size() > 0) {
					loadStapleSettings(copySettings);
					enableIcon(m_staple);
				} else {
					disableIcon(m_staple);
					copySettings.setStaple(0);
				}

				// The supported flags come straight from the result, even when an empty list
				// disabled the tile.
				copySettings.setPunchModeSupported(result[0]);
				copySettings.setStapleSupported(result[1]);
				super.onPostExecute(result);
			}

		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		// Color depends on the printer being able to scan and reporting color; a null or dummy
		// printer leaves the tile as it is.
		if (printer != null && !printer.isDummy()) {

			if (Globals.currentPrinter.canScan()
					&& Globals.currentPrinter.isColor()) {
				enableIcon(m_color);
			} else {
				disableIcon(m_color);
			}
		}
	}

    /**
     * For a real printer that cannot scan, each resume disables the start button and shows a short
     * toast.
     */
    @Override
    public void onResume() {
        super.onResume();

		if (m_start != null && !Globals.currentPrinter.isDummy()) {
			if (!Globals.currentPrinter.canScan()) {
				m_start.setEnabled(false);
				Toast.makeText(getActivity(),
						getString(R.string.device_not_supported),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

    /**
     * Closes any picker or loading dialog still showing so that it does not outlive the view, then
     * removes the wifi registration made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (tempWindow != null) {
			Log.e("onDestroyView", "A QuickPopupWindow was visible. Dismissing it");
			tempWindow.dismiss();
		}
        if (paperSelectionProgress != null)
            paperSelectionProgress.dismiss();

        ((SelfCleaningFragmentActivity) getActivity()).deleteWifiStateObserver(this);
    }

    /**
     * Called on wifi-state changes; it recomputes the start button state.
     */
    @Override
	public void update(Observable observable, Object o) {
		if (m_start != null) {
			updateStartButtonState();
		}
	}

	/**
	 * Start is enabled only while Common.mWifiAvailable is true and the printer is not a dummy.
	 */
	private void updateStartButtonState() {
		if (m_start == null) {
			return;
		}

		m_start.setEnabled(Common.mWifiAvailable
				&& !Globals.currentPrinter.isDummy());
		Log.d(TAG, "updateStartButtonState: " + copySettings.getDestinationNameList());
	}

	/**
	 * From a workflow, it rebuilds the settings from the workflow's original settings and stores
	 * them on the workflow; otherwise it builds fresh defaults and stores them on the printer. In
	 * both cases it then rereads copySettings from the activity and reloads every tile label.
	 */
	private void resetCopySettings() {
		if (Globals.currentPrinter == null) {
			return;
		}
		ScanSettings curScanSettings;
		if (mActivity.isFromWorkflow()) {			
			curScanSettings = new ScanSettings(Globals.currentWorkflow.getOriginalWorkflowSettings());
			Globals.currentWorkflow.setScanSettings(curScanSettings);

		} else {
			curScanSettings = new ScanSettings();
			if (!Globals.currentPrinter.isDummy()) {
				// Models that isSiriusMfpModel accepts default to full color, in line with the
				// auto row being disabled for them; all other printers, dummy included, default to
				// auto.
				if (Globals.isSiriusMfpModel(Globals.currentPrinter.getName()))
					curScanSettings.setColor(ScanSettings.SCAN_COLOR_MODE_FULL);
				else
					curScanSettings.setColor(ScanSettings.SCAN_COLOR_MODE_AUTO);
			} else {
				curScanSettings.setColor(ScanSettings.SCAN_COLOR_MODE_AUTO);
			}

			curScanSettings.setZoom(ScanSettings.SCAN_ZOOM_2);
			curScanSettings
					.setPaperFeeder(ScanSettings.SCAN_FEEDER_TYPE_AUTO);

			// The default size follows the device locale and paper class. A US locale gets
			// LETTER_R on an A4 device and LETTER otherwise, and any other locale gets A4_R or A4
			// in the same way.
			if (Locale.getDefault().getCountry()
					.equals(Locale.US.getCountry())) {
				if (Globals.currentPrinter.isA4Device()) {
					curScanSettings
							.setPaperSize(ScanSettings.PAPERSIZE_LETTER_R);
				} else {
					curScanSettings
							.setPaperSize(ScanSettings.PAPERSIZE_LETTER);
				}
			} else {
				if (Globals.currentPrinter.isA4Device()) {
					curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_A4_R);
				} else {
					curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_A4);
				}
			}
			
			// A4 devices default to top-edge-left and others to top-edge-top.
			if (Globals.currentPrinter.isA4Device()) {
				curScanSettings
						.setScanPosition(ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT);
			} else {
				curScanSettings
						.setScanPosition(ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP);
			}

			curScanSettings.setCopyCount(1);
			Globals.currentPrinter.setCopySettings(curScanSettings);
			
		}
		
		if (m_copyCount != null) {
			// The copy count is shown as four zero-padded digits, so a count of 1 becomes 0001.
			m_copyCount.setText(String.valueOf(String.format("%04d", curScanSettings.getCopyCount())));
		}
		// The host must be a CopyMainFragmentActivity; copySettings is reassigned from it before
		// the labels are reloaded.
		copySettings = ((CopyMainFragmentActivity) getActivity()).getScanSettings();
		loadPrinterSettings();
	}

	/**
	 * Pushes each value from copySettings into its tile. For a real printer that isSiriusMfpModel
	 * accepts, a stored auto color is first changed to full, since both pickers disable auto for
	 * those models.
	 */
	private void loadPrinterSettings() {
		Log.d(TAG, "==> loadPrinterSettings()");
		loadCombineSettings(copySettings);
		if (!Globals.currentPrinter.isDummy()) {
			if (Globals.isSiriusMfpModel(Globals.currentPrinter.getName())) {
				ScanSettings curScanSettings = copySettings;
				if (curScanSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_AUTO) {
					curScanSettings
							.setColor(ScanSettings.SCAN_COLOR_MODE_FULL);
				}
				loadColorSettings(copySettings, 1);
			} else {
				loadColorSettings(copySettings);
			}
		} else {
			loadColorSettings(copySettings);
		}
		loadZoomCopySettings(copySettings);
		loadDuplexSettings(copySettings);
		loadDensitySettings(copySettings);
		loadEcoPrintSettings(copySettings);
		loadPaperSelectionSettings(copySettings);
		loadOriginalOrientationSettings(copySettings);
		loadOriginalSizeSettings(copySettings);
		loadOriginalImageSettings(copySettings);
		loadContinuousScanSettings(copySettings);
		loadStapleSettings(copySettings);
		loadPunchModeSettings(copySettings);
		// Uses whatever punch positions are known at this moment; on first load that is the empty
		// initial list.
		loadPunchPostionSettings(copySettings, mSupportedPunchList);
		Log.d(TAG, "<== loadPrinterSettings()");
	}
	
	/**
	 * Clears the picker guard for every result, cancel included, because the options activity has
	 * closed. Only RESULT_OK is routed: staple and punch results go straight to their setters, and
	 * every other request goes through setOptionFromOptionsListActivity to map a row id.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		isFunctionSelected = false;
		if (resultCode == Activity.RESULT_OK) {
			Log.e("CopyFunctionsFragment",
					"onActivityResult: RESULT_OK");
			// A missing extra gives -1, which matches no row id. For density it becomes level -5
			// and is rejected, and for paper selection it falls back to auto.
			int resultId = data.getIntExtra("OPTION_RESULT", -1);
			switch (requestCode) {
			case REQUEST_CODE_COMBINE:
				setOptionFromOptionsListActivity(requestCode, resultId);
				break;
			case REQUEST_CODE_ZOOM:
				setOptionFromOptionsListActivity(requestCode, resultId);
				break;
			case REQUEST_CODE_COLOR:
				setOptionFromOptionsListActivity(requestCode, resultId);
				break;
			case REQUEST_CODE_DUPLEX:
				setOptionFromOptionsListActivity(requestCode, resultId);
				break;
			case REQUEST_CODE_DENSITY:
				setOptionFromOptionsListActivity(requestCode, resultId);
				break;
			case REQUEST_CODE_ECOPRINT:
				setOptionFromOptionsListActivity(requestCode, resultId);
				break;
			case REQUEST_CODE_PAPER_SELECTION:
				setOptionFromOptionsListActivity(requestCode,
						data.getIntExtra("OPTION_RESULT", -1));
				break;
			case REQUEST_CODE_ORIGINAL_ORIENTATION:
				setOptionFromOptionsListActivity(requestCode, resultId);
				break;
			case REQUEST_CODE_ORIGINAL_SIZE:
				setOptionFromOptionsListActivity(requestCode, resultId);
				break;
			case REQUEST_CODE_ORIGINAL_IMAGE:
				setOptionFromOptionsListActivity(requestCode, resultId);
				break;
			case REQUEST_CODE_CONTINUOUS_SCAN:
				setOptionFromOptionsListActivity(requestCode, resultId);
				break;
			case REQUEST_CODE_STAPLE:
				setStaple(resultId);
				break;
			case REQUEST_CODE_PUNCH:
				setPunchPosition(resultId);
				break;
			case REQUEST_CODE_PUNCH_MODE:
				setPunchMode(resultId);
				break;
			}
		} else if (resultCode == Activity.RESULT_CANCELED) {
			Log.e("CopyFunctionsFragment",
					"onActivityResult: RESULT_CANCELED");
		}
	}

	/**
	 * Translates a row id from the options list into the same item numbers the popups pass, so
	 * both paths end in the same setters.
	 */
	private void setOptionFromOptionsListActivity(int requestCode, int resultId) {
		switch (requestCode) {
		case REQUEST_CODE_COMBINE:
			if (resultId == R.id.combine_none) {
				setCombine(0);
			} else if (resultId == R.id.combine_21_lr) {
				setCombine(1);
			} else if (resultId == R.id.combine_21_rl) {
				setCombine(2);
			} else if (resultId == R.id.combine_41_lr) {
				setCombine(3);
			} else if (resultId == R.id.combine_41_ld) {
				setCombine(4);
			} else if (resultId == R.id.combine_41_dr) {
				setCombine(5);
			} else if (resultId == R.id.combine_41_dl) {
				setCombine(6);
			}
			break;
		case REQUEST_CODE_ZOOM:
			if (resultId == R.id.zoom_1) {
				setZoom(0); 
			} else if (resultId == R.id.zoom_2) {
				setZoom(1);
			} else if (resultId == R.id.zoom_3) {
				setZoom(2); 
			}
			break;
		case REQUEST_CODE_COLOR:
			if (resultId == R.id.color_auto) {
				setColor(0); 
			} else if (resultId == R.id.color_full) {
				setColor(1);
			} else if (resultId == R.id.color_black_white) {
				setColor(2); 
			}
			break;
		case REQUEST_CODE_DUPLEX:
			if (resultId == R.id.duplex_1to1) {
				setDuplex(0); 
			} else if (resultId == R.id.duplex_1to2) {
				setDuplex(1);
			} else if (resultId == R.id.duplex_2to1) {
				setDuplex(2); 
			} else if (resultId == R.id.duplex_2to2) {
				setDuplex(3); 
			}
			break;
		case REQUEST_CODE_DENSITY:
			// The list position is level plus 4, so position 6 sets level 2.
			setDensity(resultId - 4);
			break;
		case REQUEST_CODE_ECOPRINT:
			if (resultId == R.id.eco_off) {
				setEcoPrint(0); 
			} else if (resultId == R.id.eco_on) {
				setEcoPrint(1); 
			}
			break;
		case REQUEST_CODE_PAPER_SELECTION:
			// Starts at auto so that an unmatched result selects auto rather than leaving the
			// feeder unchanged.
			int selectedId = ScanSettings.SCAN_FEEDER_TYPE_AUTO;
			if (resultId == R.string.auto) {
				selectedId = ScanSettings.SCAN_FEEDER_TYPE_AUTO;
			} else if (resultId == R.string.casette1) {
				selectedId = ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_1;
			} else if (resultId == R.string.casette2) {
				selectedId = ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_2;
			} else if (resultId == R.string.casette3) {
				selectedId = ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_3;
			} else if (resultId == R.string.casette4) {
				selectedId = ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_4;
			} else if (resultId == R.string.casette5) {
				selectedId = ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_5;
			} else if (resultId == R.string.casette6) {
				selectedId = ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_6;
			} else if (resultId == R.string.casette7) {
				selectedId = ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_7;
			} else if (resultId == R.string.mp_tray) {
				selectedId = ScanSettings.SCAN_FEEDER_TYPE_MP_TRAY;
			}
			setPaperFeederSelection(selectedId);
			break;
		case REQUEST_CODE_ORIGINAL_ORIENTATION:
			if (resultId == R.id.orientation_top_on_top) {
				setOrientation(0); 
			} else if (resultId == R.id.orientation_top_on_left) {
				setOrientation(1); 
			}
			break;
		case REQUEST_CODE_ORIGINAL_SIZE:
			// The _R rows for letter, A4, A5, B5 and statement give items 0, 8, 10, 12 and 5, and
			// the plain rows give 1, 9, 11, 13 and 6, matching the two-orientation popup.
			if (resultId == R.id.paper_size_a4) {
				setOriginalSize(9);
			} else if (resultId == R.id.paper_size_a4R) {
				setOriginalSize(8);
			} else if (resultId == R.id.paper_size_a5) {
				setOriginalSize(11);
			} else if (resultId == R.id.paper_size_a5R) {
				setOriginalSize(10);
			} else if (resultId == R.id.paper_size_b5) {
				setOriginalSize(13);
			} else if (resultId == R.id.paper_size_b5R) {
				setOriginalSize(12);
			} else if (resultId == R.id.paper_size_letter) {
				setOriginalSize(1);
			} else if (resultId == R.id.paper_size_letterR) {
				setOriginalSize(0);
			} else if (resultId == R.id.paper_size_legal) {
				setOriginalSize(2);
			} else if (resultId == R.id.paper_size_ledger) {
				setOriginalSize(3);
			} else if (resultId == R.id.paper_size_executive) {
				setOriginalSize(4);
			} else if (resultId == R.id.paper_size_statement) {
				setOriginalSize(6);
			} else if (resultId == R.id.paper_size_statementR) {
				setOriginalSize(5);
			} else if (resultId == R.id.paper_size_folio) {
				setOriginalSize(14);
			} else if (resultId == R.id.paper_size_a3) {
				setOriginalSize(7);
			}
			break;
		case REQUEST_CODE_ORIGINAL_IMAGE:
			if (resultId == R.id.image_text_photo) {
				setOriginalImage(0); 
			} else if (resultId == R.id.image_photo) {
				setOriginalImage(1); 
			} else if (resultId == R.id.image_text) {
				setOriginalImage(2); 
			}
			break;
		case REQUEST_CODE_CONTINUOUS_SCAN:
			if (resultId == R.id.continuous_off) {
				setContinuousScan(0); 
			} else if (resultId == R.id.continuous_on) {
				setContinuousScan(1); 
			}
			break;
		}
	}

	/**
	 * Item 0 clears combine with layout -1, items 1 and 2 are type 1 with layouts 0 and 1, and
	 * items 3 to 6 are type 2 with layouts 2, 4, 3 and 5. Every valid choice resets the border to
	 * 0 before the base class updates the tile, and an invalid item is logged and changes nothing.
	 */
	private void setCombine(int itemNum) {
		ScanSettings curScanSettings = copySettings;
		// scanSettings now refers to the same object, so the layout and border writes below reach
		// copySettings too.
		scanSettings = curScanSettings;
		switch (itemNum) {
		case 0:
			curScanSettings.setCombineType(0);
			scanSettings.setCombineLayout(-1);
			break;
		case 1:
			curScanSettings.setCombineType(1);
			scanSettings.setCombineLayout(0);
			break;
		case 2:
			curScanSettings.setCombineType(1);
			scanSettings.setCombineLayout(1);
			break;
		case 3:
			curScanSettings.setCombineType(2);
			scanSettings.setCombineLayout(2);
			break;
		case 4:
			curScanSettings.setCombineType(2);
			scanSettings.setCombineLayout(4);
			break;
		case 5:
			curScanSettings.setCombineType(2);
			scanSettings.setCombineLayout(3);
			break;
		case 6:
			curScanSettings.setCombineType(2);
			scanSettings.setCombineLayout(5);
			break;
		default:
			Log.e("CopyFunctionsFragment",
					"Invalid Combine Option");
			return;
		}
		scanSettings.setCombineBorder(0);
		super.setCombine(m_combine, itemNum);
	}
	
	/**
	 * Item 1 also resets the zoom level to 100. Item 2 opens a dialog seeded with the current
	 * level and stores nothing until OK; then SCAN_ZOOM_3 and the chosen level are written and the
	 * tile shows the level with a percent sign, so 150 shows as 150%.
	 */
	private void setZoom(final int itemNum) {
		final ScanSettings curScanSettings = copySettings;
		switch (itemNum) {
		case 0:
			curScanSettings.setZoom(ScanSettings.SCAN_ZOOM_1);
			super.setZoom(m_zoom, itemNum);
			break;
		case 1:
			curScanSettings.setZoom(ScanSettings.SCAN_ZOOM_2);
			curScanSettings.setZoomLevel(100);
			super.setZoom(m_zoom, itemNum);
			break;
		case 2:
			final ZoomLevelDialog zoomDialog = new ZoomLevelDialog(
					getActivity(), curScanSettings.getZoomLevel());
			zoomDialog.setPositiveButton(R.string.ok,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							copySettings.setZoom(ScanSettings.SCAN_ZOOM_3);
							int level = zoomDialog.getZoomLevel();
							copySettings.setZoomLevel(level);
							setZoom(m_zoom, level + "%");
						}
					});
			zoomDialog.show();
			break;
		default:
			Log.e("CopyFunctionsFragment", "Invalid Zoom Option");
			break;
		}
	}

	/**
	 * Items 0, 1 and 2 are auto, full and black-and-white. Any other item is logged and leaves
	 * both settings and label untouched.
	 */
	private void setColor(int itemNum) {
		ScanSettings curScanSettings = copySettings;
		switch (itemNum) {
		case 0:
			curScanSettings.setColor(ScanSettings.SCAN_COLOR_MODE_AUTO);
			break;
		case 1:
			curScanSettings.setColor(ScanSettings.SCAN_COLOR_MODE_FULL);
			break;
		case 2:
			curScanSettings.setColor(ScanSettings.SCAN_COLOR_MODE_BW);
			break;
		default:
			Log.e("CopyFunctionsFragment", 
					"Invalid Color Option");
			return;
		}
		super.setColor(m_color, itemNum);
	}

	/**
	 * Stores duplexSide as item plus one, so item 0 is side 1 and item 3 is side 4; other items
	 * are logged and change nothing.
	 */
	private void setDuplex(final int itemNum) {
		ScanSettings curScanSettings = copySettings;
		switch (itemNum) {
		case 0:
			curScanSettings.setDuplexSide(1);	
			break;
		case 1:
			curScanSettings.setDuplexSide(2);			
			break;
		case 2:
			curScanSettings.setDuplexSide(3);			
			break;
		case 3:
			curScanSettings.setDuplexSide(4);			
			break;
		default:
			Log.e("CopyFunctionsFragment",
					"Invalid Duplex Option");
			return;
		}
		super.setDuplex(m_duplex, itemNum);
	}
	
	/**
	 * Accepts levels -4 to 4 only. Level 0 is labelled with the normal string plus a space and 0,
	 * and other levels with the bare number, so -3 shows as -3. Out-of-range levels are logged and
	 * change nothing.
	 */
	private void setDensity(final int level) {				
		if (level >= -4
				&& level <= 4) {
			if (level == 0) {
				super.setDensity(m_density, getResources().getString(
						R.string.normal) + " " + String.valueOf(level));
			} else {
				super.setDensity(m_density, String.valueOf(level));
			}
			copySettings.setDensityLevel(level);
		} else {
			Log.e("CopyFunctionsFragment",
					"Invalid Density Option");
		}
	}

	/**
	 * Item 0 turns eco print off and item 1 on; other items are logged and change nothing.
	 */
	private void setEcoPrint(int itemNum) {
		ScanSettings curScanSettings = copySettings;
		switch (itemNum) {
		case 0:
			curScanSettings.setEcoPrintOn(false);
			break;
		case 1:
			curScanSettings.setEcoPrintOn(true);
			break;
		default:
			Log.e("CopyFunctionsFragment",
					"Invalid EcoPrint Option");
			return;
		}
		super.setEcoPrint(m_ecoprint, itemNum);
	}
	
	/**
	 * Item 0 is top-edge-top and item 1 top-edge-left; other items are logged and change nothing.
	 */
	private void setOrientation(int itemNum) {
		ScanSettings curScanSettings = copySettings;
		switch (itemNum) {
		case 0:
			curScanSettings
					.setScanPosition(ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP);
			break;
		case 1:
			curScanSettings
					.setScanPosition(ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT);
			break;
		default:
			Log.e("CopyFunctionsFragment",
					"Invalid Orientation Option");
			return;
		}
		super.setOriginalOrientation(m_origOrientation, itemNum);
	}
	
	/**
	 * Items 0 to 14 select a fixed size constant and -1 selects PAPERSIZE_AUTO. Any other value is
	 * logged and changes neither the settings nor the label.
	 */
	private void setOriginalSize(final int paperSize) {
		ScanSettings curScanSettings = copySettings;
		switch (paperSize) {
		case 0:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_LETTER_R);
			break;
		case 1:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_LETTER);
			break;
		case 2:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_LEGAL);
			break;
		case 3:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_LEDGER);
			break;
		case 4:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_EXECUTIVE);
			break;
		case 5:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_STATEMENT_R);
			break;
		case 6:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_STATEMENT);
			break;
		case 7:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_A3);
			break;
		case 8:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_A4_R);
			break;
		case 9:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_A4);
			break;
		case 10:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_A5_R);
			break;
		case 11:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_A5);
			break;
		case 12:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_B5_R);
			break;
		case 13:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_B5);
			break;
		case 14:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_FOLIO);
			break;
		case -1:
			curScanSettings.setPaperSize(ScanSettings.PAPERSIZE_AUTO);
			break;
		default:
			Log.e("CopyFunctionsFragment",
					"Invalid Original Size Option");
			return;
		}
		super.setOriginalSize(m_origSize, paperSize);
	}
	
	/**
	 * Stores the option, then redraws the staple tile from the settings.
	 */
	private void setStaple(int option) {
		copySettings.setStaple(option);
		loadStapleSettings(copySettings);
	}
	
	/**
	 * Expects mSupportedPunchList to hold at least one entry; its first entry goes to the tile
	 * together with the chosen option.
	 */
	private void setPunchPosition(int option) {
		copySettings.setPunchPosition(option);
		m_punchPosition.setIconLayout(option, mSupportedPunchList.get(0));
	}

	/**
	 * Stores the mode, then redraws the punch-mode tile from the settings.
	 */
	private void setPunchMode(int option) {
		copySettings.setPunchMode(option);
		loadPunchModeSettings(copySettings);
	}

	/**
	 * Item 0 is text and photo, item 1 photo and item 2 text; other items are logged and change
	 * nothing.
	 */
	private void setOriginalImage(final int imageOption) {
		ScanSettings curScanSettings = copySettings;
		switch (imageOption) {
		case 0:
			curScanSettings.setQuality(ScanSettings.SCAN_QUALITY_TEXT_PHOTO);
			break;
		case 1:
			curScanSettings.setQuality(ScanSettings.SCAN_QUALITY_PHOTO);
			break;
		case 2:
			curScanSettings.setQuality(ScanSettings.SCAN_QUALITY_TEXT);
			break;
		default:
			Log.e("CopyFunctionsFragment",
					"Invalid Original Image Option");
			return;
		}
		super.setOriginalImage(m_origImage, imageOption);
	}
	/**
	 * Item 0 turns continuous scan off and item 1 on; other items are logged and change nothing.
	 */
	private void setContinuousScan(final int itemNum) {
		ScanSettings curScanSettings = copySettings;
		switch (itemNum) {
		case 0:
			curScanSettings.setContinousScan(false);
			break;
		case 1:
			curScanSettings.setContinousScan(true);
			break;
		default:
			Log.e("CopyFunctionsFragment",
					"Invalid Continuous Scan Option");
			return;
		}
		super.setContinuousScan(m_contScan, itemNum);
	}

	/**
	 * Takes a feeder constant rather than an item number, and the constant picks the string shown
	 * on the tile. An unknown constant is logged and leaves the stored feeder unchanged.
	 */
	private void setPaperFeederSelection(final int contOption) {
		int stringID;
		if (contOption == ScanSettings.SCAN_FEEDER_TYPE_AUTO) {
			stringID = R.string.auto;
		} else if (contOption == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_1) {
			stringID = R.string.casette1;
		} else if (contOption == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_2) {
			stringID = R.string.casette2;
		} else if (contOption == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_3) {
			stringID = R.string.casette3;
		} else if (contOption == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_4) {
			stringID = R.string.casette4;
		} else if (contOption == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_5) {
			stringID = R.string.casette5;
		} else if (contOption == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_6) {
			stringID = R.string.casette6;
		} else if (contOption == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_7) {
			stringID = R.string.casette7;
		} else if (contOption == ScanSettings.SCAN_FEEDER_TYPE_MP_TRAY) {
			stringID = R.string.mp_tray;
		} else {
			Log.e("CopyFunctionsFragment",
					"Invalid Paper Feeder Selection Option");
			return;
		}
		copySettings.setPaperFeeder(contOption);
		super.setPaperFeederSelection(m_paperSelection,
				getResources().getString(stringID));
	}
}
