/*
 * Lets the user review and change the cloud print options (color, paper size, duplex, pages per
 * sheet, print quality, collate and copy count). Each option is kept in cloudPrintSettings as a
 * small integer code and shown on an IconLabelLayout row. getSelectedIndex turns a stored code
 * into an R.id constant, and the matching setX method turns an R.id back into the code, stores it
 * and updates the row. On handheld devices a tap starts an options list activity whose result
 * comes back through onActivityResult. On other devices a tap opens a QuickPopupWindow anchored to
 * the row. The shared isFunctionSelected flag and the tempWindow field stop a second picker from
 * opening while one is already showing.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.customui.IconLabelLayout;
import com.galmerio.customui.QuickPopupWindow;

import java.util.Locale;

public class CloudPrintFunctionsFragment extends CloudPrintBaseFragment {
    public static final String TAG = "CloudPrintFunctionsFragment";
    /**
     * Request codes passed to startOptionsListActivity and matched again in onActivityResult;
     * their values 0 to 5 are the same as the pickerId numbers getSelectedIndex switches on, so
     * REQ_DUPLEX (2) and getSelectedIndex(…, 2) refer to the same option.
     */
    private static final short REQ_COLOR_SELECTION = 0;
    private static final short REQ_PAPER_SIZE = 1;
    private static final short REQ_DUPLEX = 2;
    private static final short REQ_PAGES_PER_SHEET = 3;
    private static final short REQ_PRINT_QUALITY = 4;
    private static final short REQ_COLLATE = 5;
    /**
     * Holds the popup that is currently open; every dismiss listener below dismisses it and sets
     * it back to null.
     */
    private QuickPopupWindow tempWindow;
    /**
     * Rows for each option; the setX methods write the chosen value into these, so they must be
     * found in onViewCreated before any setter runs.
     */
    private IconLabelLayout colorSelectionLayout;
    private IconLabelLayout paperSizeLayout;
    private IconLabelLayout printQualityLayout;
    private IconLabelLayout duplexLayout;
    private IconLabelLayout nUpLayout;
    private IconLabelLayout collateLayout;
    /**
     * Set to true when a picker starts and cleared by each popup's dismiss listener or by
     * onActivityResult; the color, duplex, pages-per-sheet and collate listeners return early
     * while it is true.
     */
    boolean isFunctionSelected = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionBar actionBar = null;
        // Both branches set the action bar title to the print string in the same way.
        if (!Globals.handheld) {
            actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setTitle(getActivity().getString(R.string.print));
        } else {
            actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setTitle(getActivity().getString(R.string.print));
        }

        // Inflated without a parent, so layout parameters from the container are not applied to
        // the root.
        View root = inflater.inflate(R.layout.cloud_print_functions, null);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Finds each option row and attaches its click listener; the listeners are field
        // initializers, so they already exist when this runs.
        colorSelectionLayout = (IconLabelLayout) view.findViewById(R.id.cloudPrintColorSelectionLayout);
        colorSelectionLayout.setOnClickListener(colorListener);
        paperSizeLayout = (IconLabelLayout) view.findViewById(R.id.cloudPrintPaperSizeLayout);
        paperSizeLayout.setOnClickListener(origSizeListener);
        printQualityLayout = (IconLabelLayout) view.findViewById(R.id.cloudPrintQualityLayout);
        printQualityLayout.setOnClickListener(printQualityListener);
        duplexLayout = (IconLabelLayout) view.findViewById(R.id.cloudPrintDuplexLayout);
        duplexLayout.setOnClickListener(duplexListener);
        nUpLayout = (IconLabelLayout) view.findViewById(R.id.cloudPrintPagesPerSheetLayout);
        nUpLayout.setOnClickListener(nupListener);
        collateLayout = (IconLabelLayout) view.findViewById(R.id.cloudPrintCollateLayout);
        collateLayout.setOnClickListener(collateListener);
        // Must run after all six rows are assigned, because every setter called from here writes
        // text into its row.
        loadCloudPrintSettings();

        // On non-handheld devices the reset button and subtitle come from the fragment layout; on
        // handheld devices the reset button is looked up in the action bar's custom view.
        if (!Globals.handheld) {
            m_reset = (Button) view.findViewById(R.id.reset);
            TextView desc = (TextView) view.findViewById(R.id.subTitle);
            desc.setText(this.getString(R.string.print));
        } else {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            View customView = actionBar.getCustomView();
            m_reset = (Button) customView.findViewById(R.id.reset);
        }
        // The reset listener is attached only if a reset button was found in whichever view was
        // searched.
        if (m_reset != null) {
            m_reset.setOnClickListener(resetListener);
        }
        // copy count
        m_copyCount = (EditText) view.findViewById(R.id.copies);
        // The copy count field comes from the fragment layout on both device kinds.
        setCopyCountListener(m_copyCount);
    }

    /**
     * Pushes the stored settings back through the setters, so each row shows the stored value and
     * every value is normalized by the setter's mapping.
     */
    private void loadCloudPrintSettings() {
        // Color runs first, and getSelectedIndex reads cloudPrintSettings again for each option;
        // for example, on a color printer with color 0 and quality 0, setColorSelection changes
        // quality to 1, so the later quality lookup returns the normal id and 1 is stored.
        setColorSelection(getSelectedIndex(cloudPrintSettings, 0));
        setDuplex(getSelectedIndex(cloudPrintSettings, 2));
        setPagesPerSheet(getSelectedIndex(cloudPrintSettings, 3));
        setPaperSize(getSelectedIndex(cloudPrintSettings, 1));
        setPrintQuality(getSelectedIndex(cloudPrintSettings, 4));
        setCollate(getSelectedIndex(cloudPrintSettings, 5));
    }

    /**
     * Converts a stored integer code for the option numbered pickerId into the R.id used by the
     * setters and pickers; each case is the inverse of the matching setter's mapping.
     */
    protected int getSelectedIndex(ScanSettings cloudPrintSettings, int pickerId) {
        switch (pickerId) {
            case 0:
                // Color code 0 is full color; any other code is treated as mono.
                if (cloudPrintSettings.getCloudPrintColor() == 0) {
                    return R.id.cloud_color_selection_full;
                } else {
                    return R.id.cloud_color_selection_mono;
                }
            case 1:
                // Paper codes follow the order used in setPaperSize (0 letter through 9 folio);
                // code 0 and any code outside 1 to 9 fall through to letter.
                if (cloudPrintSettings.getCloudPrintPaperSize() == 9) {
                    return R.id.cloud_size_folio;
                } else if (cloudPrintSettings.getCloudPrintPaperSize() == 1) {
                    return R.id.cloud_size_legal;
                } else if (cloudPrintSettings.getCloudPrintPaperSize() == 2) {
                    return R.id.cloud_size_ledger;
                } else if (cloudPrintSettings.getCloudPrintPaperSize() == 3) {
                    return R.id.cloud_size_executive;
                } else if (cloudPrintSettings.getCloudPrintPaperSize() == 4) {
                    return R.id.cloud_size_statement;
                } else if (cloudPrintSettings.getCloudPrintPaperSize() == 5) {
                    return R.id.cloud_size_a3;
                } else if (cloudPrintSettings.getCloudPrintPaperSize() == 6) {
                    return R.id.cloud_size_a4;
                } else if (cloudPrintSettings.getCloudPrintPaperSize() == 7) {
                    return R.id.cloud_size_a5;
                } else if (cloudPrintSettings.getCloudPrintPaperSize() == 8) {
                    return R.id.cloud_size_b5;
                } else {
                    return R.id.cloud_size_letter;
                }
            case 2:
                // Duplex code 2 is long edge and 1 is short edge; 0 and anything else map to off.
                if (cloudPrintSettings.getCloudPrintDuplex() == 2) {
                    return R.id.cloud_duplex_long_edge;
                } else if (cloudPrintSettings.getCloudPrintDuplex() == 1) {
                    return R.id.cloud_duplex_short_edge;
                } else {
                    return R.id.cloud_duplex_off;
                }
            case 3:
                // Pages-per-sheet code 1 means 2 per sheet and 2 means 4 per sheet; any other code
                // maps to off.
                if (cloudPrintSettings.getCloudPrintPagesPerSheet() == 1) {
                    return R.id.cloud_nup_2persheet;
                } else if (cloudPrintSettings.getCloudPrintPagesPerSheet() == 2) {
                    return R.id.cloud_nup_4persheet;
                } else {
                    return R.id.cloud_nup_off;
                }
            case 4:
                // Quality code 0 is high and 2 is low; 1 and any other code map to normal.
                if (cloudPrintSettings.getCloudPrintQuality() == 0) {
                    return R.id.cloud_quality_high;
                } else if (cloudPrintSettings.getCloudPrintQuality() == 2) {
                    return R.id.cloud_quality_low;
                } else {
                    return R.id.cloud_quality_normal;
                }
            // REQ_COLLATE
            case 5:
                // Collate matches only codes 1 and 0; any other code leaves the switch and reaches
                // the final return 0.
                if (cloudPrintSettings.getCloudPrintCollate() == 1) {
                    return R.id.collate_on;
                } else if (cloudPrintSettings.getCloudPrintCollate() == 0) {
                    return R.id.collate_off;
                }
        }

        // Returned for an unknown pickerId or an unmatched collate code; every setter treats 0 as
        // an unrecognized id and uses its fallback, so setCollate(0) stores off.
        return 0;
    }

    private View.OnClickListener resetListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetPrintSettings();
        }
    };

    /**
     * Restores either the settings the workflow started with or fixed defaults, and updates every
     * row through the same setters used for user choices.
     */
    protected void resetPrintSettings() {
        // The hosting activity is cast to CloudPrintFragmentActivity, so this fragment expects to
        // be attached to that activity.
        if (((CloudPrintFragmentActivity) getActivity()).isFromWorkflow()) {
            ScanSettings workflowSettings = Globals.currentWorkflow.getOriginalWorkflowSettings();
            // Color is applied before quality. If workflowSettings is a different object from
            // cloudPrintSettings, the workflow's stored quality is set afterward and takes the
            // place of any demotion setColorSelection makes.
            setColorSelection(getSelectedIndex(workflowSettings, 0));
            setDuplex(getSelectedIndex(workflowSettings, 2));
            setPagesPerSheet(getSelectedIndex(workflowSettings, 3));
            setPaperSize(getSelectedIndex(workflowSettings, 1));
            setPrintQuality(getSelectedIndex(workflowSettings, 4));
            setCollate(getSelectedIndex(workflowSettings, 5));
            // The copy count is written only when the field exists, which is after onViewCreated
            // has run.
            if (m_copyCount != null) {
                cloudPrintSettings.setCopyCount(workflowSettings.getCopyCount());
                // Zero-pads to four digits, so a count of 1 is shown as "0001".
                m_copyCount.setText(String.valueOf(String.format("%04d", cloudPrintSettings.getCopyCount())));
            }
        } else {
            // Defaults are full color, duplex off, one page per sheet, normal quality, collate off
            // and a copy count of 1; on a mono printer setColorSelection still forces mono.
            setColorSelection(R.id.cloud_color_selection_full);
            setDuplex(R.id.cloud_duplex_off);
            setPagesPerSheet(R.id.cloud_nup_off);
            // US locales default to letter and every other country to A4, which matches
            // setPaperSize's fallback for unknown ids.
            Locale loc = this.getResources().getConfiguration().locale;
            if (loc.getCountry().equals(Locale.US.getCountry())) {
                setPaperSize(R.id.cloud_size_letter);
            } else {
                setPaperSize(R.id.cloud_size_a4);
            }
            setPrintQuality(R.id.cloud_quality_normal);
            setCollate(R.id.collate_off);
            if (m_copyCount != null) {
                cloudPrintSettings.setCopyCount(1);
                m_copyCount.setText(String.valueOf(String.format("%04d", cloudPrintSettings.getCopyCount())));
            }
        }
    }

    /**
     * Opens the color picker when the row is enabled; setColorSelection disables the row on
     * printers that are not color.
     */
    private View.OnClickListener colorListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            if (colorSelectionLayout.isEnabled()) {
                // Blocks a second picker while one is marked as open.
                if (isFunctionSelected) {
                    Log.e("colorListener", "Previous function is selected, cannot start");
                    return;
                }
                Log.e("colorListener", "CLICKED");
                isFunctionSelected = true;
                // setColorSelection also makes the row unclickable on mono printers, and this
                // check stops the picker in that case.
                if (!colorSelectionLayout.isClickable()) {
                    return;
                }

                // Handheld devices use a full-screen options list; other devices show a popup
                // anchored to the tapped row.
                if (Globals.handheld) {
                    onClickColorHandheld();
                } else {
                    onClickColor(view);
                }
            }
        }

        private void onClickColorHandheld() {
            // The chosen R.id comes back through onActivityResult under REQ_COLOR_SELECTION, and
            // the current selection is passed so the list can mark it.
            startOptionsListActivity(REQ_COLOR_SELECTION, R.string.color_selection,
                    R.array.cloudPrintColorSelectionOptions, getSelectedIndex(cloudPrintSettings, 0),
                    3, 1);
        }

        private void onClickColor(View anchorView) {
            // The popup is built from the color layout and shown to the left of the row.
            final QuickPopupWindow popUpWindow =
                    new QuickPopupWindow(getActivity(),
                            R.layout.opt_color_popup,
                            getActivity(),
                            2,
                            getDeviceTypeColor());
            popUpWindow.show(anchorView, QuickPopupWindow.Side.LEFT);
            // Dismissal by any route, whether a button tap or a touch outside, clears tempWindow
            // and the busy flag so another picker can open.
            popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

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
            tempWindow = popUpWindow;

            LinearLayout layout = (LinearLayout) popUpWindow.getPopupWindow().getContentView().findViewById(R.id.popup_color_options);
            LinearLayout autoColor = (LinearLayout) layout.findViewById(R.id.autoColorLinear);
            m_colorFull = (ImageButton) layout.findViewById(R.id.fullColorButton);
            m_colorBlackWhite = (ImageButton) layout.findViewById(R.id.bwColorButton);
            // Only full color and black-and-white are offered here, so the auto color entry is
            // hidden.
            autoColor.setVisibility(View.GONE);
            // Each button stores its choice through setColorSelection and then dismisses the
            // popup, which runs the dismiss listener above.
            m_colorFull.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setColorSelection(R.id.cloud_color_selection_full);
                            popUpWindow.getPopupWindow().dismiss();
                        }
                    }
            );
            m_colorBlackWhite.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setColorSelection(R.id.cloud_color_selection_mono);
                            popUpWindow.getPopupWindow().dismiss();
                        }
                    }
            );
        }
    };

    /**
     * Holds the quality buttons of the most recently opened popup so setConstraints can reach the
     * high button.
     */
    private View.OnClickListener printQualityListener = new View.OnClickListener() {
        Button high;
        Button medium;
        Button low;

        @Override
        public void onClick(View view) {
            // Unlike the color listener, a tap while the flag is set clears it and returns without
            // opening a picker, so the next tap opens one.
            if (isFunctionSelected) {
                isFunctionSelected = false;
                return;
            }
            isFunctionSelected = true;

            if (Globals.handheld) {
                onClickPrintQualityHandheld();
            } else {
                onClickPrintQuality(view);
            }
        }

        private void onClickPrintQualityHandheld() {
            // With no current printer, or a mono one, every quality option is offered; on a color
            // printer the high option is passed as disabled.
            if (Globals.currentPrinter == null || Globals.currentPrinter.isColor() == false) {
                startOptionsListActivity(REQ_PRINT_QUALITY, R.string.print_quality,
                        R.array.cloudPrintQualityOptions, getSelectedIndex(cloudPrintSettings, 4),
                        3, 1);
            } else {
                // High quality is excluded on color printers, in line with setColorSelection
                // moving high to normal when full color is chosen.
                int[] disabled = new int[1];
                disabled[0] = R.id.cloud_quality_high;
                startOptionsListActivity(REQ_PRINT_QUALITY, R.string.print_quality,
                        R.array.cloudPrintQualityOptions, getSelectedIndex(cloudPrintSettings, 4),
                        3, 1, disabled);
            }
        }

        private void onClickPrintQuality(View anchorView) {
            final QuickPopupWindow popUpWindow =
                    new QuickPopupWindow(
                            getActivity(),
                            R.layout.opt_print_quality_popup,
                            getActivity(),
                            3,
                            getDeviceTypeColor()
                    );

            // This popup is centered on the row, while color, duplex, pages-per-sheet and collate
            // use the left side.
            popUpWindow.show(anchorView, QuickPopupWindow.Side.CENTER);
            popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    isFunctionSelected = false;
                }
            });
            tempWindow = popUpWindow;

            RelativeLayout layout = (RelativeLayout) popUpWindow.getPopupWindow().getContentView().findViewById(R.id.popup_print_quality_options);
            high = (Button) layout.findViewById(R.id.print_quality_high);
            medium = (Button) layout.findViewById(R.id.print_quality_normal);
            low = (Button) layout.findViewById(R.id.print_quality_low);
            high.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPrintQuality(R.id.cloud_quality_high);
                            popUpWindow.getPopupWindow().dismiss();
                        }
                    }
            );
            medium.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPrintQuality(R.id.cloud_quality_normal);
                            popUpWindow.getPopupWindow().dismiss();
                        }
                    }
            );
            low.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPrintQuality(R.id.cloud_quality_low);
                            popUpWindow.getPopupWindow().dismiss();
                        }
                    }
            );
            // Runs after the buttons are looked up, because it changes the high button.
            setConstraints();
        }

        // Disables the high button on color printers and enables it otherwise; the popup's buttons
        // are created anew each time it opens.
        private void setConstraints() {
            if (Globals.currentPrinter != null && Globals.currentPrinter.isColor()) {
                disableIcon(high);
            } else {
                enableIcon(high);
            }
        }
    };

    /**
     * Paper size picker; the sizes offered depend on whether the current printer reports itself as
     * an A4 device.
     */
    private View.OnClickListener origSizeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Like the quality listener, a tap while the flag is set only clears the flag.
            if (isFunctionSelected) {
                isFunctionSelected = false;
                return;
            }
            isFunctionSelected = true;

            if (Globals.handheld) {
                onClickOriginalSizeHandheld();
            } else {
                onClickOriginalSize(view);
            }
        }

        private void onClickOriginalSizeHandheld() {
            // A4 devices get ledger and A3 disabled in the list; other devices get executive
            // disabled.
            if (Globals.currentPrinter.isA4Device()) {
                startOptionsListActivity(REQ_PAPER_SIZE, R.string.paper_size,
                        R.array.cloudPrintPaperSizeOptions, getSelectedIndex(cloudPrintSettings, 1),
                        3, 1,
                        new int[]{R.id.cloud_size_ledger, R.id.cloud_size_a3});
            } else {
                startOptionsListActivity(REQ_PAPER_SIZE, R.string.paper_size,
                        R.array.cloudPrintPaperSizeOptions, getSelectedIndex(cloudPrintSettings, 1),
                        3, 1,
                        new int[]{R.id.cloud_size_executive});
            }
        }

        private void onClickOriginalSize(View anchorView) {
            int id;
            // A4 devices and other devices use different popup layouts.
            if (Globals.currentPrinter.isA4Device()) {
                id = R.layout.opt_original_size_popup;
            } else {
                id = R.layout.opt_original_size_cloud_popup;
            }

            final QuickPopupWindow popUpWindow1 = new QuickPopupWindow(getActivity(),
                    id,
                    getActivity(),
                    10, getDeviceTypeColor()
            );
            popUpWindow1.show(anchorView, QuickPopupWindow.Side.CENTER);
            popUpWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    isFunctionSelected = false;
                }
            });
            tempWindow = popUpWindow1;
            RelativeLayout layout =
                    (RelativeLayout) popUpWindow1.getPopupWindow().getContentView().findViewById(R.id.popup_original_size_options);
            // paper_size1 to paper_size10 follow the same order as the stored codes, so
            // paper_size1 is letter (0) and paper_size10 is folio (9).
            m_origSizeLetter = (Button) layout.findViewById(R.id.paper_size1);
            m_origSizeLegal = (Button) layout.findViewById(R.id.paper_size2);
            m_origSizeLedger = (Button) layout.findViewById(R.id.paper_size3);
            m_origSizeExecutive = (Button) layout.findViewById(R.id.paper_size4);
            m_origSizeStatement = (Button) layout.findViewById(R.id.paper_size5);
            m_origSizeA3 = (Button) layout.findViewById(R.id.paper_size6);
            m_origSizeA4 = (Button) layout.findViewById(R.id.paper_size7);
            m_origSizeA5 = (Button) layout.findViewById(R.id.paper_size8);
            m_origSizeB5 = (Button) layout.findViewById(R.id.paper_size9);
            m_origSizeFolio = (Button) layout.findViewById(R.id.paper_size10);

            // Disables the sizes that are not supported before the click listeners are attached.
            setOriginalSizeConstraints();
            // A final alias of the popup for the anonymous listeners to capture.
            final QuickPopupWindow temp = popUpWindow1;
            m_origSizeLetter.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPaperSize(R.id.cloud_size_letter);
                            temp.getPopupWindow().dismiss();
                        }
                    }
            );
            m_origSizeLegal.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPaperSize(R.id.cloud_size_legal);
                            temp.getPopupWindow().dismiss();
                        }
                    }
            );
            m_origSizeExecutive.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPaperSize(R.id.cloud_size_executive);
                            temp.getPopupWindow().dismiss();
                        }
                    }
            );
            m_origSizeFolio.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPaperSize(R.id.cloud_size_folio);
                            temp.getPopupWindow().dismiss();
                        }
                    }
            );
            m_origSizeStatement.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPaperSize(R.id.cloud_size_statement);
                            temp.getPopupWindow().dismiss();
                        }
                    }
            );
            m_origSizeA4.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPaperSize(R.id.cloud_size_a4);
                            temp.getPopupWindow().dismiss();
                        }
                    }
            );
            m_origSizeA5.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPaperSize(R.id.cloud_size_a5);
                            temp.getPopupWindow().dismiss();
                        }
                    }
            );
            m_origSizeB5.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPaperSize(R.id.cloud_size_b5);
                            temp.getPopupWindow().dismiss();
                        }
                    }
            );
            // Ledger and A3 get click handlers only on devices that are not A4 and only when the
            // layout contains those buttons.
            if (!Globals.currentPrinter.isA4Device()) {
                if (m_origSizeLedger != null) {
                    m_origSizeLedger.setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    setPaperSize(R.id.cloud_size_ledger);
                                    temp.getPopupWindow().dismiss();
                                }
                            }
                    );
                }
                if (m_origSizeA3 != null) {
                    m_origSizeA3.setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    setPaperSize(R.id.cloud_size_a3);
                                    temp.getPopupWindow().dismiss();
                                }
                            }
                    );
                }
            }
        }

        // Disables ledger and A3 on A4 devices and executive on other devices, the same sets the
        // handheld list excludes.
        private void setOriginalSizeConstraints() {
            // Nothing is disabled when there are no settings loaded.
            if (cloudPrintSettings == null) {
                return;
            }
            if (Globals.currentPrinter.isA4Device()) {
                disableIcon(m_origSizeLedger);
                disableIcon(m_origSizeA3);
            } else {
                disableIcon(m_origSizeExecutive);
            }
        }
    };

    /**
     * Duplex picker; it uses the same busy-flag guard as the color picker.
     */
    private View.OnClickListener duplexListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            if (isFunctionSelected) {
                Log.e("duplexListener", "Previous function is selected, cannot start");
                return;
            }
            Log.e("duplexListener", "CLICKED");
            isFunctionSelected = true;

            if (Globals.handheld) {
                onClickDuplexHandheld();
            } else {
                onClickDuplex(view);
            }
        }

        // The result comes back under REQ_DUPLEX and is applied by setDuplex.
        private void onClickDuplexHandheld() {
            startOptionsListActivity(REQ_DUPLEX, R.string.duplex,
                    R.array.cloudPrintDuplexOptions, getSelectedIndex(cloudPrintSettings, 2),
                    3, 1);
        }

        // The popup offers off, short edge and long edge, each stored through setDuplex.
        private void onClickDuplex(View anchorView) {
            final QuickPopupWindow popUpWindow = new QuickPopupWindow(getActivity(), R.layout.opt_duplex_send_popup, getActivity(),
                    4, getDeviceTypeColor());
            popUpWindow.show(anchorView, QuickPopupWindow.Side.LEFT);
            popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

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
            tempWindow = popUpWindow;

            // The button fields are looked up again each time the popup opens, so they always
            // point at the popup that is showing.
            LinearLayout layout = (LinearLayout) popUpWindow.getPopupWindow().getContentView().findViewById(R.id.popup_duplex_send_options);
            m_duplexOff = (ImageButton) layout.findViewById(R.id.duplexOff);
            m_duplexShort = (ImageButton) layout.findViewById(R.id.duplexShort);
            m_duplexLong = (ImageButton) layout.findViewById(R.id.duplexLong);
            m_duplexOff.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setDuplex(R.id.cloud_duplex_off);
                            popUpWindow.getPopupWindow().dismiss();
                        }
                    }
            );
            m_duplexShort.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setDuplex(R.id.cloud_duplex_short_edge);
                            popUpWindow.getPopupWindow().dismiss();
                        }
                    }
            );
            m_duplexLong.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setDuplex(R.id.cloud_duplex_long_edge);
                            popUpWindow.getPopupWindow().dismiss();
                        }
                    }
            );
        }
    };

    /**
     * Pages-per-sheet picker; the buttons of the popup that is showing are kept in these fields.
     */
    private View.OnClickListener nupListener = new View.OnClickListener() {
        ImageButton off;
        ImageButton nup2;
        ImageButton nup4;

        @Override
        public void onClick(View view) {
            // A tap while another picker is marked open is ignored.
            if (isFunctionSelected) {
                Log.e("duplexListener", "Previous function is selected, cannot start");
                return;
            }
            Log.e("duplexListener", "CLICKED");
            isFunctionSelected = true;

            if (Globals.handheld) {
                onClickNupHandheld();
            } else {
                onClickNup(view);
            }
        }

        private void onClickNupHandheld() {
            startOptionsListActivity(REQ_PAGES_PER_SHEET, R.string.nup_label,
                    R.array.cloudPrintPagesPerSheetOptions, getSelectedIndex(cloudPrintSettings, 3),
                    3, 1);
        }

        // Choices are off, 2 per sheet and 4 per sheet, stored as codes 0, 1 and 2 by
        // setPagesPerSheet.
        private void onClickNup(View anchorView) {
            final QuickPopupWindow popUpWindow = new QuickPopupWindow(getActivity(), R.layout.opt_pages_per_sheet_popup, getActivity(),
                    3, getDeviceTypeColor());
            popUpWindow.show(anchorView, QuickPopupWindow.Side.LEFT);
            popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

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
            tempWindow = popUpWindow;

            LinearLayout layout = (LinearLayout) popUpWindow.getPopupWindow().getContentView().findViewById(R.id.popup_pages_per_sheet_options);
            off = (ImageButton) layout.findViewById(R.id.nupOff);
            nup2 = (ImageButton) layout.findViewById(R.id.nup2);
            nup4 = (ImageButton) layout.findViewById(R.id.nup4);

            off.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPagesPerSheet(R.id.cloud_nup_off);
                            popUpWindow.getPopupWindow().dismiss();
                        }
                    }
            );
            nup2.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPagesPerSheet(R.id.cloud_nup_2persheet);
                            popUpWindow.getPopupWindow().dismiss();
                        }
                    }
            );
            nup4.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setPagesPerSheet(R.id.cloud_nup_4persheet);
                            popUpWindow.getPopupWindow().dismiss();
                        }
                    }
            );
        }
    };

    /**
     * Collate picker with two choices, on and off.
     */
    private View.OnClickListener collateListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isFunctionSelected) {
                Log.e("collateListener", "Previous function is selected, cannot start");
                return;
            }
            Log.e("collateListener", "CLICKED");
            isFunctionSelected = true;

            if (Globals.handheld) {
                onClickCollateHandheld();
            } else {
                onClickCollate(view);
            }

        }

        // The result comes back under REQ_COLLATE and is applied by setCollate.
        private void onClickCollateHandheld() {
            startOptionsListActivity(REQ_COLLATE, R.string.collate,
                    R.array.cloudPrintCollateOptions, getSelectedIndex(cloudPrintSettings, 5),
                    3, 1);
        }

        // Each button stores its choice through setCollate and then closes the popup, which clears
        // the busy flag through the dismiss listener.
        private void onClickCollate(View anchorView) {
            final QuickPopupWindow popUpWindow = new QuickPopupWindow(getActivity(), R.layout.opt_collate_popup, getActivity(),
                    2, getDeviceTypeColor());
            popUpWindow.show(anchorView, QuickPopupWindow.Side.LEFT);
            popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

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
            tempWindow = popUpWindow;

            LinearLayout layout = (LinearLayout) popUpWindow.getPopupWindow().getContentView().findViewById(R.id.popup_collate);
            m_collateOff = (ImageButton) layout.findViewById(R.id.collateOffButton);
            m_collateOn = (ImageButton) layout.findViewById(R.id.collateOnButton);
            m_collateOff.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setCollate(R.id.collate_off);
                            popUpWindow.getPopupWindow().dismiss();
                        }
                    }
            );
            m_collateOn.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            setCollate(R.id.collate_on);
                            popUpWindow.getPopupWindow().dismiss();
                        }
                    }
            );
        }
    };

    /**
     * Receives choices from the handheld options list and hands the returned R.id to the setter
     * selected by the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The busy flag is cleared both before and after the superclass call, so the flag is false
        // whatever the result, including cancellation.
        isFunctionSelected = false;
        super.onActivityResult(requestCode, resultCode, data);
        isFunctionSelected = false;
        // A cancelled or failed list changes no setting.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // A missing extra gives -1, which matches no R.id, so each setter uses its fallback; for
        // example, setPaperSize(-1) stores letter in the US and A4 elsewhere.
        int selectedIndex = data.getIntExtra("OPTION_RESULT", -1);

        // Request codes not in this switch are ignored here.
        switch (requestCode) {
            case REQ_COLOR_SELECTION:
                setColorSelection(selectedIndex);
                break;
            case REQ_PAPER_SIZE:
                setPaperSize(selectedIndex);
                break;
            case REQ_DUPLEX:
                setDuplex(selectedIndex);
                break;
            case REQ_PAGES_PER_SHEET:
                setPagesPerSheet(selectedIndex);
                break;
            case REQ_PRINT_QUALITY:
                setPrintQuality(selectedIndex);
                break;
            case REQ_COLLATE:
                setCollate(selectedIndex);
                break;
        }
    }

    /**
     * Stores color code 0 (full) or 1 (mono) and updates the row, which is enabled only on color
     * printers.
     */
    private void setColorSelection(int selectedIndex) {
        int selectionStatus = 0;
        // Reads Globals.currentPrinter directly, so a current printer must be set before any call.
        if (Globals.currentPrinter.isColor()) {
            int color;
            if (selectedIndex == R.id.cloud_color_selection_full) {
                color = 0;
                // Only an explicit full-color id moves high quality (0) to normal (1), and the
                // quality row is updated to match; the fallback to 0 below leaves quality
                // unchanged.
                if (cloudPrintSettings.getCloudPrintQuality() == 0) {
                    // High print quality is switched to Normal when full color is selected
                    cloudPrintSettings.setCloudPrintQuality(1);
                    printQualityLayout.setTextLayout(1, 1);
                }
            } else if (selectedIndex == R.id.cloud_color_selection_mono) {
                color = 1;
            } else {
                // An unrecognized id, such as -1 from onActivityResult, selects full color.
                color = 0;
            }
            cloudPrintSettings.setCloudPrintColor(color);
            colorSelectionLayout.setTextLayout(color, selectionStatus);
            colorSelectionLayout.setEnabled(true);
            colorSelectionLayout.setClickable(true);
            enableIcon(colorSelectionLayout);
        } else {
            cloudPrintSettings.setCloudPrintColor(1);
            colorSelectionLayout.setTextLayout(1, selectionStatus);
            colorSelectionLayout.setEnabled(false);
            colorSelectionLayout.setClickable(false);
            disableIcon(colorSelectionLayout);
        }
    }

    /**
     * Maps the duplex R.id to code 0 (off), 1 (short edge) or 2 (long edge); any other id stores
     * off.
     */
    private void setDuplex(int selectedIndex) {
        int selectionStatus = 0;
        if (selectedIndex == R.id.cloud_duplex_off) {
            selectedIndex = 0;
        } else if (selectedIndex == R.id.cloud_duplex_short_edge) {
            selectedIndex = 1;
        } else if (selectedIndex == R.id.cloud_duplex_long_edge) {
            selectedIndex = 2;
        } else {
            selectedIndex = 0;
        }
        cloudPrintSettings.setCloudPrintDuplex(selectedIndex);
        duplexLayout.setTextLayout(selectedIndex, selectionStatus);
    }

    /**
     * Maps the pages-per-sheet R.id to code 0 (off), 1 (2 per sheet) or 2 (4 per sheet); any other
     * id stores off.
     */
    private void setPagesPerSheet(int selectedIndex) {
        int selectionStatus = 0;
        if (selectedIndex == R.id.cloud_nup_off) {
            selectedIndex = 0;
        } else if (selectedIndex == R.id.cloud_nup_2persheet) {
            selectedIndex = 1;
        } else if (selectedIndex == R.id.cloud_nup_4persheet) {
            selectedIndex = 2;
        } else {
            selectedIndex = 0;
        }
        cloudPrintSettings.setCloudPrintPagesPerSheet(selectedIndex);
        nUpLayout.setTextLayout(selectedIndex, selectionStatus);
    }

    /**
     * Maps the paper R.id to codes 0 to 9 in the order letter, legal, ledger, executive,
     * statement, A3, A4, A5, B5, folio.
     */
    private void setPaperSize(int selectedIndex) {
        int selectionStatus = 0;
        Locale loc = this.getResources().getConfiguration().locale;
        if (selectedIndex == R.id.cloud_size_letter) {
            selectedIndex = 0;
        } else if (selectedIndex == R.id.cloud_size_legal) {
            selectedIndex = 1;
        } else if (selectedIndex == R.id.cloud_size_ledger) {
            selectedIndex = 2;
        } else if (selectedIndex == R.id.cloud_size_executive) {
            selectedIndex = 3;
        } else if (selectedIndex == R.id.cloud_size_statement) {
            selectedIndex = 4;
        } else if (selectedIndex == R.id.cloud_size_a3) {
            selectedIndex = 5;
        } else if (selectedIndex == R.id.cloud_size_a4) {
            selectedIndex = 6;
        } else if (selectedIndex == R.id.cloud_size_a5) {
            selectedIndex = 7;
        } else if (selectedIndex == R.id.cloud_size_b5) {
            selectedIndex = 8;
        } else if (selectedIndex == R.id.cloud_size_folio) {
            selectedIndex = 9;
        } else {
            // An unrecognized id falls back by locale, so the US gets letter (0) and any other
            // country gets A4 (6).
            if (loc.getCountry().equals(Locale.US.getCountry())) {
                selectedIndex = 0;
            } else {
                selectedIndex = 6;
            }
        }
        cloudPrintSettings.setCloudPrintPaperSize(selectedIndex);
        // The stored code is the same either way; only the second argument given to the row
        // changes with the locale, selectionStatus in the US and 6 otherwise.
        if (loc.getCountry().equals(Locale.US.getCountry())) {
            paperSizeLayout.setTextLayout(selectedIndex, selectionStatus);
        } else {
            paperSizeLayout.setTextLayout(selectedIndex, 6);
        }
    }

    /**
     * Maps the quality R.id to code 0 (high), 1 (normal) or 2 (low); this setter passes 1 as the
     * row's second argument, where the other setters pass 0.
     */
    private void setPrintQuality(int selectedIndex) {
        int selectionStatus = 1;
        if (selectedIndex == R.id.cloud_quality_high) {
            selectedIndex = 0;
        } else if (selectedIndex == R.id.cloud_quality_normal) {
            selectedIndex = 1;
        } else if (selectedIndex == R.id.cloud_quality_low) {
            selectedIndex = 2;
        } else {
            // An unrecognized id stores normal quality, which keeps a color printer away from the
            // high setting.
            selectedIndex = 1;
        }
        cloudPrintSettings.setCloudPrintQuality(selectedIndex);
        printQualityLayout.setTextLayout(selectedIndex, selectionStatus);
    }

    /**
     * Only the collate_on id stores 1; any other value, including 0 from getSelectedIndex and -1
     * from onActivityResult, stores off.
     */
    private void setCollate(int selectedIndex) {
        int selectionStatus = 0;
        if (selectedIndex == R.id.collate_on) {
            selectedIndex = 1;
        } else {
            selectedIndex = 0;
        }
        cloudPrintSettings.setCloudPrintCollate(selectedIndex);
        collateLayout.setTextLayout(selectedIndex, selectionStatus);
    }
}
