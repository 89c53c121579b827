/*
 * Builds the box print settings screen, where each function tile (duplex, delete after print,
 * paper source, EcoPrint, zoom, collate, combine) opens a chooser and writes the choice into the
 * shared ScanSettings object held by the host activity. On handheld devices a chooser is a
 * separate list activity, and its result comes back through onActivityResult,
 * setOptionFromOptionsListActivity and the index-based setters. Other devices show a
 * QuickPopupWindow whose buttons write the setting and refresh the tile at once. The
 * isFunctionSelected flag and tempWindow coordinate the popups and the lifecycle. The start button
 * commits the copy count and runs a BoxPrintTask on the current settings.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.customui.IconLabelLayout;
import com.galmerio.customui.PaperSelectionLayout;
import com.galmerio.customui.QuickPopupWindow;
import com.galmerio.externalpanellib.copy.PaperSelectionListActivity;
import com.galmerio.externalpanellib.util.KmDevInfUtil;

import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import jp.co.tellatro.hypasw.devinf.KmDevInfException;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_SIZE;

/**
 * Fragment hosted by a BoxPrintMainFragmentActivity that also acts as a
 * SelfCleaningFragmentActivity. Both casts are made without checks in several places. It observes
 * Wi-Fi state so the start button can follow connectivity.
 */
public class BoxPrintFunctionsFragment extends SubMenuBaseFragment implements
        Observer {
    protected static final String TAG = "BoxPrintFunctions";

    View root;

    /**
     * The most recent print job. startTask replaces it on each start, and earlier tasks are not
     * cancelled here.
     */
    BoxPrintTask boxPrintTask;
    /**
     * Settings object shared with the host activity, taken from getScanSettings in onCreate and
     * again after a reset. Every setter in this class writes straight into it, so it is null only
     * when the host is not a BoxPrintMainFragmentActivity.
     */
    ScanSettings boxPrintSettings;

    /**
     * Copy count entry box. It always shows the count zero-padded to four digits; setCopyCount
     * parses it and writes it back into the settings.
     */
    EditText m_copyCount;
    Button m_reset;
    Button m_start;

    /**
     * Request codes for the handheld list activities. They are final shorts with constant
     * initializers, which makes them compile-time constants; onActivityResult and
     * setOptionFromOptionsListActivity need that to use them as case labels.
     */
    private final short REQUEST_CODE_ZOOM = 100;
    private final short REQUEST_CODE_DUPLEX = 101;
    private final short REQUEST_CODE_ECOPRINT = 102;
    private final short REQUEST_CODE_PAPER_SELECTION = 103;
    private final short REQUEST_CODE_DELETE_AFTER_PRINT = 104;
    private final short REQUEST_CODE_COMBINE = 105;
    private final short REQUEST_CODE_DENSITY = 106;
    private final short REQUEST_CODE_ORIGINAL_IMAGE = 107;
    private final short REQUEST_CODE_COLLATE = 108;
    /**
     * Popup currently on screen, or null. Each dismiss listener clears it, and onDestroyView
     * dismisses it so that a popup open during rotation does not outlive the view.
     */
    private QuickPopupWindow tempWindow;
    // The paper list's loading dialog, dismissed with the view like tempWindow.
    private ProgressDialog paperSelectionProgress;

    /* When the user clicks any of the available selectable functions
     * (Zoom, Combine, etc.), we should not allow the user to select another
     * function until this one is completed.  Otherwise chaos will ensue.
     */
    private boolean isFunctionSelected = false;

    /**
     * Host activity, kept only when it is a BoxPrintMainFragmentActivity; resetBoxPrintSettings
     * reads the workflow flag from it.
     */
    BoxPrintMainFragmentActivity mActivity;

    /**
     * Resolves the host and the shared settings before any view exists, because onViewCreated
     * reads boxPrintSettings to fill the copy count.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof BoxPrintMainFragmentActivity)
            mActivity = (BoxPrintMainFragmentActivity) getActivity();

        if (mActivity != null)
            boxPrintSettings = mActivity.getScanSettings();
    }

    /**
     * Inflates the layout and registers this fragment as a Wi-Fi observer with the host.
     * onDestroyView removes it, so each view creation is matched by one removal.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "==> onCreateView() - BoxPrintFunctionsFragment");

        super.onCreateView(inflater, container, savedInstanceState);

        ((SelfCleaningFragmentActivity) getActivity()).addWifiStateObserver(this);

        root = inflater.inflate(R.layout.box_print_functions, container, false);

        Log.d(TAG, "<== onCreateView() - BoxPrintFunctionsFragment");

        return root;
    }

    /**
     * Refreshes every tile from the settings on each resume, so choices made in a handheld list
     * activity or through a reset appear when the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Refresh the displayed Box Print Settings
        loadPrinterSettings();

        // Disabling the start button if the KM-Device does not support custom box
        if ((m_start != null)) {
            // A dummy printer skips the custom box support check. Only a real printer that reports
            // no custom box support gets the start button disabled and a short toast.
            if (!Globals.currentPrinter.isDummy()) {
                if (!Globals.currentPrinter.getCustomBoxSupport()) {
                    this.m_start.setEnabled(false);
                    Toast.makeText(getActivity(), getString(R.string.device_not_supported),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Tears down windows tied to the view. The popup and the paper loading dialog are both
     * dismissed before the observer is removed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        /* If a QuickPopupWindow was visible during rotation, we must
         * dismiss it to avoid leaking the window.
         */
        if (tempWindow != null) {
            Log.e("onDestroyView",
                    "A QuickPopupWindow was visible. Dismissing it");
            tempWindow.dismiss();
        }
        // The paper selection dialog may still be showing if the view goes away while the
        // background fetch runs.
        if (paperSelectionProgress != null)
            paperSelectionProgress.dismiss();

        /* Remove the wifi observer when the fragment is destroyed so we're not wasting cpu cycles monitoring the
         * connection on a fragment which is destroyed.
         */
        ((SelfCleaningFragmentActivity) getActivity()).deleteWifiStateObserver(this);
    }

    /**
     * Called by the Wi-Fi observable. It enables start only when Wi-Fi is available and the
     * current printer is not a dummy; otherwise it disables it.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (m_start != null) {
            m_start.setEnabled(Common.mWifiAvailable && !Globals.currentPrinter.isDummy());
        }
    }

    /**
     * Shared by the start button in the layout and the one placed in the action bar on handheld
     * devices.
     */
    OnClickListener startListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            startTask();
        }
    };

    /**
     * Like startListener, attached to whichever reset button onViewCreated finds.
     */
    OnClickListener resetListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            resetBoxPrintSettings();
        }
    };

    /**
     * EcoPrint chooser. It follows the pattern the other function listeners share: a click is
     * ignored while another function is open, then handheld devices get a list activity and others
     * get a popup.
     */
    OnClickListener ecoPrintListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // A click that arrives while a function is marked open clears the mark and opens
            // nothing, so the click after that one is handled normally.
            if (isFunctionSelected) {
                Log.e("ecoPrintListener",
                        "Previous function is selected, cannot start");
                isFunctionSelected = false;
                return;
            }

            Log.e("ecoPrintListener", "CLICKED");
            isFunctionSelected = true;

            // The tile's clickable state is checked only after the flag is set.
            if (!m_ecoprint.isClickable())
                return;

            // Handheld devices launch the option list with the current choice preselected; the
            // result comes back through onActivityResult under REQUEST_CODE_ECOPRINT.
            if (Globals.handheld) {
                startOptionsListActivity(REQUEST_CODE_ECOPRINT,
                        R.string.ecoprint, R.array.ecoOptions,
                        getSelectedId(), 3, 1);
            } else {
                onClickEcoPrint(v);
            }
        }

        // Maps the boolean setting to the list option that matches it, for example EcoPrint on
        // gives R.id.eco_on.
        private int getSelectedId() {
            if (boxPrintSettings.isEcoPrintOn())
                return R.id.eco_on;
            else
                return R.id.eco_off;
        }

        // Builds the two-button popup, remembers it in tempWindow and wires each button to write
        // the setting and refresh the tile through the base class setEcoPrint(view, index).
        private void onClickEcoPrint(View v) {
            QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
                    R.layout.opt_ecoprint_popup, getActivity(), 2,
                    getDeviceTypeColor());

            popup.show(v, QuickPopupWindow.Side.CENTER);

            // Dismissal by either button or by touching outside ends the selection, so another
            // tile can open afterwards.
            popup.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null)
                        tempWindow.dismiss();

                    tempWindow = null;
                    isFunctionSelected = false;

                    Log.e("ecoPrintListener", "DISMISSED");
                }
            });

            tempWindow = popup;

            LinearLayout layout = (LinearLayout) popup.getPopupWindow()
                    .getContentView()
                    .findViewById(R.id.popup_ecoprint_options);

            m_ecoPrintOff = (ImageButton) layout
                    .findViewById(R.id.ecoOffButton);
            m_ecoPrintOn = (ImageButton) layout.findViewById(R.id.ecoOnButton);

            // Settings are written only when the printer's custom box is not a dummy; the popup
            // closes in both cases.
            m_ecoPrintOff.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setEcoPrintOn(false);
                        setEcoPrint(m_ecoprint, 0);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });

            m_ecoPrintOn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setEcoPrintOn(true);
                        setEcoPrint(m_ecoprint, 1);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });
        }
    };

    /**
     * Zoom chooser, limited to automatic and 100 percent.
     */
    OnClickListener zoomListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFunctionSelected) {
                Log.e("zoomListener",
                        "Previous function is selected, cannot start");
                isFunctionSelected = false;
                return;
            }

            Log.e("zoomListener", "CLICKED");
            isFunctionSelected = true;

            if (!m_zoom.isClickable())
                return;

            if (Globals.handheld) {
                // Stays null unless the paper feeder is automatic. In that case the automatic zoom
                // option is greyed out, because automatic zoom and automatic paper source exclude
                // each other.
                int[] idsToDisable = null;

                // Disable AUTO option if Auto Feeder is selected
                if (boxPrintSettings.getPaperFeeder() == ScanSettings.BOX_FEEDER_TYPE_AUTO)
                    idsToDisable = new int[]{R.id.zoom_auto};

                startOptionsListActivity(REQUEST_CODE_ZOOM,
                        R.string.zoom, R.array.zoomSendOptions,
                        getSelectedId(), 3, 1, idsToDisable);
            } else {
                onClickZoom(v);
            }
        }

        // Returns 0 when the stored zoom is neither automatic nor 100 percent, which preselects no
        // option.
        private int getSelectedId() {
            int zoom = boxPrintSettings.getZoom();

            if (zoom == ScanSettings.SCAN_ZOOM_AUTO)
                return R.id.zoom_auto;
            else if (zoom == ScanSettings.SCAN_ZOOM_100)
                return R.id.zoom_100;

            return 0;
        }

        // Popup variant. Buttons are looked up only after the popup exists, and the constraints
        // are applied before any click can happen.
        private void onClickZoom(View v) {

            // Launch QuickPopup Window
            QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
                    R.layout.opt_zoom_send_popup, getActivity(), 2,
                    getDeviceTypeColor());

            popup.show(v, QuickPopupWindow.Side.CENTER);

            // When popup window is dismissed, set all functions to clickable
            popup.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null)
                        tempWindow.dismiss();

                    tempWindow = null;
                    isFunctionSelected = false;

                    Log.e("zoomListener", "DISMISSED");
                }
            });

            tempWindow = popup;

            RelativeLayout layout = (RelativeLayout) popup.getPopupWindow()
                    .getContentView()
                    .findViewById(R.id.popup_zoom_send_options);

            m_zoomAuto = (Button) layout.findViewById(R.id.zoom1send);
            m_zoom100 = (Button) layout.findViewById(R.id.zoom2send);

            // Has to run after m_zoomAuto is assigned above, since it enables or disables that
            // button.
            setZoomConstraints();

            m_zoomAuto.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        // This path stores only the zoom mode; setZoom(int), used by the handheld
                        // path, also sets the zoom level to 100 for the 100 percent choice.
                        boxPrintSettings.setZoom(ScanSettings.SCAN_ZOOM_AUTO);
                        setZoom(m_zoom, 0);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });

            m_zoom100.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setZoom(ScanSettings.SCAN_ZOOM_100);
                        setZoom(m_zoom, 1);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });
        }

        // Mirrors setPaperSelectionConstraints: with an automatic paper feeder the automatic zoom
        // button is disabled, otherwise it is enabled. Without settings the button is left as it
        // is.
        private void setZoomConstraints() {
            if (boxPrintSettings == null)
                return;

            if (boxPrintSettings.getPaperFeeder() == ScanSettings.BOX_FEEDER_TYPE_AUTO)
                disableIcon(m_zoomAuto);
            else
                enableIcon(m_zoomAuto);
        }
    };

    /**
     * Combine chooser. Each option stores a combine type and a layout code pair and clears the
     * border.
     */
    OnClickListener combineListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFunctionSelected) {
                Log.e("combineListener",
                        "Previous function is selected, cannot start");
                isFunctionSelected = false;
                return;
            }

            Log.e("combineListener", "CLICKED");
            isFunctionSelected = true;

            // Unlike the other listeners, no clickable check is made on the tile before opening.
            if (Globals.handheld) { // Start the Options List Activity
                startOptionsListActivity(REQUEST_CODE_COMBINE,
                        R.string.combine, R.array.combineOptions,
                        getSelectedId(), 3, 1);

            } else {
                onClickCombine(v);
            }
        }

        // Maps the stored type and layout to a list option id. For example, type 2 with layout 3
        // returns R.id.combine_41_dr, and type 0 returns R.id.combine_none whatever the layout is.
        private int getSelectedId() {
            int type = boxPrintSettings.getCombineType();
            int layout = boxPrintSettings.getCombineLayout();

            switch (type) {
                case 0:
                    return R.id.combine_none;
                case 1: {
                    if (layout == 0)
                        return R.id.combine_21_lr;
                    if (layout == 1)
                        return R.id.combine_21_rl;
                }
                case 2: {
                    if (layout == 2)
                        return R.id.combine_41_lr;
                    if (layout == 4)
                        return R.id.combine_41_ld;
                    if (layout == 3)
                        return R.id.combine_41_dr;
                    if (layout == 5)
                        return R.id.combine_41_dl;
                }
            }

            return 0;
        }

        // Popup variant with seven buttons, shown to the right of the tile.
        private void onClickCombine(View v) {

            // Launch QuickPopup Window
            QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
                    R.layout.opt_combine_popup, getActivity(), 8,
                    getDeviceTypeColor());

            popup.show(v, QuickPopupWindow.Side.RIGHT);

            // When popup window is dismissed, set all functions to clickable
            popup.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null)
                        tempWindow.dismiss();

                    tempWindow = null;
                    isFunctionSelected = false;

                    Log.e("combineListener", "DISMISSED");
                }
            });

            tempWindow = popup;

            RelativeLayout layout = (RelativeLayout) popup.getPopupWindow()
                    .getContentView()
                    .findViewById(R.id.popup_combine_options);

            // Button to setting mapping used below: off gives type 0 and layout -1; the two 2-in-1
            // buttons give type 1 with layouts 0 and 1; the four 4-in-1 buttons give type 2 with
            // layouts 2, 4, 3 and 5. The tile indices are 0 to 6 in that order, the same table
            // setCombine(int) uses.
            m_combineOff = (ImageButton) layout.findViewById(R.id.combineOff);
            m_combine_21_lr = (ImageButton) layout
                    .findViewById(R.id.combine2in1_lr);
            m_combine_21_rl = (ImageButton) layout
                    .findViewById(R.id.combine2in1_rl);
            m_combine_41_rd = (ImageButton) layout
                    .findViewById(R.id.combine4in1_rd);
            m_combine_41_ld = (ImageButton) layout
                    .findViewById(R.id.combine4in1_ld);
            m_combine_41_dr = (ImageButton) layout
                    .findViewById(R.id.combine4in1_dr);
            m_combine_41_dl = (ImageButton) layout
                    .findViewById(R.id.combine4in1_dl);

            m_combineOff.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setCombineType(0);
                        boxPrintSettings.setCombineLayout(-1);
                        boxPrintSettings.setCombineBorder(0);
                        setCombine(m_combine, 0);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });

            m_combine_21_lr.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setCombineType(1);
                        boxPrintSettings.setCombineLayout(0);
                        boxPrintSettings.setCombineBorder(0);
                        setCombine(m_combine, 1);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });

            m_combine_21_rl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setCombineType(1);
                        boxPrintSettings.setCombineLayout(1);
                        boxPrintSettings.setCombineBorder(0);
                        setCombine(m_combine, 2);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });

            m_combine_41_rd.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setCombineType(2);
                        boxPrintSettings.setCombineLayout(2);
                        boxPrintSettings.setCombineBorder(0);
                        setCombine(m_combine, 3);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });

            m_combine_41_ld.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setCombineType(2);
                        boxPrintSettings.setCombineLayout(4);
                        boxPrintSettings.setCombineBorder(0);
                        setCombine(m_combine, 4);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });

            m_combine_41_dr.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setCombineType(2);
                        boxPrintSettings.setCombineLayout(3);
                        boxPrintSettings.setCombineBorder(0);
                        setCombine(m_combine, 5);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });

            m_combine_41_dl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setCombineType(2);
                        boxPrintSettings.setCombineLayout(5);
                        boxPrintSettings.setCombineBorder(0);
                        setCombine(m_combine, 6);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });
        }
    };

    /**
     * Duplex chooser with three values, 0 to 2, stored directly as the duplex setting.
     */
    OnClickListener duplexListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFunctionSelected) {
                Log.e("duplexListener",
                        "Previous function is selected, cannot start");
                isFunctionSelected = false;
                return;
            }

            Log.e("duplexListener", "CLICKED");
            isFunctionSelected = true;

            if (!m_duplex.isClickable())
                return;

            // The extra array argument supplies spoken descriptions for the duplex options in the
            // list activity.
            if (Globals.handheld) {
                startOptionsListActivity(REQUEST_CODE_DUPLEX,
                        R.string.duplex, R.array.duplexSendOptions,
                        getSelectedId(), 3, 1,R.array.duplexSendTalkbackStrings);
            } else {
                onClickDuplex(v);
            }
        }

        // Stored duplex 0, 1 and 2 map to one-sided, two-sided left/right and two-sided top; any
        // other value returns 0 and preselects nothing.
        private int getSelectedId() {
            int duplex = boxPrintSettings.getDuplex();
            switch (duplex) {
                case 0:
                    return R.id.duplex_1s;
                case 1:
                    return R.id.duplex_2slr;
                case 2:
                    return R.id.duplex_2stop;
            }

            return 0;
        }

        private void onClickDuplex(View v) {
            // Launch QuickPopup Window
            QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
                    R.layout.opt_duplex_box_print_popup, getActivity(), 3,
                    getDeviceTypeColor());

            popup.show(v, QuickPopupWindow.Side.LEFT);

            // When popup window is dismissed, set all functions to clickable
            popup.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null)
                        tempWindow.dismiss();

                    tempWindow = null;
                    isFunctionSelected = false;

                    Log.e("duplexListener", "DISMISSED");
                }
            });

            // Set tempWindow to check if the popup appeared at rotation
            tempWindow = popup;

            LinearLayout layout = (LinearLayout) popup.getPopupWindow()
                    .getContentView()
                    .findViewById(R.id.popup_duplex_send_options);

            // Button order matches the stored values: duplex1 writes 0, duplex2lf writes 1,
            // duplex2t writes 2.
            m_duplexOff = (ImageButton) layout.findViewById(R.id.duplex1);
            m_duplexLr = (ImageButton) layout.findViewById(R.id.duplex2lf);
            m_duplexTop = (ImageButton) layout.findViewById(R.id.duplex2t);

            m_duplexOff.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setDuplex(0);
                        setDuplex(m_duplex, 0);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });

            m_duplexLr.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setDuplex(1);
                        setDuplex(m_duplex, 1);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });

            m_duplexTop.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setDuplex(2);
                        setDuplex(m_duplex, 2);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });//END: on click listener

        }
    };

    /**
     * Paper source chooser. On non-handheld devices it first refreshes the printer's tray list in
     * the background and then builds one popup entry for each tray.
     */
    OnClickListener paperSelectionListener = new OnClickListener() {
        // Outcome of the most recent tray refresh. It belongs to this listener object and persists
        // across clicks; a dummy printer skips the refresh and leaves the previous value,
        // initially false.
        boolean getPaperSelectionSuccessful = false;

        @Override
        public void onClick(final View v) {

            if (isFunctionSelected) {
                Log.e("paperSelectionListener",
                        "Previous function is selected, cannot start");
                isFunctionSelected = false;
                return;
            }

            Log.e("paperSelectionListener", "CLICKED");
            isFunctionSelected = true;

            if (!m_paperSelection.isClickable())
                return;

            if (Globals.handheld) {
                Intent intent = new Intent(getActivity(),
                        PaperSelectionListActivity.class);

                Bundle bundle = new Bundle();

                // Passes a string resource id, not a view id, as the preselected option;
                // onActivityResult decodes it the same way.
                bundle.putInt("SELECTED_OPTION_ID", getSelectedId());
                // Automatic zoom rules out automatic paper selection, so the list activity is told
                // to disable that entry.
                if (boxPrintSettings.getZoom() == ScanSettings.SCAN_ZOOM_AUTO)
                    bundle.putBoolean("DISABLE_AUTO_OPTION", true);

                intent.putExtras(bundle);
                startActivityForResult(intent,
                        REQUEST_CODE_PAPER_SELECTION);
            } else {
                // Local task class. It shows a cancelable loading dialog, fetches tray data off
                // the main thread, then opens the popup once the list is current.
                class PaperSelectionTask extends AsyncTask<Void, Void, Void> {
                    ProgressDialog progressDialog;

                    @Override
                    protected void onPreExecute() {
                        progressDialog = new ProgressDialog(getActivity());
                        progressDialog
                                .setTitle(getResources().getString(
                                        R.string.paper_selection));

                        progressDialog.setMessage(getResources().getString(
                                R.string.loading));
                        progressDialog.setCancelable(true);
                        progressDialog.show();
                        // Published to the fragment field so onDestroyView can dismiss the dialog
                        // if the view goes away mid-fetch.
                        paperSelectionProgress = progressDialog;
                        super.onPreExecute();
                    }

                    @Override
                    protected Void doInBackground(Void... params) {
                        // Update Papers on the DeviceInfo. The dialog's context stays valid if
                        // the fragment leaves its activity meanwhile.
                        if (!Globals.currentPrinter.isDummy()) {
                            try {
                                KmDevInfUtil
                                        .getPaperSelectionOptions(
                                                Globals.currentPrinter,
                                                progressDialog.getContext());
                                // On success loadPaperSelection draws full tray details; on a
                                // KmDevInfException the flag is cleared and each tray shows the
                                // no-paper layout instead.
                                getPaperSelectionSuccessful = true;
                            } catch (KmDevInfException e) {
                                e.printStackTrace();
                                getPaperSelectionSuccessful = false;
                            }
                        }
                        return null;
                    }

                    /**
                     * Runs on the main thread after doInBackground finishes.
                     */
                    @Override
                    protected void onPostExecute(Void result) {
                        // The popup is built and shown before the progress dialog is dismissed,
                        // and it reads the list that was just refreshed. A fragment that left its
                        // activity meanwhile shows no popup.
                        if (isAdded())
                            onClickPaperSelection(v);

                        progressDialog.dismiss();
                        progressDialog = null;
                        super.onPostExecute(result);
                    }
                }
                new PaperSelectionTask().execute();
            }

        }

        // Translates the stored feeder constant into the string resource id the list activity
        // uses. A feeder constant with no match is logged and treated as automatic.
        private int getSelectedId() {

            int size = Globals.currentPrinter
                    .getPaperSelectionList().size();

            int feeder = boxPrintSettings.getPaperFeeder();

            if (feeder == ScanSettings.BOX_FEEDER_TYPE_AUTO) {
                return R.string.auto;
            } else if (feeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_1) {
                return R.string.casette1;
            } else if (feeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_2) {
                return R.string.casette2;
            } else if (feeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_3) {
                return R.string.casette3;
            } else if (feeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_4) {
                return R.string.casette4;
            } else if (feeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_5) {
                return R.string.casette5;
            } else if (feeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_6) {
                return R.string.casette6;
            } else if (feeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_7) {
                return R.string.casette7;
            } else if (feeder == ScanSettings.BOX_FEEDER_TYPE_MP_TRAY) {
                return R.string.mp_tray;
            } else {
                Log.e(TAG, "Invalid Paper Feeder Selection Option");
            }

            return R.string.auto;
        }

        // The popup's width setting comes from getPopNum applied to the tray count plus one for
        // the automatic entry, for example 5 trays gives getPopNum(6), which is 8.
        private void onClickPaperSelection(View v) {

            int size = Globals.currentPrinter
                    .getPaperSelectionList().size();

            // Launch QuickPopup Window
            QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
                    R.layout.opt_paper_selection_popup, getActivity(),
                    (getPopNum(size + 1)), getDeviceTypeColor());

            // Trays go into two rows of the same popup; the loop below fills them in list order.
            LinearLayout layoutRow1 = (LinearLayout) popup
                    .getPopupWindow().getContentView()
                    .findViewById(R.id.optPaperSelectionLayoutRow1);

            LinearLayout layoutRow2 = (LinearLayout) popup
                    .getPopupWindow().getContentView()
                    .findViewById(R.id.optPaperSelectionLayoutRow2);

            // When popup window is dismissed, set all functions to clickable
            popup.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null)
                        tempWindow.dismiss();

                    tempWindow = null;
                    isFunctionSelected = false;

                    Log.e("paperSelectionListener", "DISMISSED");
                }
            });

            tempWindow = popup;

            // The first three trays fill row one and all later ones go to row two; with 5 trays
            // the rows hold 3 and 2.
            int num = 0;
            for (PaperSelection p : Globals.currentPrinter
                    .getPaperSelectionList()) {
                if (num < 3)
                    loadPaperSelection(p, popup, layoutRow1);
                else
                    loadPaperSelection(p, popup, layoutRow2);
                num++;
            }

            RelativeLayout layoutSend = (RelativeLayout) popup
                    .getPopupWindow().getContentView()
                    .findViewById(R.id.popup_paper_options);

            // The automatic entry lives in the layout itself rather than in the tray list;
            // choosing it sets the feeder to automatic.
            m_paperAuto = (PaperSelectionLayout) layoutSend
                    .findViewById(R.id.paperAutoLayout);
            m_paperAuto.setPadding(0, 0, 10, 0);

            m_paperAuto.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPaperFeederSelection(ScanSettings.BOX_FEEDER_TYPE_AUTO);
                    popup.getPopupWindow().dismiss();
                }
            });

            // Unlike the other popups, this one is configured completely and only then shown.
            setPaperSelectionConstraints();
            popup.show(v, QuickPopupWindow.Side.CENTER);
        }

        // Disables the automatic paper button while zoom is automatic, and enables it otherwise.
        // With no settings the button keeps its current state.
        private void setPaperSelectionConstraints() {
            if (boxPrintSettings == null)
                return;

            if (boxPrintSettings.getZoom() == ScanSettings.SCAN_ZOOM_AUTO)
                disableIcon(m_paperAuto);
            else
                enableIcon(m_paperAuto);

        }

        // Creates one tray entry with its cassette, orientation and status icons, gives it a click
        // handler that stores the feeder and feed direction, and appends it to the given row.
        private void loadPaperSelection(final PaperSelection p,
                                        final QuickPopupWindow popup, LinearLayout layout) {
            PaperSelectionLayout pLayout = new PaperSelectionLayout(
                    getActivity());

            String paperSize = KmDevInfUtil.getCommonMediaSizeName(
                    p.get_mediaSize(), getActivity());

            String paperType = KmDevInfUtil.getCommonMediaTypeName(
                    p.get_mediaType(), getActivity());

            // Strips the "-R" marker for display, so a size named "A4-R" is shown as "A4"; the
            // full name still drives the orientation icon.
            String paperSizeShort = paperSize.replace("-R", "");

            pLayout.setIconLayout(
                    p.get_outputBin(),
                    paperSizeShort,
                    paperType,
                    KmDevInfUtil.getCassetteIcon(p.get_outputBin(),
                            getActivity()),
                    KmDevInfUtil.getOrientationIcon(paperSize, getActivity()),
                    KmDevInfUtil.getStatusIcon(p.get_outputBin(),
                            p.get_level(), p.get_autoDetect())
            );

            if (getPaperSelectionSuccessful == false) // Sets Layout to show
                // there are no papers
                // found
                pLayout.setNoIconLayout(p.get_outputBin());
            else
                pLayout.setIconLayout(
                        p.get_outputBin(),
                        paperSizeShort,
                        paperType,
                        KmDevInfUtil.getCassetteIcon(p.get_outputBin(),
                                getActivity()),
                        KmDevInfUtil.getOrientationIcon(paperSize,
                                getActivity()),
                        KmDevInfUtil.getStatusIcon(p.get_outputBin(),
                                p.get_level(), p.get_autoDetect())
                );

            // Matches the tray's output bin text against the localized cassette and MP tray names
            // to find the feeder constant. A bin matching none of them leaves the feeder
            // unchanged, though the direction below is still written.
            pLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (p.get_outputBin().equals(
                            getActivity().getString(R.string.casette1)))
                        setPaperFeederSelection(ScanSettings.BOX_FEEDER_TYPE_CASSETTE_1);
                    else if (p.get_outputBin().equals(
                            getActivity().getString(R.string.casette2)))
                        setPaperFeederSelection(ScanSettings.BOX_FEEDER_TYPE_CASSETTE_2);
                    else if (p.get_outputBin().equals(
                            getActivity().getString(R.string.casette3)))
                        setPaperFeederSelection(ScanSettings.BOX_FEEDER_TYPE_CASSETTE_3);
                    else if (p.get_outputBin().equals(
                            getActivity().getString(R.string.casette4)))
                        setPaperFeederSelection(ScanSettings.BOX_FEEDER_TYPE_CASSETTE_4);
                    else if (p.get_outputBin().equals(
                            getActivity().getString(R.string.casette5)))
                        setPaperFeederSelection(ScanSettings.BOX_FEEDER_TYPE_CASSETTE_5);
                    else if (p.get_outputBin().equals(
                            getActivity().getString(R.string.casette6)))
                        setPaperFeederSelection(ScanSettings.BOX_FEEDER_TYPE_CASSETTE_6);
                    else if (p.get_outputBin().equals(
                            getActivity().getString(R.string.casette7)))
                        setPaperFeederSelection(ScanSettings.BOX_FEEDER_TYPE_CASSETTE_7);
                    else if (p.get_outputBin().equals(
                            getActivity().getString(R.string.mp_tray)))
                        setPaperFeederSelection(ScanSettings.BOX_FEEDER_TYPE_MP_TRAY);

                    // Sets the feeder direction based on the paper size
                    // selection
                    if (KmDevInfUtil
                            .getCommonMediaSizeName(p.get_mediaSize(),
                                    getActivity()).contains("-R")
                            || KmDevInfUtil
                            .getCommonMediaSizeName(
                                    p.get_mediaSize(),
                                    getActivity())
                            .contains(
                                    getString(R.string.paper_size_a3))
                            || KmDevInfUtil
                            .getCommonMediaSizeName(
                                    p.get_mediaSize(),
                                    getActivity())
                            .contains(
                                    getString(R.string.paper_size_ledger))
                            || KmDevInfUtil
                            .getCommonMediaSizeName(
                                    p.get_mediaSize(),
                                    getActivity())
                            .contains(
                                    getString(R.string.paper_size_executive))
                            || KmDevInfUtil
                            .getCommonMediaSizeName(
                                    p.get_mediaSize(),
                                    getActivity())
                            .contains(
                                    getString(R.string.paper_size_legal))
                            || KmDevInfUtil
                            .getCommonMediaSizeName(
                                    p.get_mediaSize(),
                                    getActivity())
                            .contains(
                                    getString(R.string.paper_size_folio))) {
                        // Direction 2 is stored for sizes whose common name contains "-R" or the
                        // A3, ledger, executive, legal or folio names; every other size stores
                        // direction 1.
                        boxPrintSettings
                                .setPaperFeederDirection(2);
                    } else {
                        boxPrintSettings
                                .setPaperFeederDirection(1);
                    }

                    popup.getPopupWindow().dismiss();
                }
            });

            pLayout.setPadding(0, 0, 10, 0);
            layout.addView(pLayout);
        }

        // Buckets the entry count for the popup constructor: 0 to 2 give 2, 3 gives 3, 4 to 8 give
        // 8, 9 and 10 give 10, and any larger or negative count gives 4.
        private int getPopNum(int n) {
            switch (n) {
                case 0:
                case 1:
                case 2:
                    return 2;
                case 3:
                    return 3;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    return 8;
                case 9:
                case 10:
                    return 10;
                default:
                    return 4;
            }
        }
    };

    /**
     * Delete-after-print chooser with off and on choices, stored as a boolean.
     */
    OnClickListener deleteAfterPrintListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFunctionSelected) {
                Log.e("deletAfterPrintListener",
                        "Previous function is selected, cannot start");
                isFunctionSelected = false;
                return;
            }

            Log.e("deletAfterPrintListener", "CLICKED");
            isFunctionSelected = true;

            // Same ordering as the other tiles: the function is marked open before the clickable
            // check.
            if (!m_deleteAfterPrint.isClickable())
                return;

            if (Globals.handheld) {
                startOptionsListActivity(
                        REQUEST_CODE_DELETE_AFTER_PRINT,
                        R.string.delete_after_print,
                        R.array.deleteAfterPrintOptions, getSelectedId(), 3,
                        1);
            } else {
                onClickDeleteAfterPrinted(v);
            }
        }

        // Maps the boolean to the list option: on gives R.id.delete_on, off gives R.id.delete_off.
        private int getSelectedId() {
            if (boxPrintSettings.isDeleteAfterPrintOn())
                return R.id.delete_on;
            else
                return R.id.delete_off;
        }

        // Two-button popup; each button updates the setting and the tile through the base
        // setDeleteAfterPrint(view, index) with 0 for off and 1 for on.
        private void onClickDeleteAfterPrinted(View v) {
            // Launch QuickPopup Window
            QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
                    R.layout.opt_delete_after_printed_popup, getActivity(),
                    2, getDeviceTypeColor());

            popup.show(v, QuickPopupWindow.Side.CENTER);

            popup.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null)
                        tempWindow.dismiss();

                    tempWindow = null;
                    isFunctionSelected = false;

                    Log.e("deletAfterPrintListener", "DISMISSED");
                }
            });

            tempWindow = popup;

            LinearLayout layout = (LinearLayout) popup.getPopupWindow()
                    .getContentView()
                    .findViewById(R.id.popup_delete_after_print_options);

            m_deleteOff = (ImageButton) layout
                    .findViewById(R.id.deleteOffButton);
            m_deleteOn = (ImageButton) layout.findViewById(R.id.deleteOnButton);

            m_deleteOff.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setDeleteAfterPrint(false);
                        setDeleteAfterPrint(m_deleteAfterPrint, 0);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });

            m_deleteOn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setDeleteAfterPrint(true);
                        setDeleteAfterPrint(m_deleteAfterPrint, 1);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });
        }
    };

    /**
     * Collate chooser, reusing the cloud print collate option list on handheld devices.
     */
    OnClickListener collateListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFunctionSelected) {
                Log.e("collateListener",
                        "Previous function is selected, cannot start");
                isFunctionSelected = false;
                return;
            }

            Log.e("collateListener", "CLICKED");
            isFunctionSelected = true;

            if (!m_collate.isClickable())
                return;

            // The result returns under REQUEST_CODE_COLLATE and is decoded by
            // setOptionFromOptionsListActivity.
            if (Globals.handheld) {
                startOptionsListActivity(REQUEST_CODE_COLLATE,
                        R.string.collate, R.array.cloudPrintCollateOptions,
                        getSelectedId(), 3, 1);
            } else {
                onClickCollate(v);
            }
        }

        private int getSelectedId() {
            if (boxPrintSettings.isCollateOn())
                return R.id.collate_on;
            else
                return R.id.collate_off;
        }

        // Two-button popup; off writes false with tile index 0, on writes true with tile index 1,
        // both only for a non-dummy custom box.
        private void onClickCollate(View v) {
            // Launch QuickPopup Window
            QuickPopupWindow popup = new QuickPopupWindow(getActivity(),
                    R.layout.opt_collate_popup, getActivity(), 2,
                    getDeviceTypeColor());

            popup.show(v, QuickPopupWindow.Side.CENTER);

            // When popup window is dismissed, set all functions to clickable
            popup.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null)
                        tempWindow.dismiss();

                    tempWindow = null;
                    isFunctionSelected = false;

                    Log.e("collateListener", "DISMISSED");
                }
            });

            tempWindow = popup;

            LinearLayout layout = (LinearLayout) popup.getPopupWindow()
                    .getContentView().findViewById(R.id.popup_collate);

            m_collateOff = (ImageButton) layout
                    .findViewById(R.id.collateOffButton);
            m_collateOn = (ImageButton) layout
                    .findViewById(R.id.collateOnButton);

            m_collateOff.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setCollate(false);
                        setCollate(m_collate, 0);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });

            m_collateOn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()){
                        boxPrintSettings.setCollate(true);
                        setCollate(m_collate, 1);
                    }
                    popup.getPopupWindow().dismiss();
                }
            });
        }

    };

    /**
     * Binds the tiles to their listeners, sets up the copy count box and, on handheld devices,
     * moves start and reset into the action bar. boxPrintSettings must already be set here because
     * the copy count is read from it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "==> onViewCreated() - BoxPrintFunctionsFragment");

        super.onViewCreated(view, savedInstanceState);

        // The combine tile is not bound here, so combineListener is reached only if the base class
        // attaches it.
        m_duplex = (IconLabelLayout) view
                .findViewById(R.id.duplexLayout);
        m_duplex.setOnClickListener(duplexListener);

        m_deleteAfterPrint = (IconLabelLayout) view
                .findViewById(R.id.deleteAfterPrintLayout);
        m_deleteAfterPrint.setOnClickListener(deleteAfterPrintListener);

        m_paperSelection = (IconLabelLayout) view
                .findViewById(R.id.paperSelectionLayout);
        m_paperSelection.setOnClickListener(paperSelectionListener);

        m_ecoprint = (IconLabelLayout) view
                .findViewById(R.id.ecoPrintLayout);
        m_ecoprint.setOnClickListener(ecoPrintListener);

        m_zoom = (IconLabelLayout) view
                .findViewById(R.id.zoomLayout);
        m_zoom.setOnClickListener(zoomListener);

        m_collate = (IconLabelLayout) view
                .findViewById(R.id.collateLayout);
        m_collate.setOnClickListener(collateListener);

        // The layout may lack start or reset buttons, hence the null checks before attaching
        // listeners.
        m_start = (Button) view.findViewById(R.id.start);
        if (m_start != null)
            m_start.setOnClickListener(startListener);

        m_reset = (Button) view.findViewById(R.id.reset);
        if (m_reset != null)
            m_reset.setOnClickListener(resetListener);

        // Load editable text edit box.
        m_copyCount = (EditText) view.findViewById(R.id.copies);

        // The input filter limits what can be typed; setCopyCount still clamps the parsed value to
        // between 1 and the maximum.
        InputFilter[] FilterArray = new InputFilter[1];

        FilterArray[0] = InputFilters.copiesFilter;

        m_copyCount.setFilters(FilterArray);
        // The content description joins the widget's class simple name and the count, for example
        // a count of 3 gives that name followed by "3".
        m_copyCount.setAccessibilityDelegate(seekBarDelegate);
        m_copyCount.setContentDescription(m_copyCount.getClass()
                .getSimpleName() + boxPrintSettings.getCopyCount());
        // Count 7 is shown as "0007".
        m_copyCount.setText(String.valueOf(String.format("%04d",
                boxPrintSettings.getCopyCount())));

        // Enter commits the typed count; returning true consumes that key so it adds nothing to
        // the field.
        m_copyCount.setOnKeyListener(new EditText.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    setCopyCount();

                    return true;
                }
                return false;
            }
        });
        // Puts the cursor at the end of the text on touch. Returning false lets the normal touch
        // handling focus the field.
        m_copyCount.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                m_copyCount.setCursorVisible(true);
                m_copyCount.setSelection(m_copyCount.getText().length());
                return false;
            }
        });
        // Shows the soft keyboard while the box has focus and hides it when focus leaves.
        // clearFocus in setCopyCount therefore also closes the keyboard.
        m_copyCount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v.hasFocus()) {

                    InputMethodManager imm02 = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm02.showSoftInput(m_copyCount,
                            InputMethodManager.SHOW_FORCED);

                } else {

                    InputMethodManager imm02 = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm02.hideSoftInputFromWindow(m_copyCount.getWindowToken(), 0);

                }
            }
        });

        // On handheld devices the start and reset buttons come from an action bar custom view, and
        // the fields now point at those buttons rather than at any found in the layout.
        if (Globals.handheld) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);

            LayoutInflater inflator = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                    Gravity.RIGHT);

            View v = inflator.inflate(R.layout.act_start_button, null);

            // Assigned without a null check, so act_start_button must contain both the start and
            // the reset buttons.
            m_start = (Button) v.findViewById(R.id.start);
            m_start.setOnClickListener(startListener);

            m_reset = (Button) v.findViewById(R.id.reset);
            m_reset.setOnClickListener(resetListener);

            actionBar.setCustomView(v, lp);
        }

        Log.d(TAG, "<== onViewCreated() - BoxPrintFunctionsFragment");
    }

    /**
     * Parses and clamps the copy count, writes it back zero-padded and stores it for a non-dummy
     * custom box. Empty text or 0 becomes 1, above Common.MAX_COPY_COUNT becomes that maximum, and
     * 25 stays 25 and is shown as "0025".
     */
    private void setCopyCount() {
        int count = 1;

        if ((m_copyCount.getText().length() == 0)
                || (Integer.valueOf(m_copyCount.getText().toString()) == 0)) {
            count = 1;
        } else if (Integer.valueOf(m_copyCount.getText().toString()) > Common.MAX_COPY_COUNT) {
            count = Common.MAX_COPY_COUNT;
        } else {
            count = Integer.valueOf(m_copyCount.getText().toString());
        }

        String copyCountString = String.format("%04d", count);
        m_copyCount.setText(copyCountString);
        if(!Globals.currentPrinter.getCustomBox().isDummy())
            boxPrintSettings.setCopyCount(count);

        // Dropping focus hides the keyboard through the focus listener set in onViewCreated.
        m_copyCount.clearFocus();
    }

    /**
     * Launches a print job with the current settings. The copy count is committed first so a value
     * typed without pressing Enter still counts.
     */
    public void startTask() {
        setCopyCount();
        // Boolean with true if the mActivity was created from a custom workflow, false else wise
        boolean fromCustomWorkFlow = ((SelfCleaningFragmentActivity) getActivity()).isFromWorkflow();
        // The task gets the live settings object, not a snapshot, plus whether the host came from
        // a workflow.
        boxPrintTask = new BoxPrintTask(getActivity(), boxPrintSettings, fromCustomWorkFlow);
        boxPrintTask.execute();
    }

    /**
     * Restores default box print settings and refreshes the screen. It does nothing without a
     * current, non-dummy printer that has a non-dummy custom box.
     */
    private void resetBoxPrintSettings() {
        // Reset the box print settings to default values
        if (Globals.currentPrinter == null
                || Globals.currentPrinter.isDummy()
                || Globals.currentPrinter.getCustomBox() == null
                || Globals.currentPrinter.getCustomBox().isDummy())
            return;
        
        ScanSettings settings = new ScanSettings();

        // A workflow gets fresh settings built from its original workflow settings; a standalone
        // session gets new printer settings with 100 percent zoom, automatic feeder, one copy and
        // a locale-based paper size.
        if (mActivity.isFromWorkflow()) {
            ScanSettings workflowSettings = new ScanSettings(Globals.currentWorkflow.getOriginalWorkflowSettings());
            Globals.currentWorkflow.setScanSettings(workflowSettings);

        } else {
            settings.setZoom(ScanSettings.SCAN_ZOOM_100);
            settings.setPaperFeeder(ScanSettings.BOX_FEEDER_TYPE_AUTO);

            // Devices whose default locale country is the US get Letter; every other country gets
            // A4.
            if (Locale.getDefault().getCountry().equals(Locale.US.getCountry()))
                settings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value());
            else
                settings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value());
            settings.setCopyCount(1);
            Globals.currentPrinter.setBoxPrintSettings(settings);
        }

        // The old settings object has just been replaced, so the reference is re-read from the
        // host; without this, later edits would go to the discarded object.
        boxPrintSettings = ((BoxPrintMainFragmentActivity) getActivity()).getScanSettings();
        if (m_copyCount != null) {
            m_copyCount.setText(String.valueOf(String.format("%04d", boxPrintSettings.getCopyCount())));
            m_copyCount.setContentDescription(m_copyCount.getClass().getSimpleName() + boxPrintSettings.getCopyCount());
        }
        // Redraws every tile from the restored settings; the copy count box is updated separately
        // just above.
        loadPrinterSettings();
    }

    /**
     * Pushes each stored setting onto its tile through the base class loaders. With a dummy custom
     * box the tiles keep whatever they currently show.
     */
    private void loadPrinterSettings() {
        Log.d(TAG, "<== loadPrinterSettings() - BoxPrintFunctionsFragment ");

        if (!Globals.currentPrinter.getCustomBox().isDummy()) {
            loadDuplexBoxPrintSettings(boxPrintSettings);
            loadDeleteAfterPrintSettings(boxPrintSettings);
            loadBoxPrintPaperSelectionSettings(boxPrintSettings);
            loadEcoPrintSettings(boxPrintSettings);
            loadZoomSettings(boxPrintSettings);
            loadCollateSettings(boxPrintSettings);
        }

        Log.d(TAG, "<== loadPrinterSettings() - BoxPrintFunctionsFragment ");
    }

    /**
     * Receives handheld list activity results. Only RESULT_OK applies a choice; cancellation is
     * only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared before anything else, because the handheld path leaves the flag set while the
        // list activity is open and this is where it ends.
        isFunctionSelected = false;

        if (resultCode == Activity.RESULT_OK) {
            Log.e("SendFunctionsFragment", "onActivityResult: RESULT_OK");

            switch (requestCode) {
                case REQUEST_CODE_ZOOM:
                case REQUEST_CODE_DUPLEX:
                case REQUEST_CODE_ECOPRINT:
                case REQUEST_CODE_DELETE_AFTER_PRINT:
                case REQUEST_CODE_COMBINE:
                case REQUEST_CODE_DENSITY:
                case REQUEST_CODE_ORIGINAL_IMAGE:
                case REQUEST_CODE_COLLATE:
                    // A missing OPTION_RESULT extra gives -1, which matches no option id and so
                    // takes each decoder's fallback.
                    setOptionFromOptionsListActivity(requestCode, data.getIntExtra("OPTION_RESULT", -1));
                    break;
                case REQUEST_CODE_PAPER_SELECTION:
                    setOptionFromOptionsListActivity(requestCode, data.getIntExtra("OPTION_RESULT", -1));
                    break;
                default:
                    break;
            }

        }
        else if (resultCode == Activity.RESULT_CANCELED) {
            Log.e("SendFunctionsFragment", "onActivityResult: RESULT_CANCELED");
        }
    }

    /**
     * Decodes a list option id into the index the matching setter expects. Most unknown ids fall
     * back to index 0, for example an unknown zoom id selects automatic zoom.
     */
    @SuppressWarnings("ConstantConditions")
    private void setOptionFromOptionsListActivity(int requestCode, int optionId) {
        switch (requestCode) {
            case REQUEST_CODE_ZOOM:
                int zoomIndex = 0;

                if (optionId == R.id.zoom_auto)
                    zoomIndex = 0;
                else if (optionId == R.id.zoom_100)
                    zoomIndex = 1;

                setZoom(zoomIndex);
                break;
            case REQUEST_CODE_DUPLEX:
                // Duplex is the exception: an unrecognised id breaks out and leaves the setting
                // unchanged.
                int duplexIndex = 0;

                if (optionId == R.id.duplex_1s)
                    duplexIndex = 0;
                else if (optionId == R.id.duplex_2slr)
                    duplexIndex = 1;
                else if (optionId == R.id.duplex_2stop)
                    duplexIndex = 2;
                else
                    break;

                setDuplex(duplexIndex);
                break;
            case REQUEST_CODE_ECOPRINT:
                int ecoprintIndex = 0;

                if (optionId == R.id.eco_off)
                    ecoprintIndex = 0;
                else if (optionId == R.id.eco_on)
                    ecoprintIndex = 1;

                setEcoPrint(ecoprintIndex);
                break;
            case REQUEST_CODE_PAPER_SELECTION:
                // For paper selection the option is a string resource id; an unrecognised one
                // falls back to the automatic feeder.
                int paperSelectionId = ScanSettings.BOX_FEEDER_TYPE_AUTO;

                if (optionId == R.string.auto) {
                    paperSelectionId = ScanSettings.BOX_FEEDER_TYPE_AUTO;
                } else if (optionId == R.string.casette1) {
                    paperSelectionId = ScanSettings.BOX_FEEDER_TYPE_CASSETTE_1;
                } else if (optionId == R.string.casette2) {
                    paperSelectionId = ScanSettings.BOX_FEEDER_TYPE_CASSETTE_2;
                } else if (optionId == R.string.casette3) {
                    paperSelectionId = ScanSettings.BOX_FEEDER_TYPE_CASSETTE_3;
                } else if (optionId == R.string.casette4) {
                    paperSelectionId = ScanSettings.BOX_FEEDER_TYPE_CASSETTE_4;
                } else if (optionId == R.string.casette5) {
                    paperSelectionId = ScanSettings.BOX_FEEDER_TYPE_CASSETTE_5;
                } else if (optionId == R.string.casette6) {
                    paperSelectionId = ScanSettings.BOX_FEEDER_TYPE_CASSETTE_6;
                } else if (optionId == R.string.casette7) {
                    paperSelectionId = ScanSettings.BOX_FEEDER_TYPE_CASSETTE_7;
                } else if (optionId == R.string.mp_tray) {
                    paperSelectionId = ScanSettings.BOX_FEEDER_TYPE_MP_TRAY;
                }
                setPaperFeederSelection(paperSelectionId);
                break;
            case REQUEST_CODE_DELETE_AFTER_PRINT:
                int deleteAfterPrintIndex = 0;

                if (optionId == R.id.delete_off)
                    deleteAfterPrintIndex = 0;
                else if (optionId == R.id.delete_on)
                    deleteAfterPrintIndex = 1;

                setDeleteAfterPrint(deleteAfterPrintIndex);
                break;
            case REQUEST_CODE_COMBINE:
                int combineIndex = 0;

                if (optionId == R.id.combine_none)
                    combineIndex = 0;
                else if (optionId == R.id.combine_21_lr)
                    combineIndex = 1;
                else if (optionId == R.id.combine_21_rl)
                    combineIndex = 2;
                else if (optionId == R.id.combine_41_lr)
                    combineIndex = 3;
                else if (optionId == R.id.combine_41_ld)
                    combineIndex = 4;
                else if (optionId == R.id.combine_41_dr)
                    combineIndex = 5;
                else if (optionId == R.id.combine_41_dl)
                    combineIndex = 6;

                setCombine(combineIndex);
                break;
            case REQUEST_CODE_DENSITY:
                int densityIndex = 0;

                // Density options are offset by 4, so option 4 gives level 0 and option 6 gives
                // level 2; setDensity rejects anything outside -4 to 4.
                densityIndex = optionId - 4;

                setDensity(densityIndex);
                break;
            case REQUEST_CODE_ORIGINAL_IMAGE:
                int originalImageIndex = 0;

                if (optionId == R.id.image_text_photo)
                    originalImageIndex = 0;
                else if (optionId == R.id.image_photo)
                    originalImageIndex = 1;
                else if (optionId == R.id.image_text)
                    originalImageIndex = 2;

                setOriginalImage(originalImageIndex);
                break;
            case REQUEST_CODE_COLLATE:
                int collateIndex = 0;

                if (optionId == R.id.collate_off)
                    collateIndex = 0;
                else if (optionId == R.id.collate_on)
                    collateIndex = 1;

                setCollate(collateIndex);
                break;
            default:
                break;
        }
    }

    /**
     * Index-based combine setter for the handheld path, with the same table as the popup buttons:
     * 0 is off, 1 and 2 are the 2-in-1 layouts, 3 to 6 the 4-in-1 layouts. An invalid index is
     * logged and changes nothing.
     */
    public void setCombine(int id) {
        switch (id) {
            case 0:
                boxPrintSettings.setCombineType(0);
                boxPrintSettings
                        .setCombineLayout(-1);
                break;
            case 1:
                boxPrintSettings
                        .setCombineType(1);
                boxPrintSettings
                        .setCombineLayout(0);
                break;
            case 2:
                boxPrintSettings
                        .setCombineType(1);
                boxPrintSettings
                        .setCombineLayout(1);
                break;
            case 3:
                boxPrintSettings
                        .setCombineType(2);
                boxPrintSettings
                        .setCombineLayout(2);
                break;
            case 4:
                boxPrintSettings
                        .setCombineType(2);
                boxPrintSettings
                        .setCombineLayout(4);
                break;
            case 5:
                boxPrintSettings
                        .setCombineType(2);
                boxPrintSettings
                        .setCombineLayout(3);
                break;
            case 6:
                boxPrintSettings
                        .setCombineType(2);
                boxPrintSettings
                        .setCombineLayout(5);
                break;
            default:
                Log.e("setCombine", "Invalid Combine Option");
                return;
        }

        // Reached only for a valid index; every combine choice clears the border.
        boxPrintSettings
                .setCombineBorder(0);

        super.setCombine(m_combine, id);
    }

    /**
     * Maps 0, 1 and 2 to text-and-photo, photo and text quality, then refreshes the original image
     * tile.
     */
    public void setOriginalImage(int id) {
        switch (id) {
            case 0:
                boxPrintSettings
                        .setQuality(ScanSettings.SCAN_QUALITY_TEXT_PHOTO);
                break;
            case 1:
                boxPrintSettings
                        .setQuality(ScanSettings.SCAN_QUALITY_PHOTO);
                break;
            case 2:
                boxPrintSettings
                        .setQuality(ScanSettings.SCAN_QUALITY_TEXT);
                break;
            default:
                Log.e("BoxPrintFunctions", "Invalid Original Image Option");
                return;
        }

        super.setOriginalImage(m_origImage, id);
    }

    /**
     * Index 0 selects automatic zoom and index 1 selects 100 percent, the second also setting the
     * zoom level to 100; other indices are logged and ignored.
     */
    public void setZoom(int id) {
        switch (id) {
            case 0:
                boxPrintSettings.setZoom(ScanSettings.SCAN_ZOOM_AUTO);
                break;
            case 1:
                boxPrintSettings.setZoom(ScanSettings.SCAN_ZOOM_100);
                boxPrintSettings
                        .setZoomLevel(100);
                break;
            default:
                Log.e("setZoom", "Invalid Zoom Option");
                return;
        }

        super.setZoom(m_zoom, id);
    }

    /**
     * Stores the duplex index unchanged for 0 to 2 before updating the tile; anything else is
     * logged and ignored.
     */
    public void setDuplex(int duplex) {
        switch (duplex) {
            case 0:
                boxPrintSettings
                        .setDuplex(0);
                break;
            case 1:
                boxPrintSettings
                        .setDuplex(1);
                break;
            case 2:
                boxPrintSettings
                        .setDuplex(2);
                break;
            default:
                Log.e(TAG, "Invalid Duplex Option");
                return;
        }

        super.setDuplex(m_duplex, duplex);
    }

    /**
     * Accepts density levels from -4 to 4. The label shows the number, and level 0 is prefixed
     * with the localized normal text.
     */
    public void setDensity(int id) {
        if (id < -4 || id > 4) {
            Log.e(TAG, "Invalid Density Option");
            return;
        }

        if (id == 0)
            super.setDensity(m_density, getString(R.string.normal) + " "
                    + String.valueOf(id));
        else
            super.setDensity(m_density, String.valueOf(id));

        // The level is stored only after the label has been updated.
        boxPrintSettings.setDensityLevel(id);
    }

    /**
     * Index 0 turns EcoPrint off and 1 turns it on; other indices leave both the setting and the
     * tile alone.
     */
    public void setEcoPrint(int ecoprint) {
        switch (ecoprint) {
            case 0:
                boxPrintSettings.setEcoPrintOn(false);
                break;
            case 1:
                boxPrintSettings.setEcoPrintOn(true);
                break;
            default:
                Log.e(TAG, "Invalid EcoPrint Option");
                return;
        }

        super.setEcoPrint(m_ecoprint, ecoprint);
    }

    /**
     * Stores a feeder constant and labels the paper tile with the matching tray name. An unknown
     * constant is logged and changes nothing, so feeder and label stay consistent.
     */
    public void setPaperFeederSelection(int cassetteId) {
        int id = R.string.auto;

        if (cassetteId == ScanSettings.BOX_FEEDER_TYPE_AUTO) {
            id = R.string.auto;
        } else if (cassetteId == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_1) {
            id = R.string.casette1;
        } else if (cassetteId == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_2) {
            id = R.string.casette2;
        } else if (cassetteId == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_3) {
            id = R.string.casette3;
        } else if (cassetteId == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_4) {
            id = R.string.casette4;
        } else if (cassetteId == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_5) {
            id = R.string.casette5;
        } else if (cassetteId == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_6) {
            id = R.string.casette6;
        } else if (cassetteId == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_7) {
            id = R.string.casette7;
        } else if (cassetteId == ScanSettings.BOX_FEEDER_TYPE_MP_TRAY) {
            id = R.string.mp_tray;
        } else {
            Log.e("setPaperFeederSelection",
                    "Invalid Paper Feeder Selection Option");
            return;
        }

        boxPrintSettings.setPaperFeeder(cassetteId);
        super.setPaperFeederSelection(m_paperSelection, getResources().getString(id));
    }

    /**
     * Index 0 turns delete after print off and 1 turns it on, then the tile is refreshed; other
     * indices are rejected.
     */
    public void setDeleteAfterPrint(int type) {
        switch (type) {
            case 0:
                boxPrintSettings.setDeleteAfterPrint(false);
                break;
            case 1:
                boxPrintSettings.setDeleteAfterPrint(true);
                break;
            default:
                Log.e("setDeleteAfterPrint", "Invalid Delete After Print Option");
                return;
        }

        Log.e("setDeleteAfterPrint", "Delete After Print Index: " + type);
        super.setDeleteAfterPrint(m_deleteAfterPrint, type);
    }

    /**
     * Index 0 turns collation off and 1 turns it on; any other index is logged and leaves the
     * setting and tile untouched.
     */
    public void setCollate(int type) {
        switch (type) {
            case 0:
                boxPrintSettings.setCollate(false);
                break;
            case 1:
                boxPrintSettings.setCollate(true);
                break;
            default:
                Log.e("setCollate", "Invalid Collate Option");
                return;
        }

        Log.e("setCollate", "Collate Index: " + type);
        super.setCollate(m_collate, type);
    }

    /**
     * Hides the soft keyboard when the fragment pauses so it does not stay open over the next
     * screen.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (m_copyCount != null) {

            InputMethodManager imm02 = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm02.hideSoftInputFromWindow(m_copyCount.getWindowToken(), 0);

        }
    }
}
