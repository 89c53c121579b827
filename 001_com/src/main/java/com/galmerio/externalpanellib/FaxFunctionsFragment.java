/*
 * Builds the fax settings screen: it inflates a layout of setting tiles, wires each tile to a
 * click listener, and fills every tile from the shared faxSettings object. On a handheld device
 * (Globals.handheld) a tile opens an options list activity under a request code, and the answer
 * returns through onActivityResult into setOptionFromOptionsListActivity. On other devices the
 * tile opens a QuickPopupWindow whose buttons call the matching private setter directly. Each
 * setter maps a small option index to a ScanSettings constant, stores it in faxSettings and has
 * the base class redraw the tile. All listeners share isFunctionSelected and tempWindow, so only
 * one choice is open at a time, and the resolution tile first runs a restriction task that may log
 * in to the printer through KmAuth.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.galmerio.customui.IconLabelLayout;
import com.galmerio.customui.OriginalSizeSelectionLayout;
import com.galmerio.customui.QuickPopupWindow;
import com.galmerio.externalpanellib.Task.GetScanResolutionTask;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import jp.co.tellatro.hypasw.auth.KMAUTH_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.auth.KMAUTH_GetAuthStatusRes;
import jp.co.tellatro.hypasw.auth.KMAUTH_HANDLE;
import jp.co.tellatro.hypasw.auth.KMAUTH_LoginReq;
import jp.co.tellatro.hypasw.auth.KMAUTH_LoginRes;
import jp.co.tellatro.hypasw.auth.KmAuth;
import jp.co.tellatro.hypasw.auth.KmAuthException;

/** \~english
 * \brief Displays the device available function settings that can be set for a fax job.
 * \~japanese
 * \brief ファクスジョブの設定可能機能を表示
 */
public class FaxFunctionsFragment extends FaxBaseFragment {

    /**
     * Log tag used by this class's own log calls; it is public, so other code can read it too.
     */
    public static final String TAG = "FaxFunctionsFragment";

    /** \cond package */
    private final short REQUEST_CODE_SCAN_RESOLUTION = 901;
    /**
     * Request codes passed to startOptionsListActivity and matched again in onActivityResult and
     * setOptionFromOptionsListActivity. Each must stay distinct, because the code is the only
     * thing that tells one setting's result from another. They are short constants, which widen to
     * int where they are used as switch case labels.
     */
    private final short REQUEST_CODE_DENSITY = 902;
    private final short REQUEST_CODE_SENDING_SIZE = 906;
    private final short REQUEST_CODE_ORIGINAL_SIZE = 908;
    private final short REQUEST_CODE_ORIGINAL_IMAGE = 909;
    private final short REQUEST_CODE_CONTINUOUS_SCAN = 910;
    private final short REQUEST_CODE_ORIGINAL_ORIENTATION = 911;
    private final short REQUEST_CODE_DUPLEX = 912;
    /** \endcond */

    private SharedPreferences pref;
    /**
     * Shared guard for every tile listener. It is set when a popup or options list opens. It is
     * cleared when that popup is dismissed, when an activity result arrives, or when most tiles
     * are tapped again. A second tap on a tile therefore clears the flag instead of stacking
     * another window.
     */
    private boolean isFunctionSelected = false;
    /**
     * Inflated layout returned from onCreateView.
     */
    private View root;
    /**
     * The popup currently open, if any. Each popup's dismiss listener dismisses it again and sets
     * this to null, so a stale window is never kept after it closes.
     */
    private QuickPopupWindow tempWindow;
    /**
     * True from the resolution task's onPreExecute until its onPostExecute. It blocks a second
     * task from being started while the delayed restriction lookup is still pending.
     */
    private boolean mIsTaskRunning = false;

    /**
     * Handed to GetScanResolutionTask so its subscriptions can be disposed together in onDestroy.
     * It is created in onViewCreated, so it exists before any tile can be tapped.
     */
    private CompositeDisposable mCompositeDisposable;

    /** \~english
     * {@inheritDoc}
     * \~japanese
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "==> " + "onCreateView() - FaxFunctionsFragment");
        // The base class runs its own setup first. Its returned view is ignored, because this
        // fragment returns its own inflated layout.
        super.onCreateView(inflater, container, savedInstanceState);


        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        root = inflater.inflate(R.layout.fax_functions, container, false);
        Log.d(TAG, "<== " + "onCreateView() - FaxFunctionsFragment");
        return root;
    }

    /** \~english
     * {@inheritDoc}
     * \~japanese
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Log.d(TAG, "==> " + "onViewCreated() - FaxFunctionsFragment");
        // Base setup must finish before the tiles are looked up, because loadPrinterSettings and
        // applyFaxConstraints at the end of this method read faxSettings and the tile fields
        // assigned here.
        super.onViewCreated(view, savedInstanceState);

        // Each tile is found in the fragment layout and bound to its listener. The fields keep
        // these views for the fragment's lifetime, so the setters below can redraw the tile text
        // after a choice is made.
        m_scanRes = (IconLabelLayout) view.findViewById(R.id.resLayout);
        m_scanRes.setOnClickListener(scanResListener);

        m_density = (IconLabelLayout) view.findViewById(R.id.densityLayout);
        m_density.setOnClickListener(densityListener);

        m_origSize = (IconLabelLayout) view.findViewById(R.id.origSizeLayout);
        m_origSize.setOnClickListener(origSizeListener);

        m_origImage = (IconLabelLayout) view.findViewById(R.id.origImageLayout);
        m_origImage.setOnClickListener(origImageListener);

        m_origOrientation = (IconLabelLayout) view.findViewById(R.id.origOrientationLayout);
        m_origOrientation.setOnClickListener(origOrientationListener);

        m_contScan = (IconLabelLayout) view.findViewById(R.id.continuousScanLayout);
        m_contScan.setOnClickListener(continuousScanListener);

        m_duplex = (IconLabelLayout) view.findViewById(R.id.duplexLayout);
        m_duplex.setOnClickListener(duplexListener);

        m_sendSize = (IconLabelLayout) view.findViewById(R.id.sendSizeLayout);
        m_sendSize.setOnClickListener(sendSizeListener);

        // Shows how many destinations the fax job currently has.
        m_numDestination = (TextView) view.findViewById(R.id.destinationNum);

        int count;
        ArrayList<Destination> counts;

        // The destination list decides both the count shown and whether Start may be enabled. A
        // null or empty list counts as zero and disables Start. Otherwise the count is the list
        // size and Start is enabled.
        counts = faxSettings.getDestinationNameList();
        if (counts == null || faxSettings.getDestinationNameList().isEmpty()) {
            count = 0;
            setStartEnabled(false);
            // %04d pads the count to four digits, so zero destinations show as 0000 and 12 show as
            // 0012.
            m_numDestination.setText(String.format("%04d", count));
        } else {
            count = faxSettings.getDestinationNameList().size();
            // setStartEnabled checks the destination list again itself, so true only takes effect
            // here because the list was just found non-empty.
            setStartEnabled(true);
            m_numDestination.setText(String.format("%04d", count));
        }

        // The spoken description uses the unpadded number, so a screen reader says 12 rather than
        // 0012.
        m_numDestination.setContentDescription(getString(R.string.destinations) + " " + count);

        // Fills every tile from faxSettings. This must run after all tile fields above are
        // assigned, since each loader draws into one of them.
        loadPrinterSettings();

        // On the larger panel the Reset button is part of this fragment's layout. On a handheld
        // device it sits in the action bar's custom view, and that lookup may find nothing, so the
        // listener is attached only when a button is found.
        if (!Globals.handheld) {
            m_reset = (Button) view.findViewById(R.id.reset);
            m_reset.setOnClickListener(resetListener);
        } else {
            m_reset = (Button) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.reset);
            if (m_reset != null) {
                m_reset.setOnClickListener(resetListener);
            }
        }

        // Created before any tap can start the resolution task, which registers its subscriptions
        // in this container.
        mCompositeDisposable = new CompositeDisposable();

        // Runs after loadPrinterSettings, so the enable or disable chosen for the send size and
        // duplex tiles here is not undone by the loaders.
        applyFaxConstraints(Globals.currentPrinter);

        Log.d(TAG, "<== " + "onViewCreated() - FaxFunctionsFragment");
    }

    /**
     * Enables or disables the send size and duplex tiles from the current printer's fax
     * constraints. Nothing changes when the printer is null, is a dummy, has no constraint or fax
     * constraint object, or does not support fax; the tiles then keep the state the loaders left.
     * The send size tile is disabled on an A4 device and enabled otherwise. The duplex tile is
     * disabled when the fax constraint reports isDuplex as true, and enabled when it is false.
     */
    private void applyFaxConstraints(Printer printer) {
        if(printer != null && !printer.isDummy() && printer.getConstraint() != null
                && printer.getConstraint().getFaxConstraints() != null && printer.getConstraint().getFaxConstraints().isFaxSupported() ){
            if(Globals.currentPrinter.isA4Device()){
                disableIcon(m_sendSize);
            }else{
                enableIcon(m_sendSize);
            }
            if(printer.getConstraint().getFaxConstraints().isDuplex()){
                disableIcon(m_duplex);
            }else{
                enableIcon(m_duplex);
            }
        }
    }

    /** \~english
     * {@inheritDoc}
     * \~japanese
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared first for every result, whether confirmed or cancelled, so a tile can be opened
        // again once the options list activity has closed.
        isFunctionSelected = false;

        /** \cond package */
        if (resultCode == Activity.RESULT_OK)
        {
            // Every fax request code takes the same path. The chosen option id arrives in the
            // OPTION_RESULT extra, and -1 is used when the extra is missing. An id of -1 matches
            // no option id, and for density it becomes -1 - 4 = -5, which setDensity rejects, so a
            // missing extra changes no setting.
            switch (requestCode)
            {
                case REQUEST_CODE_SCAN_RESOLUTION:
                case REQUEST_CODE_DENSITY:
                case REQUEST_CODE_SENDING_SIZE:
                case REQUEST_CODE_ORIGINAL_SIZE:
                case REQUEST_CODE_ORIGINAL_IMAGE:
                case REQUEST_CODE_CONTINUOUS_SCAN:
                case REQUEST_CODE_ORIGINAL_ORIENTATION:
                case REQUEST_CODE_DUPLEX:
                    setOptionFromOptionsListActivity(requestCode, data.getIntExtra("OPTION_RESULT", -1));
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled list only logs; the setting stays as it was.
            Log.e(TAG, "onActivityResult: RESULT_CANCELED");
        }
        /** \endcond */
    }

    /** \cond package */
    /** \~english
     * {@inheritDoc}
     * \~japanese
     * {@inheritDoc}
     */
    private View.OnClickListener scanResListener = new View.OnClickListener() {
        /** \~english
         * No DocComment required - Overrides listener's interface method to provide event on option click
         * \~japanese
         * {@inheritDoc}
         */
        @Override
        public void onClick(final View v) {
            // A tap while a function is marked open only clears the flag, and the next tap opens
            // the resolution choice. Unlike the other tiles, the flag is not set here but in the
            // task's onPreExecute.
            if (isFunctionSelected) {
                isFunctionSelected = false;
            } else {
                // An empty list is given to the task as its starting restriction set.
                final List<Integer> restrictions = new ArrayList<>(); // No restriction

                // Prevents a second task while the delayed restriction lookup of an earlier tap
                // has not yet reported back.
                if (!mIsTaskRunning) {
                    // The listener callbacks drive the whole flow. onPreExecute marks the function
                    // open and shows a progress bar. onAuthentication logs in to the printer.
                    // onError shows a message. onPostExecute opens the resolution choice with the
                    // restricted option ids.
                    GetScanResolutionTask task = new GetScanResolutionTask(restrictions, new GetScanResolutionTask.SetScanResolutionConstraintTaskListener() {
                        @Override
                        public void onPreExecute() {
                            // Both flags are raised together, so further taps on this tile are
                            // ignored or toggled until the task reports back.
                            isFunctionSelected = true;
                            mIsTaskRunning = true;

                            // The progress bar stays up until onPostExecute dismisses it after the
                            // choice has been opened.
                            showProgressBar(mActivity, getString(R.string.loading));
                        }

                        @Override
                        public void onAuthentication(Printer printer, KMAUTH_LoginReq loginReq, KMAUTH_LoginRes loginRes) {
                            // Delegates to authenticate, which logs in only when the printer
                            // reports local or network authentication.
                            authenticate(printer, loginReq, loginRes);
                        }

                        @Override
                        public void onError(int errorMsgId) {
                            // errorMsgId is a string resource id, shown as a long toast.
                            Toast.makeText(mActivity, errorMsgId, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onPostExecute(List<Integer> restrictedIds) {
                            // Both flags are lowered before the choice opens. The popup's dismiss
                            // listener, or onActivityResult on handheld devices, later clears
                            // isFunctionSelected again.
                            mIsTaskRunning = false;
                            isFunctionSelected = false;

                            if (Globals.handheld) {
                                // Copies the restricted ids into a plain int array for the options
                                // list, keeping their order; a list of two ids becomes an array of
                                // length two in the same order.
                                int i = 0;
                                int[] idArray = new int[restrictedIds.size()];
                                for (int id : restrictedIds) {
                                    idArray[i] = id;
                                    i++;
                                }

                                // Handheld path: opens the options list with the current
                                // resolution preselected and the restricted ids passed along. The
                                // result comes back through onActivityResult under
                                // REQUEST_CODE_SCAN_RESOLUTION.
                                startOptionsListActivity(REQUEST_CODE_SCAN_RESOLUTION, R.string.scan_resolution, R.array.scanResOptions, getSelectedId(),
                                        3, 1, idArray, R.array.scanResTalkbackStrings);
                            } else {
                                // Panel path: opens an inline popup anchored on the tapped tile,
                                // with the restricted options greyed out.
                                onClickScanResolution(v, restrictedIds);
                            }

                            // The progress bar is closed in both branches, after the choice has
                            // been opened.
                            dismissProgressBar();
                        }

                        // Maps the stored resolution constant to the option id to preselect in the
                        // list. A value outside the six known resolutions returns 0, so no option
                        // is marked.
                        private int getSelectedId() {
                            int scanRes = faxSettings.getResolution();

                            int selectedId = 0;

                            if (scanRes == ScanSettings.SCAN_RES_600x600) {
                                selectedId = R.id.scan_600x600;
                            } else if (scanRes == ScanSettings.SCAN_RES_400x400) {
                                selectedId = R.id.scan_400x400;
                            } else if (scanRes == ScanSettings.SCAN_RES_300x300) {
                                selectedId = R.id.scan_300x300;
                            } else if (scanRes == ScanSettings.SCAN_RES_200x400) {
                                selectedId = R.id.scan_200x400;
                            } else if (scanRes == ScanSettings.SCAN_RES_200x200) {
                                selectedId = R.id.scan_200x200;
                            } else if (scanRes == ScanSettings.SCAN_RES_200x100) {
                                selectedId = R.id.scan_200x100;
                            }

                            return selectedId;
                        }

                        // Builds the resolution popup, greys out the restricted options, and wires
                        // each button to setResolution with its index. The indexes run 0 to 5,
                        // from 600x600 down to 200x100, and every button closes the popup after
                        // storing its choice.
                        private void onClickScanResolution(View v, List<Integer> restrictions) {
                            final QuickPopupWindow window = new QuickPopupWindow(getActivity(), R.layout.opt_scanres_popup, getActivity(), 8, getDeviceTypeColor());
                            window.show(v, QuickPopupWindow.Side.CENTER);
                            // On dismiss, the stored window is dismissed again and cleared, then
                            // the shared flag is reset so any tile can be opened once more.
                            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                /** \cond package */
                                /** \~english
                                 * Resets the flag that's checking whether a function is on.
                                 * Makes it possible to open functions again.
                                 * \~japanese
                                 * Resets the flag that's checking whether a function is on.
                                 * Makes it possible to open functions again.
                                 */
                                /** \endcond */
                                @Override
                                public void onDismiss() {
                                    if (tempWindow != null)
                                        tempWindow.dismiss();
                                    tempWindow = null;
                                    isFunctionSelected = false;
                                }
                            });
                            // Stored so the dismiss listener, and every other popup's listener,
                            // can find and close the open window.
                            tempWindow = window;

                            /** \cond package */
                            // Get the centers for the pop up window for the buttons that need to be changed.
                            RelativeLayout llayout = (RelativeLayout) window.getPopupWindow().getContentView().findViewById(R.id.popup_scanres_options);
                            // The buttons are looked up inside the popup's content view, not the
                            // fragment root, because they belong to the popup layout.
                            m_scan600x600 = (ImageButton) llayout.findViewById(R.id.res_600x600);
                            m_scan400x400 = (ImageButton) llayout.findViewById(R.id.res_400x400);
                            m_scan300x300 = (ImageButton) llayout.findViewById(R.id.res_300x300);
                            m_scan200x400 = (ImageButton) llayout.findViewById(R.id.res_200x400);
                            m_scan200x200 = (ImageButton) llayout.findViewById(R.id.res_200x200);
                            m_scan200x100 = (ImageButton) llayout.findViewById(R.id.res_200x100);
                            /** \endcond */

                            if (restrictions.contains(R.id.scan_200x100)) {
                                // Restriction ids are the list activity's option ids
                                // (R.id.scan_*), while the popup buttons use R.id.res_* ids. Each
                                // restricted option greys out the popup button for the same
                                // resolution.
                                disableIcon(m_scan200x100);
                                ImageView tmp = (ImageView) llayout.findViewById(R.id.res_200x100);
                                disableIcon(tmp);
                            }
                            if (restrictions.contains(R.id.scan_200x200)) {
                                disableIcon(m_scan200x200);
                                ImageView tmp = (ImageView) llayout.findViewById(R.id.res_200x200);
                                disableIcon(tmp);
                            }
                            if (restrictions.contains(R.id.scan_200x400)) {
                                disableIcon(m_scan200x400);
                                ImageView tmp = (ImageView) llayout.findViewById(R.id.res_200x400);
                                disableIcon(tmp);
                            }
                            if (restrictions.contains(R.id.scan_300x300)) {
                                disableIcon(m_scan300x300);
                                ImageView tmp = (ImageView) llayout.findViewById(R.id.res_300x300);
                                disableIcon(tmp);
                            }
                            if (restrictions.contains(R.id.scan_400x400)) {
                                disableIcon(m_scan400x400);
                                ImageView tmp = (ImageView) llayout.findViewById(R.id.res_400x400);
                                disableIcon(tmp);
                            }
                            if (restrictions.contains(R.id.scan_600x600)) {
                                disableIcon(m_scan600x600);
                                ImageView tmp = (ImageView) llayout.findViewById(R.id.res_600x600);
                                disableIcon(tmp);
                            }

                            // The index passed here must match the case order in setResolution: 0
                            // is 600x600 and 5 is 200x100. Dismissing the popup runs the dismiss
                            // listener, which resets the shared flag.
                            m_scan600x600.setOnClickListener(view -> {
                                setResolution(0);
                                window.getPopupWindow().dismiss();
                            });
                            m_scan400x400.setOnClickListener(view -> {
                                setResolution(1);
                                window.getPopupWindow().dismiss();
                            });
                            m_scan300x300.setOnClickListener(view -> {
                                setResolution(2);
                                window.getPopupWindow().dismiss();
                            });
                            m_scan200x400.setOnClickListener(view -> {
                                setResolution(3);
                                window.getPopupWindow().dismiss();
                            });
                            m_scan200x200.setOnClickListener(view -> {
                                setResolution(4);
                                window.getPopupWindow().dismiss();
                            });

                            m_scan200x100.setOnClickListener(view -> {
                                setResolution(5);
                                window.getPopupWindow().dismiss();
                            });
                        }
                    }, mCompositeDisposable);

                    // onPreExecute is called directly so the flags are set and the progress bar
                    // appears at once.
                    task.onPreExecute();

                    // The restriction lookup itself runs 1500 ms later, through a Handler tied to
                    // the thread that handled the click. mIsTaskRunning blocks a repeat tap during
                    // that wait.
                    new Handler().postDelayed(task::retrieveRestrictions, 1500);
                }
            }
        }
    };

    /**
     * Turns a resolution index into a ScanSettings constant, stores it in faxSettings, and has the
     * base class redraw the tile with the same index. The index order is 0 = 600x600, 1 = 400x400,
     * 2 = 300x300, 3 = 200x400, 4 = 200x200 and 5 = 200x100; for example, 2 stores
     * SCAN_RES_300x300. Any other index is logged and returns without changing the setting or the
     * tile.
     */
    private void setResolution(int option) {
        int scanRes;

        switch (option) {
            case 0:
                scanRes = ScanSettings.SCAN_RES_600x600;
                break;
            case 1:
                scanRes = ScanSettings.SCAN_RES_400x400;
                break;
            case 2:
                scanRes = ScanSettings.SCAN_RES_300x300;
                break;
            case 3:
                scanRes = ScanSettings.SCAN_RES_200x400;
                break;
            case 4:
                scanRes = ScanSettings.SCAN_RES_200x200;
                break;
            case 5:
                scanRes = ScanSettings.SCAN_RES_200x100;
                break;
            default:
                Log.e(TAG, "Invalid Resolution Option");
                return;
        }

        // The setting is stored before the tile is redrawn, so the tile always shows a value that
        // was actually saved.
        faxSettings.setResolution(scanRes);

        // super is written out so that the base class's two-argument form is reached, which takes
        // the tile and the same index chosen above.
        super.setResolution(m_scanRes, option);
    }

    /** \~english
     * {@inheritDoc}
     * \~japanese
     * {@inheritDoc}
     */
    private View.OnClickListener origOrientationListener = new View.OnClickListener() {
        /** \~english
         * No DocComment required - Overrides listener's interface method to provide event on option click
         * \~japanese
         * {@inheritDoc}
         */
        @Override

        public void onClick(final View v) {
            // Unlike most tiles, a tap while the flag is set only logs and leaves the flag set. It
            // stays set until the open popup is dismissed or an activity result arrives.
            if (isFunctionSelected)
                Log.e("origOrientationListener", "Previous function is selected, cannot start");
            else {
                Log.e("origOrientationListener", "CLICKED");
                isFunctionSelected = true;
                // Handheld devices pick the orientation from a list; other devices get a popup
                // anchored on the tile.
                if (Globals.handheld)
                    startOptionsListActivity(REQUEST_CODE_ORIGINAL_ORIENTATION, R.string.original_orientation, R.array.origOrientationOptions, getSelectedId(),
                            3, 1);
                else {
                    onClickOrigOrientation(v);
                }
            }
        }

        // Maps the stored scan position to the option id to preselect. Only the two known
        // positions are mapped, and any other value returns 0, so nothing is preselected.
        private int getSelectedId() {
            int scanPosition = faxSettings.getScanPosition();

            int selectedId = 0;

            if (scanPosition == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT) {
                selectedId = R.id.orientation_top_on_left;
            } else if (scanPosition == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP) {
                selectedId = R.id.orientation_top_on_top;
            }

            return selectedId;
        }

        // Opens the two-button orientation popup on the tile, registers it as tempWindow, and
        // wires both buttons to setOrientation.
        private void onClickOrigOrientation(View v) {
            final QuickPopupWindow window = new QuickPopupWindow(getActivity(), R.layout.opt_original_orientation_popup, getActivity(), 2, getDeviceTypeColor());
            window.show(v, QuickPopupWindow.Side.CENTER);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                /** \cond package */
                /** \~english
                 * Resets the flag that's checking whether a function is on.
                 * Makes it possible to open functions again.
                 * \~japanese
                 * Resets the flag that's checking whether a function is on.
                 * Makes it possible to open functions again.
                 */
                /** \endcond */
                @Override
                public void onDismiss() {
                    // Closing the popup by any means frees the shared flag, so other tiles can
                    // open again.
                    if (tempWindow != null)
                        tempWindow.dismiss();
                    tempWindow = null;
                    isFunctionSelected = false;
                    Log.e("origOrientationListener", "DISMISSED");
                }
            });
            tempWindow = window;

            // Get the centers for the popup window for the buttons click listener.
            LinearLayout llayout = (LinearLayout) window.getPopupWindow().getContentView().findViewById(R.id.popup_original_orientation_options);
            m_topEdgeLeft = (ImageButton) llayout.findViewById(R.id.topEdgeLeftButton);
            m_topEdgeTop = (ImageButton) llayout.findViewById(R.id.topEdgeTopButton);
            // The indexes are reversed from the button order: top-edge-left passes 1 and
            // top-edge-top passes 0, which matches setOrientation's switch.
            m_topEdgeLeft.setOnClickListener(new View.OnClickListener()
            {
                /** \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v)
                {
                    setOrientation(1);
                    window.getPopupWindow().dismiss();
                }
            });
            m_topEdgeTop.setOnClickListener(new View.OnClickListener()
            {
                /** \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v)
                {
                    setOrientation(0);
                    window.getPopupWindow().dismiss();
                }
            });
        }
    };

    /**
     * Maps 0 to SCAN_ORIENTATION_TOP_EDGE_TOP and 1 to SCAN_ORIENTATION_TOP_EDGE_LEFT, stores the
     * value, then redraws the orientation tile with the same index. Any other value is logged and
     * nothing changes.
     */
    private void setOrientation(int option) {

        int scanPosition;

        switch (option) {
            case 0:
                scanPosition = ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP;
                break;
            case 1:
                scanPosition = ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT;
                break;
            default:
                Log.e("Fax#setOrientation", "Invalid Orientation Option");
                return;
        }

        faxSettings.setScanPosition(scanPosition);

        // The base class draws the tile from the index, so popup and list choices display the same
        // way.
        super.setOriginalOrientation(m_origOrientation, option);
    }

    /** \~english
     * {@inheritDoc}
     * \~japanese
     * {@inheritDoc}
     */
    private View.OnClickListener densityListener = new View.OnClickListener() {
        /** \~english
         * No DocComment required - Overrides listener interface method to provide event when option is clicked
         * \~japanese
         * {@inheritDoc}
         */
        @Override
        public void onClick(final View v) {
            // Second tap clears the flag; the first tap marks the function open and shows the
            // density choice.
            if (isFunctionSelected) {
                isFunctionSelected = false;
            } else {
                isFunctionSelected = true;
                if (Globals.handheld) {
                    // Density levels run from -4 to 4, and the list's selected id is the level
                    // shifted up by 4. For example, level -2 preselects 2 and level 0 preselects
                    // 4. setOptionFromOptionsListActivity undoes the shift by subtracting 4.
                    int density = faxSettings.getDensityLevel();
                    int selectId = density + 4;
                    startOptionsListActivity(REQUEST_CODE_DENSITY, R.string.density, R.array.densityOptions, selectId,
                            1, 0);
                } else {
                    onClickDensity(v);
                }
            }
        }

        // Opens a popup with a seek bar for the density level. The bar writes each change straight
        // to faxSettings, and the tile text is refreshed when the popup closes.
        private void onClickDensity(final View v) {
            // Initialize the popup used in choosing the density to display.
            final QuickPopupWindow window = new QuickPopupWindow(getActivity(), R.layout.opt_density_bar_popup, getActivity(), 4, getDeviceTypeColor());
            window.show(v, QuickPopupWindow.Side.CENTER);
            window.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                /**
                 * \~english
                 * Overrides listener on dismiss method, called when popup window dismisses.
                 * Resets the flag that's checking whether a function is on.<br>
                 * Makes it possible to open functions again.
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onDismiss() {
                    // The tile is redrawn from the stored level on dismiss, because the seek bar
                    // has already saved every move. Level 0 is shown with the normal string in
                    // front of the number, and any other level as the bare number, such as -2.
                    int densityLevel = faxSettings.getDensityLevel();
                    if (densityLevel == 0){
                        setDensity(m_density, getResources().getString(R.string.normal) + " " +
                                String.valueOf(densityLevel));
                    } else {
                        setDensity(m_density, String.valueOf(densityLevel));
                    }
                    if (tempWindow != null)
                        tempWindow.dismiss();
                    tempWindow = null;
                    isFunctionSelected = false;
                }
            });
            tempWindow = window;

            // Get the center of the pop up window so you could change the seekbar dynamically.
            RelativeLayout llayout = (RelativeLayout) window.getPopupWindow().getContentView().findViewById(R.id.popup_density_bar);
            // Kept in fields so the seek bar listener below can update the label and the spoken
            // description.
            densityBar = (SeekBar) llayout.findViewById(R.id.densityBar);
            densityBar.setAccessibilityDelegate(seekBarDelegate);
            m_seekBarValue = (TextView) llayout.findViewById(R.id.currentProgress);
            // The bar is seeded only when a printer is selected; otherwise it keeps its initial
            // position and label.
            if(Globals.currentPrinter != null) {
                int densityLevel = faxSettings.getDensityLevel();
                m_seekBarValue.setText(String.valueOf(densityLevel));
                // Progress is the level plus 4, so level -4 is progress 0 and level 4 is progress
                // 8. The change listener is attached only afterwards, so this seeding does not
                // write back to faxSettings.
                densityBar.setProgress(densityLevel + 4);
                // The spoken description joins the density label, the level and the seek bar's
                // class name.
                densityBar.setContentDescription(getString(R.string.density)+ " " + densityLevel + " " + densityBar.getClass().getSimpleName());
            }
            densityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                /** \~english
                 * No DocComment required - Overrides listener interface method to provide event when progress has changed
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onProgressChanged(final SeekBar bar, final int id_progress, final boolean fromUser) {
                    // Reverses the shift, so progress 6 gives density 2. Every change, whether
                    // dragged by the user or set from code after this listener was attached, is
                    // stored in faxSettings at once, with no confirm button.
                    int density = id_progress - 4;
                    m_seekBarValue.setText(String.valueOf(density));
                    densityBar.setContentDescription(getString(R.string.density)+ " " + density + " " + densityBar.getClass().getSimpleName());
                    faxSettings.setDensityLevel(density);
                }

                /** \~english
                 * No DocComment required - Overrides listener interface method to provide event when seek bar is being touched
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onStartTrackingTouch(final SeekBar densityBar) {
                    //Intentionally empty
                }

                /** \~english
                 * No DocComment required - Overrides listener interface method to provide event when touch in seek bar has stopped
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onStopTrackingTouch(final SeekBar densityBar) {
                    //Intentionally empty
                }
            });
        }
    };

    /**
     * Sets the density level directly and is used for the options list result. Levels outside -4
     * to 4 are logged and ignored. A valid level first updates the tile text, with the normal
     * string for 0, and is then stored in faxSettings; for example, 3 shows 3 and stores 3.
     */
    public void setDensity(int level) {
        if (level < -4 || level > 4) {
            Log.e(TAG, "Invalid Density Option");
            return;
        }
        if (level == 0) {
            super.setDensity(m_density, getResources().getString(R.string.normal) + " " + String.valueOf(level));
        } else {
            super.setDensity(m_density, String.valueOf(level));
        }

        faxSettings.setDensityLevel(level);
    }

    /** \~english
     * {@inheritDoc}
     * \~japanese
     * {@inheritDoc}
     */
    private View.OnClickListener origSizeListener = new View.OnClickListener() {
        /** \~english
         * No DocComment required - Overrides listener interface method to provide event when option is clicked
         * \~japanese
         * {@inheritDoc}
         */
        @Override
        public void onClick(final View v) {
            // Second tap clears the flag; otherwise the original size choice opens as a list or a
            // popup.
            if (isFunctionSelected) {
                isFunctionSelected = false;
            } else {
                isFunctionSelected = true;
                if (Globals.handheld) {
                    // Restrictions depend on the device type. A non-A4 device restricts only
                    // executive. An A4 device restricts A3, ledger, letter, statement, A4, A5 and
                    // B5, the plain entries that the A4 options list marks as restricted.
                    final List<Integer> restrictions = new ArrayList<>();
                    // OriginalSize constraint check
                    if (!Globals.currentPrinter.isA4Device()){
                        restrictions.add(R.id.paper_size_executive);
                    } else {
                        restrictions.add(R.id.paper_size_a3);
                        restrictions.add(R.id.paper_size_ledger);
                        restrictions.add(R.id.paper_size_letter);
                        restrictions.add(R.id.paper_size_statement);
                        restrictions.add(R.id.paper_size_a4);
                        restrictions.add(R.id.paper_size_a5);
                        restrictions.add(R.id.paper_size_b5);
                    }
                    // Copies the restricted ids into an int array for the list activity, keeping
                    // their order.
                    int i = 0;
                    int[] idArray = new int[restrictions.size()];
                    for (int id : restrictions) {
                        idArray[i] = id;
                        i++;
                    }

                    // Each device type has its own options array, so the list shows only the sizes
                    // that device's layout offers.
                    if (!Globals.currentPrinter.isA4Device()){
                        startOptionsListActivity(REQUEST_CODE_ORIGINAL_SIZE, R.string.original_size, R.array.paperSizeOptions_A3device, getSelectedId(),
                                3, 1, idArray);
                    } else {
                        startOptionsListActivity(REQUEST_CODE_ORIGINAL_SIZE, R.string.original_size, R.array.paperSizeOptions_A4device, getSelectedId(),
                                3, 1, idArray);
                    }

                } else {
                    onClickOriginalSize(v);
                }
            }
        }

        // Maps the stored paper size to the option id to preselect. Fifteen sizes are mapped;
        // anything else, including PAPERSIZE_AUTO, returns 0 and preselects nothing.
        private int getSelectedId() {
            int paperSize = faxSettings.getPaperSize();

            int selectedId = 0;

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
            }

            return selectedId;
        }

        // A4 devices get a popup with a single button for each size. Other devices get a larger
        // layout with separate portrait and landscape entries for letter, statement, A4, A5 and
        // B5, plus ledger and A3. Only the views present in the chosen layout are looked up and
        // wired. Every later branch must test isA4Device the same way as this one, or it would use
        // a view from the other layout that was never looked up.
        private void onClickOriginalSize(View v) {
            QuickPopupWindow window;
            if(Globals.currentPrinter.isA4Device()){
                window = new QuickPopupWindow(getActivity(), R.layout.opt_original_size_popup, getActivity() , 8, getDeviceTypeColor());
            }else{
                window = new QuickPopupWindow(getActivity(), R.layout.opt_original_size_popup_a3, getActivity() , 10, getDeviceTypeColor());
            }

            // Unlike most popups, this one is anchored on the LEFT side of the tile.
            window.show(v, QuickPopupWindow.Side.LEFT);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                /** \cond package */
                /**
                 * \~english
                 * Resets the flag that's checking whether a function is on.
                 * Makes it possible to open functions again.
                 * \~japanese
                 * Resets the flag to check whether function is on.
                 * Makes it possible to open functions again.
                 */
                /** \endcond */
                @Override
                public void onDismiss() {
                    if (tempWindow != null)
                        tempWindow.dismiss();
                    tempWindow = null;
                    isFunctionSelected = false;
                }
            });
            tempWindow = window;

            // Get the center of the pop up window to the different original size options.
            RelativeLayout llayout = (RelativeLayout) window.getPopupWindow().getContentView().findViewById(R.id.popup_original_size_options);
            if(Globals.currentPrinter.isA4Device()) {
                m_origSizeLetter = (Button) llayout.findViewById(R.id.paper_size1);
            }else{
                m_origSize_LetterP = (OriginalSizeSelectionLayout) llayout.findViewById(R.id.paper_size1P);
                m_origSize_LetterL = (OriginalSizeSelectionLayout) llayout.findViewById(R.id.paper_size1L);
                // Each orientation entry gets a spoken description made of size, orientation and
                // the Button class name, joined with no spaces.
                m_origSize_LetterP.setContentDescription(getString(R.string.paper_size_letter)+ getString(R.string.portrait) + Button.class.getSimpleName());
                m_origSize_LetterL.setContentDescription(getString(R.string.paper_size_letter)+ getString(R.string.landscape) + Button.class.getSimpleName());
            }
            m_origSizeLegal = (Button) llayout.findViewById(R.id.paper_size2);
            if(!Globals.currentPrinter.isA4Device()) {
                m_origSizeLedger = (Button) llayout.findViewById(R.id.paper_size3);
            }
            if(Globals.currentPrinter.isA4Device()){
                m_origSizeExecutive = (Button) llayout.findViewById(R.id.paper_size4);
            }
            if(Globals.currentPrinter.isA4Device()){
                m_origSizeStatement = (Button) llayout.findViewById(R.id.paper_size5);
            } else {
                m_origSize_StatementP = (OriginalSizeSelectionLayout) llayout.findViewById(R.id.paper_size5P);
                m_origSize_StatementL = (OriginalSizeSelectionLayout) llayout.findViewById(R.id.paper_size5L);
                m_origSize_StatementP.setContentDescription(getString(R.string.paper_size_statement) +  getString(R.string.portrait) + Button.class.getSimpleName());
                m_origSize_StatementL.setContentDescription(getString(R.string.paper_size_statement) +  getString(R.string.landscape) + Button.class.getSimpleName());
            }
            if(!Globals.currentPrinter.isA4Device()){
                m_origSizeA3 = (Button) llayout.findViewById(R.id.paper_size6);
            }
            if(Globals.currentPrinter.isA4Device()){
                m_origSizeA4 = (Button) llayout.findViewById(R.id.paper_size7);
            } else {
                m_origSize_A4P = (OriginalSizeSelectionLayout) llayout.findViewById(R.id.paper_size7P);
                m_origSize_A4L = (OriginalSizeSelectionLayout) llayout.findViewById(R.id.paper_size7L);
                m_origSize_A4P.setContentDescription(getString(R.string.paper_size_a4) + getString(R.string.portrait) + Button.class.getSimpleName());
                m_origSize_A4L.setContentDescription(getString(R.string.paper_size_a4) + getString(R.string.landscape) + Button.class.getSimpleName());
            }
            if(Globals.currentPrinter.isA4Device()) {
                m_origSizeA5 = (Button) llayout.findViewById(R.id.paper_size8);
            } else {
                m_origSize_A5P = (OriginalSizeSelectionLayout) llayout.findViewById(R.id.paper_size8P);
                m_origSize_A5L = (OriginalSizeSelectionLayout) llayout.findViewById(R.id.paper_size8L);
                m_origSize_A5P.setContentDescription(getString(R.string.paper_size_a5)+ getString(R.string.portrait) + Button.class.getSimpleName());
                m_origSize_A5L.setContentDescription(getString(R.string.paper_size_a5)+ getString(R.string.landscape) + Button.class.getSimpleName());
            }
            if(Globals.currentPrinter.isA4Device()) {
                m_origSizeB5 = (Button) llayout.findViewById(R.id.paper_size9);
            } else {
                m_origSize_B5P = (OriginalSizeSelectionLayout) llayout.findViewById(R.id.paper_size9P);
                m_origSize_B5L = (OriginalSizeSelectionLayout) llayout.findViewById(R.id.paper_size9L);
                m_origSize_B5P.setContentDescription(getString(R.string.paper_size_b5)+ getString(R.string.portrait) + Button.class.getSimpleName());
                m_origSize_B5L.setContentDescription(getString(R.string.paper_size_b5)+ getString(R.string.landscape) + Button.class.getSimpleName());
            }
            m_origSizeFolio = (Button) llayout.findViewById(R.id.paper_size10);

            setOriginalSizeConstraints();

            // The indexes used by every button below must match setOriginalSize. On an A4 device
            // the single letter button stores 0, which is LETTER_R. On other devices portrait
            // letter stores 1, which is LETTER, and landscape letter stores 0.
            if(Globals.currentPrinter.isA4Device()) {
                m_origSizeLetter.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(0);
                        window.getPopupWindow().dismiss();
                    }
                });
            } else {
                m_origSize_LetterP.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(1);
                        window.getPopupWindow().dismiss();
                    }
                });
                m_origSize_LetterL.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                            setOriginalSize(0);
                        window.getPopupWindow().dismiss();
                    }
                });
            }
            // Legal exists in both layouts and always stores index 2.
            m_origSizeLegal.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {
                    setOriginalSize(2);
                    window.getPopupWindow().dismiss();
                }
            });
            // Ledger exists only in the non-A4 layout and stores index 3.
            if(!Globals.currentPrinter.isA4Device()) {
                m_origSizeLedger.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(3);
                        window.getPopupWindow().dismiss();
                    }
                });
            }
            // Executive exists only in the A4 layout and stores index 4.
            if(Globals.currentPrinter.isA4Device()) {
                m_origSizeExecutive.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(4);
                        window.getPopupWindow().dismiss();
                    }
                });
            }
            // Folio exists in both layouts and stores index 14, the last case in setOriginalSize.
            m_origSizeFolio.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {
                    setOriginalSize(14);
                    window.getPopupWindow().dismiss();
                }
            });
            // The single A4-device statement button stores 5, which is STATEMENT_R. On other
            // devices portrait statement stores 6 and landscape statement stores 5.
            if(Globals.currentPrinter.isA4Device()) {
                m_origSizeStatement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(5);
                        window.getPopupWindow().dismiss();
                    }
                });
            } else {
                m_origSize_StatementP.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                            setOriginalSize(6);
                        window.getPopupWindow().dismiss();
                    }
                });
                m_origSize_StatementL.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(5);
                        window.getPopupWindow().dismiss();
                    }
                });
            }
            // A3 exists only in the non-A4 layout and stores index 7.
            if(!Globals.currentPrinter.isA4Device()) {
                m_origSizeA3.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(7);
                        window.getPopupWindow().dismiss();
                    }
                });
            }
            // A4 paper follows the same pattern as letter and statement. The single button stores
            // 8, which is A4_R, while portrait stores 9 and landscape stores 8.
            if(Globals.currentPrinter.isA4Device()) {
                m_origSizeA4.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(8);
                        window.getPopupWindow().dismiss();
                    }
                });
            } else {
                m_origSize_A4P.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(9);
                        window.getPopupWindow().dismiss();
                    }
                });
                m_origSize_A4L.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(8);
                        window.getPopupWindow().dismiss();
                    }
                });
            }
            // A5 follows the same pattern: the single button and landscape both store 10, which is
            // A5_R, and portrait stores 11.
            if(Globals.currentPrinter.isA4Device()) {
                m_origSizeA5.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(10);
                        window.getPopupWindow().dismiss();
                    }
                });
            } else {
                m_origSize_A5P.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                            setOriginalSize(11);
                        window.getPopupWindow().dismiss();
                    }
                });
                m_origSize_A5L.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(10);
                        window.getPopupWindow().dismiss();
                    }
                });
            }
            // B5 follows the same pattern: the single button and landscape both store 12, which is
            // B5_R, and portrait stores 13.
            if(Globals.currentPrinter.isA4Device()) {
                m_origSizeB5.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(12);
                        window.getPopupWindow().dismiss();
                    }
                });
            } else {
                m_origSize_B5P.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                            setOriginalSize(13);
                        window.getPopupWindow().dismiss();
                    }
                });
                m_origSize_B5L.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {
                        setOriginalSize(12);
                        window.getPopupWindow().dismiss();
                    }
                });
            }

        }

        private void setOriginalSizeConstraints() {
            if(faxSettings == null) return;

        }
    };

    /**
     * Maps an index from -1 to 14 to a paper size constant, stores it, and redraws the tile with
     * the same index. -1 is auto. For letter (0, 1), statement (5, 6), A4 (8, 9), A5 (10, 11) and
     * B5 (12, 13), the rotated _R size comes first and the plain size second. No button or list
     * result in this class passes -1. Indexes outside the range are logged and change nothing.
     */
    private void setOriginalSize(int option) {
        int paperSize;

        switch (option) {
            case -1:
                paperSize = ScanSettings.PAPERSIZE_AUTO;
                break;
            case 0:
                paperSize = ScanSettings.PAPERSIZE_LETTER_R;
                break;
            case 1:
                paperSize = ScanSettings.PAPERSIZE_LETTER;
                break;
            case 2:
                paperSize = ScanSettings.PAPERSIZE_LEGAL;
                break;
            case 3:
                paperSize = ScanSettings.PAPERSIZE_LEDGER;
                break;
            case 4:
                paperSize = ScanSettings.PAPERSIZE_EXECUTIVE;
                break;
            case 5:
                paperSize = ScanSettings.PAPERSIZE_STATEMENT_R;
                break;
            case 6:
                paperSize = ScanSettings.PAPERSIZE_STATEMENT;
                break;
            case 7:
                paperSize = ScanSettings.PAPERSIZE_A3;
                break;
            case 8:
                paperSize = ScanSettings.PAPERSIZE_A4_R;
                break;
            case 9:
                paperSize = ScanSettings.PAPERSIZE_A4;
                break;
            case 10:
                paperSize = ScanSettings.PAPERSIZE_A5_R;
                break;
            case 11:
                paperSize = ScanSettings.PAPERSIZE_A5;
                break;
            case 12:
                paperSize = ScanSettings.PAPERSIZE_B5_R;
                break;
            case 13:
                paperSize = ScanSettings.PAPERSIZE_B5;
                break;
            case 14:
                paperSize = ScanSettings.PAPERSIZE_FOLIO;
                break;
            default:
                Log.e("Fax#setOriginalSize", "Invalid Original Size Option");
                return;
        }

        // The paper size is stored before the tile is redrawn, so the display follows the saved
        // value.
        faxSettings.setPaperSize(paperSize);
        super.setOriginalSize(m_origSize, option);
    }

    /** \~english
     * No DocComment required - Overrides listener interface method to provide event when option is clicked
     * \~japanese
     * {@inheritDoc}
     */
    private View.OnClickListener origImageListener = new View.OnClickListener() {
        /** \~english
         * No DocComment required - Overrides listener interface method to provide event when option is clicked
         * \~japanese
         * {@inheritDoc}
         */
        @Override
        public void onClick(final View v) {
            // Second tap clears the flag; otherwise the original image choice opens as a list or a
            // popup.
            if (isFunctionSelected) {
                isFunctionSelected = false;
            } else {
                isFunctionSelected = true;
                if (Globals.handheld)
                    startOptionsListActivity(REQUEST_CODE_ORIGINAL_IMAGE, R.string.original_image, R.array.origImageOptions, getSelectedId(),
                                             3, 1);
                else
                    onClickOriginalImage(v);
            }
        }

        // Maps the stored quality to the option id to preselect. Only text-and-photo, text and
        // photo are mapped, and anything else returns 0.
        private int getSelectedId() {
            int quality = faxSettings.getQuality();

            int selectedId = 0;

            if (quality == ScanSettings.SCAN_QUALITY_TEXT_PHOTO) {
                selectedId = R.id.image_text_photo;
            } else if (quality == ScanSettings.SCAN_QUALITY_TEXT) {
                selectedId = R.id.image_text;
            } else if (quality == ScanSettings.SCAN_QUALITY_PHOTO) {
                selectedId = R.id.image_photo;
            }

            return selectedId;
        }

        // Opens the three-button original image popup on the tile, registers it as tempWindow, and
        // wires each button to setOriginalImage.
        private void onClickOriginalImage(View v) {
            final QuickPopupWindow window = new QuickPopupWindow(getActivity(), R.layout.opt_original_image_popup, getActivity(), 3, getDeviceTypeColor());
            window.show(v, QuickPopupWindow.Side.CENTER);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                /**
                 * \~english
                 * Overrides listener on dismiss method, called when popup window dismisses.
                 * Resets the flag that's checking whether a function is on.
                 * Makes it possible to open functions again.
                 * \~japanese
                 * Overrides listener on dismiss method, called when popup window dismisses.
                 * Resets the flag that's checking whether a function is on.
                 * Makes it possible to open functions again.
                 */
                @Override
                public void onDismiss() {
                    if (tempWindow != null)
                        tempWindow.dismiss();
                    tempWindow = null;
                    isFunctionSelected = false;
                }
            });
            tempWindow = window;

            // Get the center of the pop up window to the different original image options.
            LinearLayout llayout = (LinearLayout) window.getPopupWindow().getContentView().findViewById(R.id.popup_original_image_options);
            m_textPhoto = (ImageButton) llayout.findViewById(R.id.textPhotoButton);
            m_text = (ImageButton) llayout.findViewById(R.id.textButton);
            m_photo = (ImageButton) llayout.findViewById(R.id.photoButton);

            // The index order differs from the button order: text-and-photo is 0, text is 2 and
            // photo is 1, matching setOriginalImage's switch.
            m_textPhoto.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * Overrides listener to What to do when the buttons in the popup is clicked.
                 * \~japanese
                 * Overrides listener to what to do when the buttons in the popup is clicked.
                 */
                @Override

                public void onClick(View v) {
                    setOriginalImage(0);
                    window.getPopupWindow().dismiss();
                }
            });
            m_text.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * Overrides listener to What to do when the buttons in the popup is clicked.
                 * \~japanese
                 * Overrides listener to what to do when the buttons in the popup is clicked.
                 */
                @Override

                public void onClick(View v) {
                    setOriginalImage(2);
                    window.getPopupWindow().dismiss();
                }
            });
            m_photo.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * Overrides listener to What to do when the buttons in the popup is clicked.
                 * \~japanese
                 * Overrides listener to what to do when the buttons in the popup is clicked.
                 */
                @Override

                public void onClick(View v) {
                    setOriginalImage(1);
                    window.getPopupWindow().dismiss();
                }
            });
        }
    };

    /**
     * Maps 0 to SCAN_QUALITY_TEXT_PHOTO, 1 to SCAN_QUALITY_PHOTO and 2 to SCAN_QUALITY_TEXT,
     * stores the value, and redraws the tile with the same index. Any other value is logged and
     * ignored.
     */
    private void setOriginalImage(int option) {
        int quality;

        switch (option) {
            case 0:
                quality = ScanSettings.SCAN_QUALITY_TEXT_PHOTO;
                break;
            case 1:
                quality = ScanSettings.SCAN_QUALITY_PHOTO;
                break;
            case 2:
                quality = ScanSettings.SCAN_QUALITY_TEXT;
                break;
            default:
                Log.e("FaxFunctionsFragment", "Invalid Original Image Option");
                return;
        }

        faxSettings.setQuality(quality);

        super.setOriginalImage(m_origImage, option);
    }

    /** \~english
     * No DocComment required - Overrides listener interface method to provide event when option is clicked
     * \~japanese
     * {@inheritDoc}
     */
    private View.OnClickListener continuousScanListener = new View.OnClickListener() {
        /** \~english
         * No DocComment required - Overrides listener interface method to provide event when option is clicked
         * \~japanese
         * {@inheritDoc}
         */
        @Override
        public void onClick(final View v) {
            // Second tap clears the flag; otherwise continuous scan opens as a list or a popup.
            if (isFunctionSelected) {
                isFunctionSelected = false;
            } else {
                isFunctionSelected = true;
                // No restrictions apply here, so null is passed where other tiles pass an id
                // array.
                if (Globals.handheld)
                    startOptionsListActivity(REQUEST_CODE_CONTINUOUS_SCAN, R.string.continuous_scan, R.array.continuousScanOptions, getSelectedId(),
                                             3, 1, null);
                else
                    onClickContinuousScan(v);
            }
        }

        // The setting is a boolean, so one of the two ids is always preselected.
        private int getSelectedId() {
            int selectedId = 0;

            if (faxSettings.isContinuousScan()) {
                selectedId = R.id.continuous_on;
            } else {
                selectedId = R.id.continuous_off;
            }

            return selectedId;
        }

        // Opens the two-button on/off popup. Off stores index 0 and on stores index 1 through
        // setContinuousScan.
        private void onClickContinuousScan(View v) {
            final QuickPopupWindow window = new QuickPopupWindow(getActivity(), R.layout.opt_continuous_scan_popup, getActivity(), 2, getDeviceTypeColor());
            window.show(v, QuickPopupWindow.Side.CENTER);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                /**
                 * \~english
                 * Overrides listener on dismiss method, called when popup window dismisses.
                 * Resets the flag that's checking whether a function is on.<br>
                 * Makes it possible to open functions again.
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onDismiss() {
                    if (tempWindow != null)
                        tempWindow.dismiss();
                    tempWindow = null;
                    isFunctionSelected = false;
                }
            });
            tempWindow = window;

            // Get the center of the pop up window to the different continuous scan options.
            LinearLayout llayout = (LinearLayout) window.getPopupWindow().getContentView().findViewById(R.id.popup_continuous_scan_options);
            m_contScanOff = (ImageButton) llayout.findViewById(R.id.contScanOffButton);
            m_contScanOn = (ImageButton) llayout.findViewById(R.id.contScanOnButton);
            m_contScanOff.setOnClickListener(new View.OnClickListener() {
                /** \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {
                    setContinuousScan(0);
                    window.getPopupWindow().dismiss();
                }
            });

            m_contScanOn.setOnClickListener(new View.OnClickListener() {
                /** \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {
                    setContinuousScan(1);
                    window.getPopupWindow().dismiss();
                }
            });
        }

        private void setContinuousScanConstraints(View view) {
            if (faxSettings != null && view != null) {
                if (faxSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) {
                    disableIcon(m_contScanOn);
                    IconLabelLayout tmp = (IconLabelLayout) view.findViewById(R.id.contScanOnLayout);
                    disableIcon(tmp);
                } else {
                    enableIcon(m_contScanOn);
                }
                IconLabelLayout tmp = (IconLabelLayout) view.findViewById(R.id.contScanOnLayout);
                enableIcon(tmp);
            }
        }
    };

    /**
     * Accepts 0 for off and 1 for on, stores the boolean in faxSettings, and redraws the tile with
     * the same index. Any other value is logged and changes nothing.
     */
    private void setContinuousScan(int option) {
        boolean isContinuousScanEnabled;

        switch (option) {
            case 0:
                isContinuousScanEnabled = false;
                break;
            case 1:
                isContinuousScanEnabled = true;
                break;
            default:
                Log.e("Fax#setContinuousScan", "Invalid Continuous Scan Option");
                return;
        }
        faxSettings.setContinousScan(isContinuousScanEnabled);

        super.setContinuousScan(m_contScan, option);
    }

    /** \~english
     * No DocComment required - Overrides listener interface method to provide event when option is clicked
     * \~japanese
     * {@inheritDoc}
     */
    View.OnClickListener duplexListener = new View.OnClickListener() {
        /** \~english
         * No DocComment required - Overrides listener interface method to provide event when option is clicked
         * \~japanese
         * {@inheritDoc}
         */
        @Override
        public void onClick(final View v) {
            // A tap while a function is marked open logs and clears the flag, so the next tap
            // opens the duplex choice.
            if (isFunctionSelected) {
                Log.e("duplexListener", "Previous function is selected, cannot start");
                isFunctionSelected = false;
            } else {
                Log.e("duplexListener", "CLICKED");
                isFunctionSelected = true;
                if (!m_duplex.isClickable())
                    ;
                else if (Globals.handheld)
                    startOptionsListActivity(REQUEST_CODE_DUPLEX, R.string.duplex, R.array.duplexSendOptions, getSelectedId(),
                                            3, 1, R.array.duplexSendTalkbackStrings);
                else
                    onClickDuplex(v);
            }
        }

        // Maps the stored duplex value 0, 1 or 2 to the ids duplex_1s, duplex_2slr and
        // duplex_2stop. Any other value returns 0, so nothing is preselected.
        private int getSelectedId() {
            int duplex = faxSettings.getDuplex();

            int selectedId = 0;

            if (duplex == 0) {
                selectedId = R.id.duplex_1s;
            } else if (duplex == 1) {
                selectedId = R.id.duplex_2slr;
            } else if (duplex == 2) {
                selectedId = R.id.duplex_2stop;
            }

            return selectedId;
        }

        // Opens the three-button duplex popup anchored on the LEFT of the tile. The buttons write
        // faxSettings themselves instead of going through setDuplex(int).
        private void onClickDuplex(View v) {
            final QuickPopupWindow window = new QuickPopupWindow(getActivity(), R.layout.opt_duplex_box_print_popup, getActivity(), 3, getDeviceTypeColor());
            window.show(v, QuickPopupWindow.Side.LEFT);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                /**
                 * \~english
                 * No DocComment required - Overrides listener on dismiss method, called when popup window dismisses.
                 * Resets the flag that's checking whether a function is on.<br>
                 * Makes it possible to open functions again.
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onDismiss() {
                    if (tempWindow != null)
                        tempWindow.dismiss();
                    tempWindow = null;
                    isFunctionSelected = false;
                    Log.e("duplexListener", "DISMISSED");
                }
            });
            tempWindow = window;

            // Get the center of the pop up window to the different duplex options.
            LinearLayout llayout = (LinearLayout) window.getPopupWindow().getContentView().findViewById(R.id.popup_duplex_send_options);
            m_duplexOff = (ImageButton) llayout.findViewById(R.id.duplex1);
            m_duplexLr = (ImageButton) llayout.findViewById(R.id.duplex2lf);
            m_duplexTop = (ImageButton) llayout.findViewById(R.id.duplex2t);
            m_duplexOff.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked.
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {
                    // The choice is stored only when the printer's custom box is not a dummy.
                    // Otherwise the popup just closes and the setting stays unchanged. The
                    // two-argument setDuplex called here is the base class's tile redraw, not this
                    // class's one-argument setter.
                    if(!Globals.currentPrinter.getCustomBox().isDummy()) {
                        faxSettings.setDuplex(0);
                        setDuplex(m_duplex, 0);
                    }
                    window.getPopupWindow().dismiss();
                }
            });
            m_duplexLr.setOnClickListener(new View.OnClickListener()
            {
                /**
                 * \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()) {
                        faxSettings.setDuplex(1);
                        setDuplex(m_duplex, 1);
                    }
                    window.getPopupWindow().dismiss();
                }
            });
            m_duplexTop.setOnClickListener(new View.OnClickListener()
            {
                /**
                 * \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {
                    if(!Globals.currentPrinter.getCustomBox().isDummy()) {
                        faxSettings.setDuplex(2);
                        setDuplex(m_duplex, 2);
                    }

                    window.getPopupWindow().dismiss();
                }
            });
        }
    };

    /**
     * Sets the duplex option
     * @param option The duplex option
     */
    public void setDuplex(int option) {
        // Accepts only 0, 1 or 2 and stores that same number in faxSettings. Any other value is
        // logged and returns before the tile is touched. It is used for the options list result,
        // while the popup buttons store the value directly.
        switch (option) {
            case 0:
                faxSettings.setDuplex(0);
                break;
            case 1:
                faxSettings.setDuplex(1);
                break;
            case 2:
                faxSettings.setDuplex(2);
                break;
            default:
                Log.e("BoxStore#setDuplex", "Invalid Duplex Option");
                return;
        }

        // Redraws the duplex tile from the validated option.
        super.setDuplex(m_duplex, option);
    }

    /** \~english
     * No DocComment required - Overrides listener interface method to provide event when option is clicked
     * \~japanese
     * {@inheritDoc}
     */
    private View.OnClickListener sendSizeListener = new View.OnClickListener() {
        /** \~english
         * No DocComment required - Overrides listener interface method to provide event when option is clicked
         * \~japanese
         * No DocComment required - Overrides listener interface method to provide event when option is clicked
         */
        @Override
        public void onClick(final View v) {
            // Second tap clears the flag; otherwise the send size choice opens as a list or a
            // popup.
            if (isFunctionSelected) {
                isFunctionSelected = false;
            } else {
                isFunctionSelected = true;
                if (Globals.handheld) {
                    // A non-A4 device restricts executive. An A4 device restricts A3 and ledger,
                    // which its popup layout does not offer either.
                    final List<Integer> restrictions = new ArrayList<>();

                    if(!Globals.currentPrinter.isA4Device()) {
                        restrictions.add(R.id.scan_size_executive);
                    } else {
                        restrictions.add(R.id.scan_size_a3);
                        restrictions.add(R.id.scan_size_ledger);
                    }

                    int i = 0;
                    int[] idArray = new int[restrictions.size()];
                    for (int id : restrictions) {
                        idArray[i] = id;
                        i++;
                    }

                    // Each device type gets its own options array, with the restricted ids passed
                    // alongside.
                    if(!Globals.currentPrinter.isA4Device()) {
                        startOptionsListActivity(REQUEST_CODE_SENDING_SIZE, R.string.send_size, R.array.sendSizeOptions_A3device, getSelectedId(),
                                                 3, 1, idArray);
                    } else {
                        startOptionsListActivity(REQUEST_CODE_SENDING_SIZE, R.string.send_size, R.array.sendSizeOptions_A4device, getSelectedId(),
                                                 3, 1, idArray);
                    }
                } else
                    onClickSendSize(v);
            }

        }

        // Maps the stored send size to the option id to preselect. Eleven values are mapped,
        // including same-as-original, and anything else returns 0.
        private int getSelectedId() {
            int sendSize = faxSettings.getSendSize();

            int selectedId = 0;

            if (sendSize == ScanSettings.SENDSIZE_SAME_AS_ORIG) {
                selectedId = R.id.scan_size_same;
            } else if (sendSize == ScanSettings.SENDSIZE_A3) {
                selectedId = R.id.scan_size_a3;
            } else if (sendSize == ScanSettings.SENDSIZE_A4) {
                selectedId = R.id.scan_size_a4;
            } else if (sendSize == ScanSettings.SENDSIZE_A5) {
                selectedId = R.id.scan_size_a5;
            } else if (sendSize == ScanSettings.SENDSIZE_STATEMENT) {
                selectedId = R.id.scan_size_statement;
            } else if (sendSize == ScanSettings.SENDSIZE_EXECUTIVE) {
                selectedId = R.id.scan_size_executive;
            } else if (sendSize == ScanSettings.SENDSIZE_B5) {
                selectedId = R.id.scan_size_b5;
            } else if (sendSize == ScanSettings.SENDSIZE_LETTER) {
                selectedId = R.id.scan_size_letter;
            } else if (sendSize == ScanSettings.SENDSIZE_LEGAL) {
                selectedId = R.id.scan_size_legal;
            } else if (sendSize == ScanSettings.SENDSIZE_LEDGER) {
                selectedId = R.id.scan_size_ledger;
            } else if (sendSize == ScanSettings.SENDSIZE_FOLIO) {
                selectedId = R.id.scan_size_folio;
            }

            return selectedId;
        }

        // The A4 and non-A4 layouts differ: ledger and A3 exist only in the non-A4 layout, and
        // executive only in the A4 one. The same isA4Device tests guard both the lookups and the
        // listener wiring below.
        private void onClickSendSize(View v) {
            QuickPopupWindow window;
            if(Globals.currentPrinter.isA4Device()) {
                window = new QuickPopupWindow(getActivity(), R.layout.opt_store_size_popup, getActivity(), 8, getDeviceTypeColor());
            } else {
                window = new QuickPopupWindow(getActivity(), R.layout.opt_store_size_popup_a3, getActivity(), 8, getDeviceTypeColor());
            }
            window.show(v, QuickPopupWindow.Side.CENTER);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                /**
                 * \~english
                 * Overrides listener on dismiss method, called when popup window dismisses.
                 * Resets the flag that's checking whether a function is on.<br>
                 * Makes it possible to open functions again.
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onDismiss() {
                    if (tempWindow != null)
                        tempWindow.dismiss();
                    tempWindow = null;
                    isFunctionSelected = false;
                }
            });
            tempWindow = window;

            // Get the center of the pop up window to the different original sizes for the buttons.
            RelativeLayout llayout = (RelativeLayout) window.getPopupWindow().getContentView().findViewById(R.id.popup_store_size_options);
            m_storeAuto = (Button) llayout.findViewById(R.id.store_size1);
            m_storeLetter = (Button) llayout.findViewById(R.id.store_size2);
            m_storeLegal = (Button) llayout.findViewById(R.id.store_size3);
            if(!Globals.currentPrinter.isA4Device()){
                m_storeLedger = (Button) llayout.findViewById(R.id.store_size4);
            }
            if(Globals.currentPrinter.isA4Device()){
                m_storeExecutive = (Button) llayout.findViewById(R.id.store_size5);
            }
            m_storeStatement = (Button) llayout.findViewById(R.id.store_size6);
            if(!Globals.currentPrinter.isA4Device()){
                m_storeA3 = (Button) llayout.findViewById(R.id.store_size7);
            }
            m_storeA4 = (Button) llayout.findViewById(R.id.store_size8);
            m_storeA5 = (Button) llayout.findViewById(R.id.store_size9);
            m_storeB5 = (Button) llayout.findViewById(R.id.store_size10);
            m_storeFolio = (Button) llayout.findViewById(R.id.store_size11);

            setSendingSizeConstraints();

            // Each button's index must match setStoreSize: 0 same as original, 1 letter, 2 legal,
            // 3 ledger, 4 executive, 5 statement, 6 A3, 7 A4, 8 A5, 9 B5 and 10 folio. The first
            // button therefore stores SENDSIZE_SAME_AS_ORIG.
            m_storeAuto.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {
                    setStoreSize(0);
                    window.getPopupWindow().dismiss();
                }
            });

            m_storeLetter.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {

                    setStoreSize(1);
                    window.getPopupWindow().dismiss();
                }
            });
            m_storeLegal.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {

                    setStoreSize(2);
                    window.getPopupWindow().dismiss();
                }
            });

            // Ledger is wired only where the non-A4 layout provided it.
            if(!Globals.currentPrinter.isA4Device()){
                m_storeLedger.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * No DocComment required - Overrides listener interface method to provide event when option is clicked
                     * \~japanese
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {

                        setStoreSize(3);
                        window.getPopupWindow().dismiss();
                    }
                });
            }

            // Executive is wired only where the A4 layout provided it.
            if(Globals.currentPrinter.isA4Device()) {
                m_storeExecutive.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * No DocComment required - Overrides listener interface method to provide event when option is clicked
                     * \~japanese
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {

                        setStoreSize(4);
                        window.getPopupWindow().dismiss();
                    }
                });
            }

            m_storeStatement.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {

                    setStoreSize(5);
                    window.getPopupWindow().dismiss();
                }
            });

            // A3 is wired only where the non-A4 layout provided it.
            if(!Globals.currentPrinter.isA4Device()){
                m_storeA3.setOnClickListener(new View.OnClickListener() {
                    /**
                     * \~english
                     * No DocComment required - Overrides listener interface method to provide event when option is clicked
                     * \~japanese
                     * {@inheritDoc}
                     */
                    @Override
                    public void onClick(View v) {

                        setStoreSize(6);
                        window.getPopupWindow().dismiss();
                    }
                });
            }

            m_storeA4.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {

                    setStoreSize(7);
                    window.getPopupWindow().dismiss();
                }
            });
            m_storeA5.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {

                    setStoreSize(8);
                    window.getPopupWindow().dismiss();
                }
            });
            m_storeB5.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {

                    setStoreSize(9);
                    window.getPopupWindow().dismiss();
                }
            });
            m_storeFolio.setOnClickListener(new View.OnClickListener() {
                /**
                 * \~english
                 * No DocComment required - Overrides listener interface method to provide event when option is clicked
                 * \~japanese
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View v) {

                    setStoreSize(10);
                    window.getPopupWindow().dismiss();
                }
            });
        }

        private void setSendingSizeConstraints() {
            if(faxSettings == null) return;

        }
    };

    /**
     * The cases are listed out of order but cover 0 to 10 exactly; for example, 6 stores
     * SENDSIZE_A3 and 0 stores SENDSIZE_SAME_AS_ORIG. The same index then goes to the base class
     * to redraw the send size tile. Values outside 0 to 10 are logged and change nothing.
     */
    private void setStoreSize(int option) {
        int sendSize;
        switch (option) {
            case 6:
                sendSize = ScanSettings.SENDSIZE_A3;
                break;
            case 7:
                sendSize = ScanSettings.SENDSIZE_A4;
                break;
            case 10:
                sendSize = ScanSettings.SENDSIZE_FOLIO;
                break;
            case 1:
                sendSize = ScanSettings.SENDSIZE_LETTER;
                break;
            case 8:
                sendSize = ScanSettings.SENDSIZE_A5;
                break;
            case 9:
                sendSize = ScanSettings.SENDSIZE_B5;
                break;
            case 2:
                sendSize = ScanSettings.SENDSIZE_LEGAL;
                break;
            case 3:
                sendSize = ScanSettings.SENDSIZE_LEDGER;
                break;
            case 4:
                sendSize = ScanSettings.SENDSIZE_EXECUTIVE;
                break;
            case 5:
                sendSize = ScanSettings.SENDSIZE_STATEMENT;
                break;
            case 0:
                sendSize = ScanSettings.SENDSIZE_SAME_AS_ORIG;
                break;
            default:
                Log.e("SendFunctionsFragment", "Invalid Sending Size Option");
                return;
        }

        // The send size is stored before the tile is redrawn.
        faxSettings.setSendSize(sendSize);
        super.setStoreSize(m_sendSize, option);
    }
    /** \~english
     * No DocComment required - Overrides listener interface method to provide event when option is clicked
     * \~japanese
     * {@inheritDoc}
     */
    private View.OnClickListener resetListener = new View.OnClickListener() {
        /** \~english
         * No DocComment required - Overrides listener interface method to provide how the method will be done.
         * \~japanese
         * {@inheritDoc}
         */
        @Override

        public void onClick(View v) {
            // Resets every fax setting and redraws all tiles.
            resetSettings();
        }
    };
    /** \endcond */

    /**
     * Resets the settings.
     */
    @Override
    public void resetSettings() {
        // The base reset runs first, so the loaders below read the reset values into the tiles.
        super.resetSettings();

        loadPrinterSettings();
    }

    /**
     * Each loader reads one setting from faxSettings and draws it into its tile. All of them need
     * the tile fields assigned, so this runs only at the end of onViewCreated and after a reset.
     */
    private void loadPrinterSettings() {
        Log.d(TAG, "==> " + "loadPrinterSettings() - FaxFunctionsFragment");

        loadFaxResolutionSettings(faxSettings);
        loadDensitySettings(faxSettings);
        loadOriginalSizeSettings(faxSettings);
        loadOriginalImageSettings(faxSettings);
        loadOriginalOrientationSettings(faxSettings);
        loadContinuousScanSettings(faxSettings);
        loadDuplexSendSettings(faxSettings);
        loadSendSizeSettings(faxSettings);

        Log.d(TAG, "<== " + "loadPrinterSettings() - FaxFunctionsFragment");
    }

    /**
     * Turns an option id from the list activity into the same index the popup buttons use, then
     * calls the same setter, so both paths store identical values. For example,
     * R.id.paper_size_a4R becomes 8, which setOriginalSize stores as PAPERSIZE_A4_R. An id that
     * matches nothing leaves every setting unchanged.
     */
    private void setOptionFromOptionsListActivity(int requestCode, int optionSelectedId) {
        /** \cond package */
        switch (requestCode) {
            case REQUEST_CODE_SCAN_RESOLUTION:
                // The six resolution ids map to indexes 0 to 5 in the same order as the popup
                // buttons.
                int scanRes = -1;
                if (optionSelectedId == R.id.scan_600x600) {
                    scanRes = 0;
                } else if (optionSelectedId == R.id.scan_400x400) {
                    scanRes = 1;
                } else if (optionSelectedId == R.id.scan_300x300) {
                    scanRes = 2;
                } else if (optionSelectedId == R.id.scan_200x400) {
                    scanRes = 3;
                } else if (optionSelectedId == R.id.scan_200x200) {
                    scanRes = 4;
                } else if (optionSelectedId == R.id.scan_200x100) {
                    scanRes = 5;
                } else {
                    break;
                }

                setResolution(scanRes);
                break;
            case REQUEST_CODE_DENSITY:
                // The density list uses the level plus 4 as its id, so id 6 becomes level 2.
                // setDensity rejects anything outside -4 to 4.
                setDensity(optionSelectedId - 4);
                break;
            case REQUEST_CODE_SENDING_SIZE:
                // An unknown id returns at once; this has the same effect as the break used by the
                // other cases.
                int sendingSizeIndex = -1;

                if (optionSelectedId == R.id.scan_size_same) {
                    sendingSizeIndex = 0;
                } else if (optionSelectedId == R.id.scan_size_letter) {
                    sendingSizeIndex = 1;
                } else if (optionSelectedId == R.id.scan_size_legal) {
                    sendingSizeIndex = 2;
                } else if (optionSelectedId == R.id.scan_size_ledger) {
                    sendingSizeIndex = 3;
                } else if (optionSelectedId == R.id.scan_size_executive) {
                    sendingSizeIndex = 4;
                } else if (optionSelectedId == R.id.scan_size_statement) {
                    sendingSizeIndex = 5;
                } else if (optionSelectedId == R.id.scan_size_folio) {
                    // Folio is index 10 in setStoreSize, even though it is checked before A3, A4,
                    // A5 and B5 here.
                    sendingSizeIndex = 10;
                } else if (optionSelectedId == R.id.scan_size_a3) {
                    sendingSizeIndex = 6;
                } else if (optionSelectedId == R.id.scan_size_a4) {
                    sendingSizeIndex = 7;
                } else if (optionSelectedId == R.id.scan_size_a5) {
                    sendingSizeIndex = 8;
                } else if (optionSelectedId == R.id.scan_size_b5) {
                    sendingSizeIndex = 9;
                } else {
                    return;
                }

                setStoreSize(sendingSizeIndex);
                break;
            case REQUEST_CODE_ORIGINAL_SIZE:
                // Rotated sizes take the lower index of each pair, for example letterR 0 and
                // letter 1, or b5R 12 and b5 13, matching setOriginalSize.
                int origSizeIndex = -1;

                if (optionSelectedId == R.id.paper_size_a4) {
                    origSizeIndex = 9;
                } else if (optionSelectedId == R.id.paper_size_a4R) {
                    origSizeIndex = 8;
                } else if (optionSelectedId == R.id.paper_size_a5) {
                    origSizeIndex = 11;
                } else if (optionSelectedId == R.id.paper_size_a5R) {
                    origSizeIndex = 10;
                } else if (optionSelectedId == R.id.paper_size_b5) {
                    origSizeIndex = 13;
                } else if (optionSelectedId == R.id.paper_size_b5R) {
                    origSizeIndex = 12;
                } else if (optionSelectedId == R.id.paper_size_letter) {
                    origSizeIndex = 1;
                } else if (optionSelectedId == R.id.paper_size_letterR) {
                    origSizeIndex = 0;
                } else if (optionSelectedId == R.id.paper_size_statement) {
                    origSizeIndex = 6;
                } else if (optionSelectedId == R.id.paper_size_statementR) {
                    origSizeIndex = 5;
                } else if (optionSelectedId == R.id.paper_size_executive) {
                    origSizeIndex = 4;
                } else if (optionSelectedId == R.id.paper_size_a3) {
                    origSizeIndex = 7;
                } else if (optionSelectedId == R.id.paper_size_legal) {
                    origSizeIndex = 2;
                } else if (optionSelectedId == R.id.paper_size_ledger) {
                    origSizeIndex = 3;
                } else if (optionSelectedId == R.id.paper_size_folio) {
                    origSizeIndex = 14;
                } else {
                    break;
                }

                setOriginalSize(origSizeIndex);
                break;
            case REQUEST_CODE_ORIGINAL_IMAGE:
                // Photo is 1 and text is 2, the same swapped order the popup buttons use.
                int origImageIndex = -1;

                if (optionSelectedId == R.id.image_text_photo) {
                    origImageIndex = 0;
                } else if (optionSelectedId == R.id.image_photo) {
                    origImageIndex = 1;
                } else if (optionSelectedId == R.id.image_text) {
                    origImageIndex = 2;
                } else {
                    break;
                }

                setOriginalImage(origImageIndex);
                break;
            case REQUEST_CODE_CONTINUOUS_SCAN:
                int contScanIndex = -1;

                // Off is 0 and on is 1, matching setContinuousScan.
                if (optionSelectedId == R.id.continuous_off) {
                    contScanIndex = 0;
                } else if (optionSelectedId == R.id.continuous_on) {
                    contScanIndex = 1;
                } else {
                    break;
                }

                setContinuousScan(contScanIndex);
                break;
            case REQUEST_CODE_ORIGINAL_ORIENTATION:
                int origOrientIndex = -1;

                // Top-on-top is 0 and top-on-left is 1, matching setOrientation.
                if (optionSelectedId == R.id.orientation_top_on_top) {
                    origOrientIndex = 0;
                } else if (optionSelectedId == R.id.orientation_top_on_left) {
                    origOrientIndex = 1;
                } else {
                    break;
                }

                setOrientation(origOrientIndex);
                break;
            case REQUEST_CODE_DUPLEX:
                int duplexIndex= -1;

                if (optionSelectedId == R.id.duplex_1s) {
                    duplexIndex = 0;
                } else if (optionSelectedId == R.id.duplex_2slr) {
                    duplexIndex = 1;
                } else if (optionSelectedId == R.id.duplex_2stop) {
                    duplexIndex = 2;
                } else {
                    break;
                }

                // Goes through the validating one-argument setDuplex, unlike the popup buttons.
                setDuplex(duplexIndex);
                break;
        }
        /** \endcond */
    }

    /**
     * To set the Start button enabled or disabled
     * @param value true to enable the Start button, false to disable it
     */
    private void setStartEnabled(boolean value) {
        // Returns quietly when m_start is null. Even when value is true, Start stays disabled
        // while the destination list is null or empty, so Start can never be enabled without at
        // least one destination.
        if (m_start == null)
            return;

        if (faxSettings.getDestinationNameList() == null || faxSettings.getDestinationNameList().isEmpty()) {
            m_start.setEnabled(false);
        } else {
            m_start.setEnabled(value);
        }
    }

    /**
     * Opens a KmAuth handle to the current printer's IP over https and reads its authentication
     * status. It logs in only when the type is local or network. The stored user name and password
     * from Globals are sent only when the userLoginSwitch preference is on; otherwise a toast
     * reports the authentication error. The login fills authenResponse in place, and that object
     * was supplied by the task's callback.
     */
    private void authenticate(Printer p, KMAUTH_LoginReq authenRequest, KMAUTH_LoginRes authenResponse) {
        // Step 1: initialize Kmauthmodule
        String connString = "https://" + Globals.currentPrinter.getIP();

        KMAUTH_HANDLE handle;
        handle = KmAuth.KMAUTH_Init(connString);

        KMAUTH_GetAuthStatusRes authenticationStatus = new KMAUTH_GetAuthStatusRes();

        pref = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // With no stored preference the switch reads as false, so no login is attempted and the
        // error toast is shown.
        boolean loginStatus = pref.getBoolean("userLoginSwitch", false);

        boolean loginRequested = false;

        try {
            // The status call fills authenticationStatus in place. Any KmAuthException from it or
            // from the login call lands in the catch below.
            KmAuth.KMAUTH_GetAuthStatus(handle, authenticationStatus);
            // The authentication type is only known after the status has been fetched.
            if (authenticationStatus.getAuthType() == KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_LOCAL ||
                authenticationStatus.getAuthType() == KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_NETWORK) {
                loginRequested = true;
            }

            // For any other authentication type nothing is sent and no message is shown.
            if (loginRequested) {
                if (loginStatus) {
                    authenRequest.setLoginUserName(Globals.userName);
                    authenRequest.setLoginPassword(Globals.password);
                    authenRequest.setAuthType(authenticationStatus.getAuthType());
                    // Login uses the type the printer reported, so local and network
                    // authentication share this path.
                    KmAuth.KMAUTH_Login(handle, authenRequest, authenResponse);
                } else
                    Toast.makeText(mActivity, getString(R.string.scan_err_auth_type), Toast.LENGTH_LONG).show();

            }
        } catch (KmAuthException e) {
            // A failed status or login call is reported with the same toast as a missing login.
            e.printStackTrace();
            Toast.makeText(mActivity, getString(R.string.scan_err_auth_type), Toast.LENGTH_LONG).show();
        }
    }

    /** \~english
     * Overrides the on destroy lifecycle method to dispose the task observable.
     * \~japanese
     * Overrides the on destroy lifecycle method to dispose the task observable.
     */
    @Override
    public void onDestroy() {
        // The base class handles its own teardown first.
        super.onDestroy();

        // Disposing the container disposes whatever the resolution task registered in it, so
        // pending work no longer calls back into this destroyed fragment. The null check covers a
        // fragment destroyed before onViewCreated ran.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
