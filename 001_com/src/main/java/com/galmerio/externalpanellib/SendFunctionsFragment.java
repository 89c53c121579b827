/*
 * Holds the scan-to-send settings screen: a grid of tiles for resolution, color, original
 * orientation, file format, zoom, sending size, density, original size, original image, continuous
 * scan and duplex, plus a destination counter and start and reset buttons. Tapping a tile opens a
 * selector: on handheld builds a full-screen options list activity whose answer comes back through
 * onActivityResult, otherwise a QuickPopupWindow anchored to the tile. Both paths end in the same
 * private setters, which turn an option index into a ScanSettings constant, store it on the
 * inherited sendSettings object and ask the base fragment to relabel the tile. The
 * isFunctionSelected flag and the tempWindow field are shared by every tile listener, so only one
 * selector is tracked at a time. The fragment also observes Wi-Fi state through its host activity,
 * and it re-reads every tile label from sendSettings on resume and on reset.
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
import com.galmerio.customui.QuickPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements Observer so that the host activity can notify it when Wi-Fi availability changes; the
 * only reaction is to recompute whether the start button may be enabled. Tile views such as
 * m_scanRes and the popup button fields are not declared here and come from SendBaseFragment,
 * which also supplies the tile relabelling setters called by the private setters below.
 */
public class SendFunctionsFragment extends SendBaseFragment implements Observer {
    public static final String TAG = "SendFunctionsFragment";

    /**
     * The inflated send_functions layout, created in onCreateView and returned to the framework;
     * the tile lookups in onViewCreated use the view passed in rather than this field.
     */
    View root;
    List<String> m_historyListItems = new ArrayList<String>();
    /**
     * Text label inside the density popup that shows the current level as a signed number from -4
     * to 4, rewritten on every seek bar change so it stays in step with the stored setting.
     */
    TextView m_seekBarValue;
    /**
     * The popup that is currently showing, if any. Each popup stores itself here right after it is
     * shown, each dismiss listener sets it back to null, and onDestroyView dismisses whatever is
     * still held so no popup is left attached once the view is gone.
     */
    private QuickPopupWindow tempWindow;

    // intent request codes to return data from
    private final short REQUEST_CODE_SCAN_RESOLUTION = 201;
    /**
     * Each selector that opens the options list activity uses its own code, and onActivityResult
     * switches on these same constants to route the returned choice to the right setter. The
     * values must stay distinct from each other; the short constants widen to int when compared
     * with the request code.
     */
    private final short REQUEST_CODE_COLOR_SELECTION = 202;
    private final short REQUEST_CODE_ORIGINAL_ORIENTATION = 203;
    private final short REQUEST_CODE_FILE_FORMAT = 204;
    private final short REQUEST_CODE_ZOOM = 205;
    private final short REQUEST_CODE_SENDING_SIZE = 206;
    private final short REQUEST_CODE_DENSITY = 207;
    private final short REQUEST_CODE_ORIGINAL_SIZE = 208;
    private final short REQUEST_CODE_ORIGINAL_IMAGE = 209;
    private final short REQUEST_CODE_CONTINUOUS_SCAN = 210;
    private final short REQUEST_CODE_DUPLEX = 211;

    /**
     * While true, a tap on any tile only clears the flag and opens nothing. It is set when a
     * selector opens and cleared by every popup dismiss listener and at the start of
     * onActivityResult, so after a selector closes the next tap opens a new one.
     */
    private boolean isFunctionSelected = false; // boolean is used to set the state of the function to pass in the
                                                // onClick method of each function.

    View.OnClickListener resetListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetSettings();
        }
    };

    /**
     * Resolution tile. The same structure repeats for every tile listener: toggle the shared flag,
     * then either launch the options list activity on handheld builds or open an anchored popup,
     * with a private getSelectedId that marks the current value as preselected.
     */
    private View.OnClickListener scanResListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // A tap that arrives while the flag is set only clears it and opens no second
            // selector.
            if (SendFunctionsFragment.this.isFunctionSelected) {
                SendFunctionsFragment.this.isFunctionSelected = false;
            } else {
                SendFunctionsFragment.this.isFunctionSelected = true;
                // Globals.handheld picks the selector style: the full-screen list returns its
                // choice later through onActivityResult under REQUEST_CODE_SCAN_RESOLUTION, while
                // the popup applies the choice immediately from its button handlers.
                if (Globals.handheld) {
                    // Passes the title, the option label array, the id of the currently chosen
                    // item and a talkback string array so that screen readers get spoken labels
                    // for the six resolutions.
                    startOptionsListActivity(REQUEST_CODE_SCAN_RESOLUTION,
                            R.string.scan_resolution,
                            R.array.scanResOptions,
                            getSelectedId(),
                            3, 1,
                            R.array.scanResTalkbackStrings);
                } else {
                    onClickScanResolution(v);
                }
            }
        }

        // Maps the stored resolution constant to the list item id used by the options list; if the
        // stored value matches none of the six constants the method returns 0.
        private int getSelectedId() {
            int result = 0;
            int value = sendSettings.getResolution();
            if (value == ScanSettings.SCAN_RES_600x600) {
                result = R.id.scan_600x600;
            } else if (value == ScanSettings.SCAN_RES_400x400) {
                result = R.id.scan_400x400;
            } else if (value == ScanSettings.SCAN_RES_300x300) {
                result = R.id.scan_300x300;
            } else if (value == ScanSettings.SCAN_RES_200x400) {
                result = R.id.scan_200x400;
            } else if (value == ScanSettings.SCAN_RES_200x200) {
                result = R.id.scan_200x200;
            } else if (value == ScanSettings.SCAN_RES_200x100) {
                result = R.id.scan_200x100;
            }
            return result;
        }

        // Builds the tablet popup from opt_scanres_popup, shows it centred on the tapped tile and
        // wires its six buttons; the device type color comes from the base fragment.
        private void onClickScanResolution(View v) {
            QuickPopupWindow popup;
            popup = new QuickPopupWindow(SendFunctionsFragment.this.getActivity(), R.layout.opt_scanres_popup,
                    SendFunctionsFragment.this.getActivity(), 8, SendFunctionsFragment.this.getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.CENTER);
            // Runs on every dismissal of this popup, including the explicit dismiss in each button
            // handler, so the shared flag and tempWindow are reset however the popup closes.
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    SendFunctionsFragment.this.isFunctionSelected = false;
                }
            });
            // Recorded only after show, so onDestroyView can dismiss this popup if the view is
            // torn down while it is open.
            SendFunctionsFragment.this.tempWindow = popup;

            // The buttons are looked up inside the popup's own content view, not the fragment
            // view, because they exist only in the inflated popup layout.
            RelativeLayout layout = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_scanres_options);
            m_scan600x600 = (ImageButton) layout.findViewById(R.id.res_600x600);
            m_scan400x400 = (ImageButton) layout.findViewById(R.id.res_400x400);
            m_scan300x300 = (ImageButton) layout.findViewById(R.id.res_300x300);
            m_scan200x400 = (ImageButton) layout.findViewById(R.id.res_200x400);
            m_scan200x200 = (ImageButton) layout.findViewById(R.id.res_200x200);
            m_scan200x100 = (ImageButton) layout.findViewById(R.id.res_200x100);

            // The index passed to setResolution follows the order of that method's switch: 0 is
            // 600x600, 1 is 400x400 and so on down to 5 for 200x100. Each handler stores the
            // choice before dismissing, so the dismiss listener sees the new value.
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
     * Color tile. Which colors are offered depends on the current file format and on the printer
     * model, checked both for the list activity and for the popup.
     */
    private View.OnClickListener colorListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (SendFunctionsFragment.this.isFunctionSelected) {
                SendFunctionsFragment.this.isFunctionSelected = false;
            } else {
                SendFunctionsFragment.this.isFunctionSelected = true;
                if (Globals.handheld) {

                    // Collects the list item ids to disable. JPG output excludes auto black and
                    // white and black and white; printers for which isSiriusMfpModel is true
                    // exclude auto black and white and auto gray. The contains check prevents a
                    // duplicate entry, so JPG on such a printer yields three ids: auto_bw,
                    // black_white and auto_gray.
                    List<Integer> id = new ArrayList<>();
                    if (SendFunctionsFragment.this.sendSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) {
                        id.add(R.id.color_copy_auto_bw);
                        id.add(R.id.color_black_white);
                    }
                    if (!Globals.currentPrinter.isDummy() && Globals.isSiriusMfpModel(Globals.currentPrinter.getName())) {
                        if (!id.contains(R.id.color_copy_auto_bw)) id.add(R.id.color_copy_auto_bw);
                        id.add(R.id.color_copy_auto_gray);
                    }
                    // Copies the boxed list into a plain int array, the form
                    // startOptionsListActivity takes for disabled ids; an empty list gives an
                    // empty array.
                    int i = 0;
                    int[] array = new int[id.size()];
                    for (int idi : id) {
                        array[i] = idi;
                        i++;
                    }

                    startOptionsListActivity(REQUEST_CODE_COLOR_SELECTION, R.string.color_selection,
                            R.array.colorCopyOptions, getSelectedId(),
                            3, 1, array,
                            R.array.colorTalkbackOptions);
                } else {
                    onClickColor(v);
                }
            }
        }

        // Maps the stored color constant to its list item id, returning 0 when none of the five
        // constants match.
        private int getSelectedId() {
            int result = 0;
            int selection = sendSettings.getColor();
            if (selection == ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY) {
                result = R.id.color_copy_auto_gray;
            } else if (selection == ScanSettings.SCAN_COLOR_SELECTION_AUTO_BW) {
                result = R.id.color_copy_auto_bw;
            } else if (selection == ScanSettings.SCAN_COLOR_SELECTION_FULL) {
                result = R.id.color_copy_full;
            } else if (selection == ScanSettings.SCAN_COLOR_SELECTION_GRAYSCALE) {
                result = R.id.color_copy_grayscale;
            } else if (selection == ScanSettings.SCAN_COLOR_SELECTION_BW) {
                result = R.id.color_black_white;
            }
            return result;
        }

        // Tablet popup for color; constraints are applied to the buttons before their click
        // handlers are attached.
        private void onClickColor(View v) {
            QuickPopupWindow popup;
            popup = new QuickPopupWindow(SendFunctionsFragment.this.getActivity(), R.layout.opt_color_copy_popup,
                    SendFunctionsFragment.this.getActivity(), 8, SendFunctionsFragment.this.getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.CENTER);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    SendFunctionsFragment.this.isFunctionSelected = false;
                }
            });
            SendFunctionsFragment.this.tempWindow = popup;

            RelativeLayout layout = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_color_copy_options);
            m_colorAutoGray = (ImageButton) layout.findViewById(R.id.color_auto_gray);
            m_colorAutoBW = (ImageButton) layout.findViewById(R.id.color_auto_bw);
            m_colorFull = (ImageButton) layout.findViewById(R.id.color_full);
            m_colorGrayscale = (ImageButton) layout.findViewById(R.id.color_grayscale);
            m_colorBlackWhite = (ImageButton) layout.findViewById(R.id.color_bw);
            setColorConstraints(layout);
            // Indices 0 to 4 match setColor: auto gray, auto black and white, full color,
            // grayscale, black and white.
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

        // Greys out color choices in the popup using the same rules as the disabled id list built
        // for the handheld path. Does nothing if sendSettings or the layout is null.
        private void setColorConstraints(View layout) {
            ScanSettings settings = sendSettings;
            if (settings != null && layout != null) {
                //Disabled options for JPG
                if (settings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) {
                    // With JPG both black and white choices are disabled, through the button
                    // fields and through the surrounding IconLabelLayout containers.
                    disableIcon(m_colorAutoBW);
                    disableIcon(m_colorBlackWhite);
                    disableIcon((IconLabelLayout) layout.findViewById(R.id.color2Layout));
                    disableIcon((IconLabelLayout) layout.findViewById(R.id.color5Layout));
                } else {
                    // Any other format re-enables the two black and white buttons, so a popup
                    // opened after switching away from JPG offers them again.
                    enableIcon(m_colorAutoBW);
                    enableIcon(m_colorBlackWhite);
                    enableIcon((ImageView) layout.findViewById(R.id.color_auto_bw));
                    enableIcon((ImageView) layout.findViewById(R.id.color_bw));
                }
                //Disabled options for Sirius MFP models
                if (!Globals.currentPrinter.isDummy() && Globals.isSiriusMfpModel(Globals.currentPrinter.getName())) {
                    disableIcon(m_colorAutoBW);
                    disableIcon(m_colorAutoGray);
                    disableIcon((ImageView) layout.findViewById(R.id.color_auto_gray));
                    disableIcon((ImageView) layout.findViewById(R.id.color_auto_bw));
                }
            }
        }
    };

    /**
     * Original orientation tile with two choices: top edge at the top or top edge on the left.
     */
    private View.OnClickListener origOrientationListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (SendFunctionsFragment.this.isFunctionSelected) {
                SendFunctionsFragment.this.isFunctionSelected = false;
            } else {
                SendFunctionsFragment.this.isFunctionSelected = true;
                if (Globals.handheld) {
                    startOptionsListActivity(REQUEST_CODE_ORIGINAL_ORIENTATION,
                            R.string.original_orientation,
                            R.array.origOrientationOptions,
                            getSelectedId(),
                            3, 1);
                } else {
                    onClickOriginalOrientation(v);
                }
            }
        }

        // Returns the list id for the stored scan position, or 0 for any other value.
        private int getSelectedId() {
            int result = 0;
            int selection = sendSettings.getScanPosition();
            if (selection == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP) {
                result = R.id.orientation_top_on_top;
            } else if (selection == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT) {
                result = R.id.orientation_top_on_left;
            }
            return result;
        }

        // Tablet popup built from opt_original_orientation_popup; the numeric argument differs
        // from the other popups but the wiring is the same.
        private void onClickOriginalOrientation(View v) {
            QuickPopupWindow popup;
            popup = new QuickPopupWindow(SendFunctionsFragment.this.getActivity(), R.layout.opt_original_orientation_popup,
                    SendFunctionsFragment.this.getActivity(), 2, SendFunctionsFragment.this.getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.CENTER);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    SendFunctionsFragment.this.isFunctionSelected = false;
                }
            });
            SendFunctionsFragment.this.tempWindow = popup;

            LinearLayout layout = (LinearLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_original_orientation_options);
            m_topEdgeTop = (ImageButton) layout.findViewById(R.id.topEdgeTopButton);
            m_topEdgeLeft = (ImageButton) layout.findViewById(R.id.topEdgeLeftButton);
            // Index 0 maps to top edge top and 1 to top edge left in setOriginalOrientation.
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
     * File format tile. Its constraint is the mirror of the color rule: black and white color
     * modes exclude JPG.
     */
    private View.OnClickListener fileTypeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (SendFunctionsFragment.this.isFunctionSelected) {
                SendFunctionsFragment.this.isFunctionSelected = false;
            } else {
                SendFunctionsFragment.this.isFunctionSelected = true;

                if (Globals.handheld) {
                    // When the stored color is auto black and white or black and white, the JPG
                    // item is passed as disabled; otherwise null is passed and every format stays
                    // selectable.
                    startOptionsListActivity(REQUEST_CODE_FILE_FORMAT, R.string.file_format,
                            R.array.fileTypeOptions, getSelectedId(),
                            3, 1,
                            sendSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_AUTO_BW ||
                                    sendSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_BW ? new int[]{R.id.file_jpg} : null);
                } else {
                    onClickFileType(v);
                }
            }
        }

        // Returns the list id for the stored file type (PDF, TIFF, JPG or XPS), or 0 when none
        // match.
        private int getSelectedId() {
            int result = 0;
            int selection = sendSettings.getFileType();
            if (selection == ScanSettings.SCAN_FILE_TYPE_PDF) {
                result = R.id.file_pdf;
            } else if (selection == ScanSettings.SCAN_FILE_TYPE_TIFF) {
                result = R.id.file_tiff;
            } else if (selection == ScanSettings.SCAN_FILE_TYPE_JPG) {
                result = R.id.file_jpg;
            } else if (selection == ScanSettings.SCAN_FILE_TYPE_XPS) {
                result = R.id.file_xps;
            }
            return result;
        }

        // Tablet popup for file formats, placed on the LEFT side of the tile rather than centred.
        private void onClickFileType(View v) {
            QuickPopupWindow popup;
            popup = new QuickPopupWindow(SendFunctionsFragment.this.getActivity(), R.layout.opt_file_format_popup,
                    SendFunctionsFragment.this.getActivity(), 4, SendFunctionsFragment.this.getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.LEFT);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    SendFunctionsFragment.this.isFunctionSelected = false;
                }
            });
            SendFunctionsFragment.this.tempWindow = popup;

            LinearLayout layout = (LinearLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_file_format_options);
            m_pdf = (ImageButton) layout.findViewById(R.id.pdfFormat);
            m_tiff = (ImageButton) layout.findViewById(R.id.tiffFormat);
            m_jpg = (ImageButton) layout.findViewById(R.id.jpgFormat);
            m_xps = (ImageButton) layout.findViewById(R.id.xpsFormat);
            // Applied before the handlers are attached so a disabled JPG button is already greyed
            // when the popup appears.
            setFileTypeConstraints(layout);
            // Indices 0 to 3 map to PDF, TIFF, JPG and XPS in setFileType.
            m_pdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFileType(0);
                    popup.getPopupWindow().dismiss();
                }
            });
            m_tiff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFileType(1);
                    popup.getPopupWindow().dismiss();
                }
            });
            m_jpg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFileType(2);
                    popup.getPopupWindow().dismiss();
                }
            });
            m_xps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFileType(3);
                    popup.getPopupWindow().dismiss();
                }
            });
        }

        // Disables the JPG button when the color mode is either black and white variant and
        // enables it otherwise; skipped if sendSettings or the layout is null.
        private void setFileTypeConstraints(View layout) {
            ScanSettings settings = sendSettings;
            if (settings != null && layout != null) {
                //Disabled options for B&W and Auto B&W
                if (settings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_AUTO_BW ||
                        settings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_BW) {
                    disableIcon(m_jpg);
                    disableIcon((ImageView) layout.findViewById(R.id.jpgFormat));
                } else {
                    enableIcon(m_jpg);
                    enableIcon((ImageView) layout.findViewById(R.id.jpgFormat));
                }
            }
        }
    };

    /**
     * Zoom tile offering only automatic zoom or 100 percent.
     */
    private View.OnClickListener zoomListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (SendFunctionsFragment.this.isFunctionSelected) {
                SendFunctionsFragment.this.isFunctionSelected = false;
            } else {
                SendFunctionsFragment.this.isFunctionSelected = true;
                if (Globals.handheld) {
                    startOptionsListActivity(REQUEST_CODE_ZOOM, R.string.zoom, R.array.zoomSendOptions, getSelectedId(), 3, 1);
                } else {
                    onClickZoom(v);
                }
            }
        }

        // Returns the list id for the stored zoom constant, or 0 when neither matches.
        private int getSelectedId() {
            int result = 0;
            int selection = sendSettings.getZoom();
            if (selection == ScanSettings.SCAN_ZOOM_AUTO) {
                result = R.id.zoom_auto;
            } else if (selection == ScanSettings.SCAN_ZOOM_100) {
                result = R.id.zoom_100;
            }
            return result;
        }

        // Tablet popup for zoom; its two options are plain Buttons rather than ImageButtons.
        private void onClickZoom(View v) {
            QuickPopupWindow popup;
            popup = new QuickPopupWindow(SendFunctionsFragment.this.getActivity(), R.layout.opt_zoom_send_popup,
                    SendFunctionsFragment.this.getActivity(), 2, SendFunctionsFragment.this.getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.CENTER);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    SendFunctionsFragment.this.isFunctionSelected = false;
                }
            });
            SendFunctionsFragment.this.tempWindow = popup;

            RelativeLayout layout = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_zoom_send_options);
            m_zoomAuto = (Button) layout.findViewById(R.id.zoom1send);
            m_zoom100 = (Button) layout.findViewById(R.id.zoom2send);
            // Index 0 selects automatic zoom and 1 selects 100 percent in setZoom.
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
     * Sending size tile. The offered sizes depend on whether the current printer reports itself as
     * an A4 device.
     */
    private View.OnClickListener sendSizeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (SendFunctionsFragment.this.isFunctionSelected) {
                SendFunctionsFragment.this.isFunctionSelected = false;
            } else {
                SendFunctionsFragment.this.isFunctionSelected = true;

                if (Globals.handheld) {
                    // Builds the disabled ids: a device that is not A4 excludes executive, while
                    // an A4 device excludes A3 and ledger.
                    List<Integer> id = new ArrayList<>();
                    if (!Globals.currentPrinter.isA4Device()) {
                        id.add(R.id.scan_size_executive);
                    } else {
                        id.add(R.id.scan_size_a3);
                        id.add(R.id.scan_size_ledger);
                    }
                    int i = 0;
                    int[] array = new int[id.size()];
                    for (int idi : id) {
                        array[i] = idi;
                        i++;
                    }

                    // The same isA4Device test chooses between the A3-device and A4-device option
                    // label arrays, so the disabled ids always refer to items of the array
                    // actually shown.
                    if (!Globals.currentPrinter.isA4Device()) {
                        startOptionsListActivity(REQUEST_CODE_SENDING_SIZE,
                                R.string.send_size,
                                R.array.sendSizeOptions_A3device,
                                getSelectedId(),
                                3, 1, array);
                    } else {
                        startOptionsListActivity(REQUEST_CODE_SENDING_SIZE,
                                R.string.send_size,
                                R.array.sendSizeOptions_A4device,
                                getSelectedId(),
                                3, 1, array);
                    }
                  } else {
                      onClickSendSize(v);
                  }
            }
        }


        // Returns the list id for the stored sending size, covering same as original and ten paper
        // sizes, or 0 when none match.
        private int getSelectedId() {
            int result = 0;
            int selection = sendSettings.getSendSize();
            if (selection == ScanSettings.SENDSIZE_SAME_AS_ORIG) {
                result = R.id.scan_size_same;
            } else if (selection == ScanSettings.SENDSIZE_A3) {
                result = R.id.scan_size_a3;
            } else if (selection == ScanSettings.SENDSIZE_A4) {
                result = R.id.scan_size_a4;
            } else if (selection == ScanSettings.SENDSIZE_A5) {
                result = R.id.scan_size_a5;
            } else if (selection == ScanSettings.SENDSIZE_STATEMENT) {
                result = R.id.scan_size_statement;
            } else if (selection == ScanSettings.SENDSIZE_EXECUTIVE) {
                result = R.id.scan_size_executive;
            } else if (selection == ScanSettings.SENDSIZE_B5) {
                result = R.id.scan_size_b5;
            } else if (selection == ScanSettings.SENDSIZE_LETTER) {
                result = R.id.scan_size_letter;
            } else if (selection == ScanSettings.SENDSIZE_LEGAL) {
                result = R.id.scan_size_legal;
            } else if (selection == ScanSettings.SENDSIZE_LEDGER) {
                result = R.id.scan_size_ledger;
            } else if (selection == ScanSettings.SENDSIZE_FOLIO) {
                result = R.id.scan_size_folio;
            }
            return result;
        }

        // Tablet popup for sending size; A4 devices get opt_store_size_popup and other devices
        // opt_store_size_popup_a3.
        private void onClickSendSize(View v) {
            QuickPopupWindow popup;
            if (Globals.currentPrinter.isA4Device()) {
                popup = new QuickPopupWindow(SendFunctionsFragment.this.getActivity(), R.layout.opt_store_size_popup,
                        SendFunctionsFragment.this.getActivity(), 8, SendFunctionsFragment.this.getDeviceTypeColor());
            } else {
                popup = new QuickPopupWindow(SendFunctionsFragment.this.getActivity(), R.layout.opt_store_size_popup_a3,
                        SendFunctionsFragment.this.getActivity(), 8, SendFunctionsFragment.this.getDeviceTypeColor());
            }
            popup.show(v, QuickPopupWindow.Side.CENTER);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    SendFunctionsFragment.this.isFunctionSelected = false;
                }
            });
            SendFunctionsFragment.this.tempWindow = popup;

            RelativeLayout layout = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_store_size_options);
            // Ledger and A3 are looked up only on non-A4 devices and executive only on A4 devices,
            // because each appears in just one of the two layouts; the handlers below repeat the
            // same tests so a button is only used when it was found in this popup.
            m_storeAuto = (Button) layout.findViewById(R.id.store_size1);
            m_storeLetter = (Button) layout.findViewById(R.id.store_size2);
            m_storeLegal = (Button) layout.findViewById(R.id.store_size3);
            if (!Globals.currentPrinter.isA4Device()) {
                m_storeLedger = (Button) layout.findViewById(R.id.store_size4);
            }
            if (Globals.currentPrinter.isA4Device()) {
                m_storeExecutive = (Button) layout.findViewById(R.id.store_size5);
            }
            m_storeStatement = (Button) layout.findViewById(R.id.store_size6);
            if (!Globals.currentPrinter.isA4Device()) {
                m_storeA3 = (Button) layout.findViewById(R.id.store_size7);
            }
            m_storeA4 = (Button) layout.findViewById(R.id.store_size8);
            m_storeA5 = (Button) layout.findViewById(R.id.store_size9);
            m_storeB5 = (Button) layout.findViewById(R.id.store_size10);
            m_storeFolio = (Button) layout.findViewById(R.id.store_size11);
            setSendingSizeConstraints();

            // Indices follow setStoreSize: 0 same as original, 1 letter, 2 legal, 3 ledger, 4
            // executive, 5 statement, 6 A3, 7 A4, 8 A5, 9 B5 and 10 folio. The on-screen ids
            // store_size1 to store_size11 are one higher than these indices.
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
            ScanSettings settings = sendSettings;
            if (settings != null) {
            }
        }
    };

    /**
     * Density tile. Density is a signed level from -4 to 4, shown as a list of nine positions on
     * handheld builds and as a seek bar in the popup.
     */
    private View.OnClickListener densityListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (SendFunctionsFragment.this.isFunctionSelected) {
                SendFunctionsFragment.this.isFunctionSelected = false;
            } else {
                SendFunctionsFragment.this.isFunctionSelected = true;

                if (Globals.handheld) {
                    ScanSettings scanSettings = sendSettings;
                    // The list position is level plus 4, so level -4 is position 0 and level 2 is
                    // position 6; onActivityResult subtracts 4 again. The trailing numeric
                    // arguments differ from the other tiles and are passed as they stand.
                    int level = scanSettings.getDensityLevel();

                    startOptionsListActivity(REQUEST_CODE_DENSITY, R.string.density, R.array.densityOptions, level + 4, 1, 0);
                } else {
                    onClickDensity(v);
                }
            }
        }

        // Tablet popup with a seek bar. Unlike the other popups it commits the value continuously
        // while the bar moves instead of on a button tap.
        private void onClickDensity(View v) {
            QuickPopupWindow popup;
            popup = new QuickPopupWindow(SendFunctionsFragment.this.getActivity(), R.layout.opt_density_bar_popup,
                    SendFunctionsFragment.this.getActivity(), 4, SendFunctionsFragment.this.getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.CENTER);
            // Set on the underlying PopupWindow rather than through QuickPopupWindow. Because the
            // seek bar only writes sendSettings, this is where the tile label catches up: level 0
            // shows the normal string followed by a space and 0, and any other level shows the
            // bare number, for example -3.
            popup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    int value = sendSettings.getDensityLevel();
                    if (value == 0) {
                        setDensity(m_density, getResources().getString(R.string.normal) + " " + String.valueOf(value));
                    } else {
                        setDensity(m_density, String.valueOf(value));
                    }
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    SendFunctionsFragment.this.isFunctionSelected = false;
                }
            });
            SendFunctionsFragment.this.tempWindow = popup;

            RelativeLayout layout = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_density_bar);
            // densityBar and seekBarDelegate are inherited fields; the delegate customises
            // accessibility behaviour of the bar.
            densityBar = (SeekBar) layout.findViewById(R.id.densityBar);
            densityBar.setAccessibilityDelegate(seekBarDelegate);
            m_seekBarValue = (TextView) layout.findViewById(R.id.currentProgress);

            // Initial position is only set when a current printer exists; otherwise the bar and
            // label keep their layout defaults.
            if (Globals.currentPrinter != null) {
                ScanSettings scanSettings = sendSettings;
                int level = scanSettings.getDensityLevel();
                m_seekBarValue.setText(String.valueOf(level));
                // Progress runs from 0 to 8, so a stored level of 1 places the thumb at 5.
                densityBar.setProgress(level + 4);
                densityBar.setContentDescription(getString(R.string.density) + " " + level + " " + densityBar.getClass().getSimpleName());
            }

            // Attached after the initial setProgress call, so positioning the thumb does not run
            // this listener or rewrite the stored level.
            densityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Converts progress back to a level: progress 0 is -4, 4 is 0 and 8 is 4. The
                    // setting is written on every change whether or not the user caused it, and
                    // the content description is refreshed so screen readers announce the new
                    // level.
                    progress -= 4;
                    m_seekBarValue.setText(String.valueOf(progress));
                    sendSettings.setDensityLevel(progress);
                    densityBar.setContentDescription(getString(R.string.density) + " " + progress + " " + densityBar.getClass().getSimpleName());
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
     * Original size tile. Sizes may come as portrait and rotated variants, and which variants are
     * offered depends on isA4Device.
     */
    private View.OnClickListener origSizeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (SendFunctionsFragment.this.isFunctionSelected) {
                SendFunctionsFragment.this.isFunctionSelected = false;
            } else {
                SendFunctionsFragment.this.isFunctionSelected = true;
                if (Globals.handheld) {
                    // A non-A4 device excludes executive. An A4 device excludes A3, ledger and the
                    // unrotated entries for letter, statement, A4, A5 and B5, leaving their
                    // rotated entries plus legal, executive and folio selectable.
                    List<Integer> id = new ArrayList<>();
                    if (!Globals.currentPrinter.isA4Device()) {
                        id.add(R.id.paper_size_executive);
                    } else {
                        id.add(R.id.paper_size_a3);
                        id.add(R.id.paper_size_ledger);
                        id.add(R.id.paper_size_letter);
                        id.add(R.id.paper_size_statement);
                        id.add(R.id.paper_size_a4);
                        id.add(R.id.paper_size_a5);
                        id.add(R.id.paper_size_b5);
                    }
                    int i = 0;
                    int[] array = new int[id.size()];
                    for (int idi : id) {
                        array[i] = idi;
                        i++;
                    }

                    if (!Globals.currentPrinter.isA4Device()) {
                        startOptionsListActivity(REQUEST_CODE_ORIGINAL_SIZE,
                                R.string.original_size,
                                R.array.paperSizeOptions_A3device,
                                getSelectedId(),
                                3, 1, array);
                    } else {
                        startOptionsListActivity(REQUEST_CODE_ORIGINAL_SIZE,
                                R.string.original_size,
                                R.array.paperSizeOptions_A4device,
                                getSelectedId(),
                                3, 1, array);
                    }

                } else {
                    onClickOriginalSize(v);
                }
            }
        }

        // Returns the list id for the stored paper size, covering fifteen sizes including the
        // rotated variants, or 0 when none match.
        private int getSelectedId() {
            int result = 0;
            int selection = sendSettings.getPaperSize();
            if (selection == ScanSettings.PAPERSIZE_A4) {
                result = R.id.paper_size_a4;
            } else if (selection == ScanSettings.PAPERSIZE_A4_R) {
                result = R.id.paper_size_a4R;
            } else if (selection == ScanSettings.PAPERSIZE_LETTER) {
                result = R.id.paper_size_letter;
            } else if (selection == ScanSettings.PAPERSIZE_LETTER_R) {
                result = R.id.paper_size_letterR;
            } else if (selection == ScanSettings.PAPERSIZE_LEGAL) {
                result = R.id.paper_size_legal;
            } else if (selection == ScanSettings.PAPERSIZE_LEDGER) {
                result = R.id.paper_size_ledger;
            } else if (selection == ScanSettings.PAPERSIZE_EXECUTIVE) {
                result = R.id.paper_size_executive;
            } else if (selection == ScanSettings.PAPERSIZE_STATEMENT) {
                result = R.id.paper_size_statement;
            } else if (selection == ScanSettings.PAPERSIZE_STATEMENT_R) {
                result = R.id.paper_size_statementR;
            } else if (selection == ScanSettings.PAPERSIZE_FOLIO) {
                result = R.id.paper_size_folio;
            } else if (selection == ScanSettings.PAPERSIZE_A3) {
                result = R.id.paper_size_a3;
            } else if (selection == ScanSettings.PAPERSIZE_A5) {
                result = R.id.paper_size_a5;
            } else if (selection == ScanSettings.PAPERSIZE_A5_R) {
                result = R.id.paper_size_a5R;
            } else if (selection == ScanSettings.PAPERSIZE_B5) {
                result = R.id.paper_size_b5;
            } else if (selection == ScanSettings.PAPERSIZE_B5_R) {
                result = R.id.paper_size_b5R;
            }
            return result;
        }

        // Tablet popup for original size. A4 devices get a layout of single buttons; other devices
        // get the a3 layout, which pairs portrait and landscape cells for several sizes.
        private void onClickOriginalSize(View v) {
            QuickPopupWindow popup;
            if (Globals.currentPrinter.isA4Device()) {
                popup = new QuickPopupWindow(SendFunctionsFragment.this.getActivity(), R.layout.opt_original_size_popup,
                        SendFunctionsFragment.this.getActivity(), 8, SendFunctionsFragment.this.getDeviceTypeColor());
            } else {
                popup = new QuickPopupWindow(SendFunctionsFragment.this.getActivity(), R.layout.opt_original_size_popup_a3,
                        SendFunctionsFragment.this.getActivity(), 10, SendFunctionsFragment.this.getDeviceTypeColor());
            }
            popup.show(v, QuickPopupWindow.Side.LEFT);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    SendFunctionsFragment.this.isFunctionSelected = false;
                }
            });
            SendFunctionsFragment.this.tempWindow = popup;

            RelativeLayout layout = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_original_size_options);
            // On A4 devices letter is one Button; on other devices it is a pair of
            // OriginalSizeSelectionLayout cells whose content descriptions join the size name, the
            // orientation word and the simple class name of Button so that screen readers read
            // them as buttons.
            if (Globals.currentPrinter.isA4Device()) {
                m_origSizeLetter = (Button) layout.findViewById(R.id.paper_size1);
            } else {
                m_origSize_LetterP = (OriginalSizeSelectionLayout) layout.findViewById(R.id.paper_size1P);
                m_origSize_LetterL = (OriginalSizeSelectionLayout) layout.findViewById(R.id.paper_size1L);
                m_origSize_LetterP.setContentDescription(getString(R.string.paper_size_letter) + getString(R.string.portrait) + Button.class.getSimpleName());
                m_origSize_LetterL.setContentDescription(getString(R.string.paper_size_letter) + getString(R.string.landscape) + Button.class.getSimpleName());
            }
            // Legal and folio exist in both layouts and are always looked up; ledger and A3 only
            // exist for non-A4 devices, executive only for A4 devices.
            m_origSizeLegal = (Button) layout.findViewById(R.id.paper_size2);
            if (!Globals.currentPrinter.isA4Device()) {
                m_origSizeLedger = (Button) layout.findViewById(R.id.paper_size3);
            }
            if (Globals.currentPrinter.isA4Device()) {
                m_origSizeExecutive = (Button) layout.findViewById(R.id.paper_size4);
            }
            if (Globals.currentPrinter.isA4Device()) {
                m_origSizeStatement = (Button) layout.findViewById(R.id.paper_size5);
            } else {
                m_origSize_StatementP = (OriginalSizeSelectionLayout) layout.findViewById(R.id.paper_size5P);
                m_origSize_StatementL = (OriginalSizeSelectionLayout) layout.findViewById(R.id.paper_size5L);
                m_origSize_StatementP.setContentDescription(getString(R.string.paper_size_statement) + getString(R.string.portrait) + Button.class.getSimpleName());
                m_origSize_StatementL.setContentDescription(getString(R.string.paper_size_statement) + getString(R.string.landscape) + Button.class.getSimpleName());
            }
            if (!Globals.currentPrinter.isA4Device()) {
                m_origSizeA3 = (Button) layout.findViewById(R.id.paper_size6);
            }
            if (Globals.currentPrinter.isA4Device()) {
                m_origSizeA4 = (Button) layout.findViewById(R.id.paper_size7);
            } else {
                m_origSize_A4P = (OriginalSizeSelectionLayout) layout.findViewById(R.id.paper_size7P);
                m_origSize_A4L = (OriginalSizeSelectionLayout) layout.findViewById(R.id.paper_size7L);
                m_origSize_A4P.setContentDescription(getString(R.string.paper_size_a4) + getString(R.string.portrait) + Button.class.getSimpleName());
                m_origSize_A4L.setContentDescription(getString(R.string.paper_size_a4) + getString(R.string.landscape) + Button.class.getSimpleName());
            }
            if (Globals.currentPrinter.isA4Device()) {
                m_origSizeA5 = (Button) layout.findViewById(R.id.paper_size8);
            } else {
                m_origSize_A5P = (OriginalSizeSelectionLayout) layout.findViewById(R.id.paper_size8P);
                m_origSize_A5L = (OriginalSizeSelectionLayout) layout.findViewById(R.id.paper_size8L);
                m_origSize_A5P.setContentDescription(getString(R.string.paper_size_a5) + getString(R.string.portrait) + Button.class.getSimpleName());
                m_origSize_A5L.setContentDescription(getString(R.string.paper_size_a5) + getString(R.string.landscape) + Button.class.getSimpleName());
            }
            if (Globals.currentPrinter.isA4Device()) {
                m_origSizeB5 = (Button) layout.findViewById(R.id.paper_size9);
            } else {
                m_origSize_B5P = (OriginalSizeSelectionLayout) layout.findViewById(R.id.paper_size9P);
                m_origSize_B5L = (OriginalSizeSelectionLayout) layout.findViewById(R.id.paper_size9L);
                m_origSize_B5P.setContentDescription(getString(R.string.paper_size_b5) + getString(R.string.portrait) + Button.class.getSimpleName());
                m_origSize_B5L.setContentDescription(getString(R.string.paper_size_b5) + getString(R.string.landscape) + Button.class.getSimpleName());
            }
            m_origSizeFolio = (Button) layout.findViewById(R.id.paper_size10);

            // Applied before any handler is attached, following the same order as the other
            // popups.
            setOriginalSizeConstraints();
            // On A4 devices the single letter button selects index 0, which setOriginalSize stores
            // as the rotated letter size. On other devices the portrait cell selects 1 (letter)
            // and the landscape cell 0 (rotated letter).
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
            // Legal, ledger, executive and folio have no rotated variant and map to 2, 3, 4 and
            // 14.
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
            m_origSizeFolio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOriginalSize(14);
                    popup.getPopupWindow().dismiss();
                }
            });
            // Statement follows the letter pattern: A4 devices use 5 (rotated), other devices use
            // 6 for portrait and 5 for landscape.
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
            // A4, A5 and B5 follow the same pattern with index pairs 9/8, 11/10 and 13/12: the
            // portrait cell picks the odd index for the plain size, the landscape cell and the
            // single A4-device button pick the even index for the rotated size. For example
            // tapping A4 landscape stores PAPERSIZE_A4_R.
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
            ScanSettings settings = sendSettings;
            if (settings != null) {
            }
        }
    };

    /**
     * Original image tile choosing between text and photo, photo and text content.
     */
    private View.OnClickListener origImageListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (SendFunctionsFragment.this.isFunctionSelected) {
                SendFunctionsFragment.this.isFunctionSelected = false;
            } else {
                SendFunctionsFragment.this.isFunctionSelected = true;
                if (Globals.handheld) {
                    startOptionsListActivity(REQUEST_CODE_ORIGINAL_IMAGE, R.string.original_image,
                            R.array.origImageOptions, getSelectedId(),
                            3, 1);
                } else {
                    onClickOriginalImage(v);
                }
            }
        }

        // Returns the list id for the stored quality constant, or 0 when none of the three match.
        private int getSelectedId() {
            int result = 0;
            int selection = sendSettings.getQuality();
            if (selection == ScanSettings.SCAN_QUALITY_TEXT_PHOTO) {
                result = R.id.image_text_photo;
            } else if (selection == ScanSettings.SCAN_QUALITY_TEXT) {
                result = R.id.image_text;
            } else if (selection == ScanSettings.SCAN_QUALITY_PHOTO) {
                result = R.id.image_photo;
            }
            return result;
        }

        // Tablet popup with three image buttons.
        private void onClickOriginalImage(View v) {
            QuickPopupWindow popup;
            popup = new QuickPopupWindow(SendFunctionsFragment.this.getActivity(), R.layout.opt_original_image_popup,
                    SendFunctionsFragment.this.getActivity(), 3, SendFunctionsFragment.this.getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.CENTER);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    SendFunctionsFragment.this.isFunctionSelected = false;
                }
            });
            SendFunctionsFragment.this.tempWindow = popup;

            LinearLayout layout = (LinearLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_original_image_options);
            m_textPhoto = (ImageButton) layout.findViewById(R.id.textPhotoButton);
            m_text = (ImageButton) layout.findViewById(R.id.textButton);
            m_photo = (ImageButton) layout.findViewById(R.id.photoButton);
            // The indices do not follow the button order: text and photo is 0, the text button
            // passes 2 and the photo button passes 1, matching the cases in setOriginalImage.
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
     * Continuous scan tile, an on/off choice.
     */
    private View.OnClickListener continuousScanListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (SendFunctionsFragment.this.isFunctionSelected) {
                SendFunctionsFragment.this.isFunctionSelected = false;
            } else {
                SendFunctionsFragment.this.isFunctionSelected = true;

                if (Globals.handheld) {
                    // Passes null for disabled ids, so both choices stay selectable in the list.
                    startOptionsListActivity(REQUEST_CODE_CONTINUOUS_SCAN, R.string.continuous_scan,
                            R.array.continuousScanOptions, getSelectedId(),
                            3, 1, null);
                } else {
                    onClickContinuousScan(v);
                }
            }
        }

        // A boolean setting has only two states, so one of the two ids is returned in every case.
        private int getSelectedId() {
            int result;
            if (sendSettings.isContinuousScan()) {
                result = R.id.continuous_on;
            } else result = R.id.continuous_off;
            return result;
        }

        // Tablet popup with off and on buttons, mapped to 0 and 1 in setContinuousScan.
        private void onClickContinuousScan(View v) {
            QuickPopupWindow popup;
            popup = new QuickPopupWindow(SendFunctionsFragment.this.getActivity(), R.layout.opt_continuous_scan_popup,
                    SendFunctionsFragment.this.getActivity(), 2, SendFunctionsFragment.this.getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.CENTER);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    SendFunctionsFragment.this.isFunctionSelected = false;
                }
            });
            SendFunctionsFragment.this.tempWindow = popup;

            LinearLayout layout = (LinearLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_continuous_scan_options);
            m_contScanOff = (ImageButton) layout.findViewById(R.id.contScanOffButton);
            m_contScanOn = (ImageButton) layout.findViewById(R.id.contScanOnButton);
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
        private void setContinuousScanConstraints(View layout) {
            ScanSettings settings = sendSettings;
            if (settings != null && layout != null) {
                //Disabled options for JPG
                if (settings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) {
                    disableIcon(m_contScanOn);
                    disableIcon((IconLabelLayout)layout.findViewById(R.id.contScanOnLayout));
                } else {
                    enableIcon(m_contScanOn);
                }
                enableIcon((IconLabelLayout)layout.findViewById(R.id.contScanOnLayout));
            }
        }
    };

    /**
     * Duplex tile with three modes: one-sided, two-sided bound left and right, and two-sided bound
     * at the top.
     */
    private View.OnClickListener duplexListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (SendFunctionsFragment.this.isFunctionSelected) {
                SendFunctionsFragment.this.isFunctionSelected = false;
            } else {
                SendFunctionsFragment.this.isFunctionSelected = true;
                if (Globals.handheld) {
                    // Unlike most tiles it passes null for disabled ids and also a talkback string
                    // array for spoken option names.
                    startOptionsListActivity(REQUEST_CODE_DUPLEX, R.string.duplex,
                            R.array.duplexSendOptions, getSelectedId(),
                            3, 1, null, R.array.duplexSendTalkbackStrings);
                } else {
                    onClickDuplex(v);
                }
            }
        }

        // The stored duplex value is used directly as 0, 1 or 2; any other value leaves the result
        // at 0.
        private int getSelectedId() {
            int result = 0;
            int selection = sendSettings.getDuplex();
            switch (selection) {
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

        // Tablet popup for duplex; here the top-edge button maps to 2 and the left-right button to
        // 1.
        private void onClickDuplex(View v) {
            QuickPopupWindow popup;
            popup = new QuickPopupWindow(SendFunctionsFragment.this.getActivity(), R.layout.opt_duplex_box_print_popup,
                    SendFunctionsFragment.this.getActivity(), 3, SendFunctionsFragment.this.getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.CENTER);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    SendFunctionsFragment.this.isFunctionSelected = false;
                }
            });
            tempWindow = popup;

            LinearLayout layout = (LinearLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_duplex_send_options);
            m_duplexOff = (ImageButton) layout.findViewById(R.id.duplex1);
            m_duplexTop = (ImageButton) layout.findViewById(R.id.duplex2t);
            m_duplexLr = (ImageButton) layout.findViewById(R.id.duplex2lf);
            m_duplexOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDuplex(0);
                    popup.getPopupWindow().dismiss();
                }
            });
            // The setting is written here and then again inside setDuplex with the same value, so
            // the end state is the same as calling setDuplex alone.
            m_duplexTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendSettings.setDuplex(2);
                    setDuplex(2);
                    popup.getPopupWindow().dismiss();
                }
            });
            m_duplexLr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendSettings.setDuplex(1);
                    setDuplex(1);
                    popup.getPopupWindow().dismiss();
                }
            });
        }
    };

    /**
     * Registers this fragment as a Wi-Fi observer, which requires the host to be a
     * SelfCleaningFragmentActivity; the cast fails for any other host. The matching removal
     * happens in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "==> onCreateView() - " + TAG);
        super.onCreateView(inflater,container,savedInstanceState);

        ((SelfCleaningFragmentActivity) getActivity()).addWifiStateObserver(this);

        // Inflated with attachToRoot false because the framework attaches the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.send_functions, container, false);
        Log.d(TAG, "<== onCreateView() - " + TAG);
        return root;
    }

    /**
     * Binds each tile to its listener field, shows the destination count and wires the reset
     * button. The listener fields are initialised with the instance, so they are ready before this
     * runs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d(TAG, "==> onViewCreated() - " + TAG);
        super.onViewCreated(view, savedInstanceState);
        m_scanRes = (IconLabelLayout) view.findViewById(R.id.resLayout);
        m_scanRes.setOnClickListener(scanResListener);
        m_color = (IconLabelLayout) view.findViewById(R.id.colorLayout);
        m_color.setOnClickListener(colorListener);
        m_origOrientation = (IconLabelLayout) view.findViewById(R.id.origOrientationLayout);
        m_origOrientation.setOnClickListener(origOrientationListener);
        m_fileType = (IconLabelLayout) view.findViewById(R.id.fileFormatLayout);
        m_fileType.setOnClickListener(fileTypeListener);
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
        // The count is zero-padded to four digits, so seven destinations show as 0007; a null or
        // empty list shows 0000. The content description appends the raw count directly to the
        // destinations string.
        m_numDestination = (TextView) view.findViewById(R.id.destinationNum);
        int numDest = 0;
        if ((sendSettings.getDestinationNameList() != null) && (!sendSettings.getDestinationNameList().isEmpty())) {
            numDest = sendSettings.getDestinationNameList().size();
            // Called in both branches; it returns at once while m_start is still null, so in that
            // case the start button is set later by onResume or a Wi-Fi update.
            updateStartButtonState();
            m_numDestination.setText(String.format("%04d", numDest));
          } else {
            updateStartButtonState();
            m_numDestination.setText(String.format("%04d", 0));
        }
        m_numDestination.setContentDescription(getString(R.string.destinations)+ numDest);
        // On tablets the reset button lives in the fragment layout; on handheld builds it lives in
        // the action bar's custom view and may be absent there, hence the null check.
        if (!Globals.handheld) {
            m_reset = (Button) view.findViewById(R.id.reset);
            m_reset.setOnClickListener(resetListener);
        } else {
            m_reset = (Button)((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.reset);
            if (m_reset != null) {
                m_reset.setOnClickListener(resetListener);
            }
        }
        applySendConstraints(Globals.currentPrinter);
        Log.d(TAG, "<== onViewCreated() - " + TAG);
    }

    /**
     * Only asks the printer whether it can scan when the printer is real (not a dummy) and carries
     * a constraint object; a null printer is skipped.
     */
    private void applySendConstraints(Printer p) {
        if (p != null && !p.isDummy() && p.getConstraint() != null) {
            p.canScan();
        }
    }

    /**
     * Reloads every tile label from sendSettings each time the fragment resumes. If the start
     * button exists and the real printer cannot scan, the button is disabled and a short toast
     * explains that the device is not supported.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadPrinterSettings();
        if (m_start != null && !Globals.currentPrinter.isDummy()) {
            if (!Globals.currentPrinter.canScan())  {
                m_start.setEnabled(false);
                Toast.makeText(getActivity(), getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Dismisses any popup still open so it does not stay attached to a destroyed view, then stops
     * receiving Wi-Fi notifications registered in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tempWindow != null) {
            tempWindow.dismiss();
        }
        ((SelfCleaningFragmentActivity) getActivity()).deleteWifiStateObserver(this);
    }

    /**
     * Ignores the observable and its payload; any notification simply recomputes the start button
     * state.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (m_start != null) {
            updateStartButtonState();
        }
    }

    /**
     * The start button is enabled only when at least one destination exists, Wi-Fi is reported
     * available and the current printer is not a dummy; with no destinations it is disabled
     * regardless of Wi-Fi.
     */
    private void updateStartButtonState() {
        if (m_start == null) {
            return;
        }
        if ((sendSettings.getDestinationNameList() == null) || (sendSettings.getDestinationNameList().isEmpty())) {
            m_start.setEnabled(false);
        } else {
            m_start.setEnabled(Common.mWifiAvailable && !Globals.currentPrinter.isDummy());
        }
    }

    /**
     * The base class performs the reset on the shared settings, and reloading afterwards makes the
     * tile labels match the restored values.
     */
    @Override
    public void resetSettings() {
        super.resetSettings();
        loadPrinterSettings();
    }

    /**
     * Pushes each stored setting into its tile through the base class loaders, in a fixed order
     * starting with resolution.
     */
    private void loadPrinterSettings() {
        Log.d(TAG, "==> loadPrinterSettings() - " + TAG);

        loadResolutionSettings(sendSettings);
        // For printers where isSiriusMfpModel is true, auto gray and auto black and white are not
        // offered, so a stored auto mode is replaced with full color before the label is loaded;
        // the color loader is then called through an overload with an extra argument.
        if (!Globals.currentPrinter.isDummy() && Globals.isSiriusMfpModel(Globals.currentPrinter.getName())) {
            if (sendSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY
                    || sendSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_AUTO_BW) {
                sendSettings.setColor(ScanSettings.SCAN_COLOR_SELECTION_FULL);
            }
            loadColorSendSettings(sendSettings, 2);
        } else {
            loadColorSendSettings(sendSettings);
        }
        loadOriginalOrientationSettings(sendSettings);
        loadFileTypeSettings(sendSettings);
        loadZoomSettings(sendSettings);
        loadSendSizeSettings(sendSettings);
        loadDensitySettings(sendSettings);
        loadOriginalSizeSettings(sendSettings);
        loadOriginalImageSettings(sendSettings);
        loadContinuousScanSettings(sendSettings);
        loadDuplexSendSettings(sendSettings);

        Log.d(TAG, "<== loadPrinterSettings() - " + TAG);
    }

    /**
     * Clears the shared flag for any result, including a cancel, so the next tile tap opens a
     * selector again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.isFunctionSelected = false;

        if (resultCode == Activity.RESULT_OK) { // get the result from the set options that are passed through the
                                                // intent
            switch (requestCode) {
                case REQUEST_CODE_SCAN_RESOLUTION:
                case REQUEST_CODE_COLOR_SELECTION:
                case REQUEST_CODE_ORIGINAL_ORIENTATION:
                case REQUEST_CODE_FILE_FORMAT:
                case REQUEST_CODE_ZOOM:
                case REQUEST_CODE_SENDING_SIZE:
                case REQUEST_CODE_DENSITY:
                case REQUEST_CODE_ORIGINAL_SIZE:
                case REQUEST_CODE_ORIGINAL_IMAGE:
                case REQUEST_CODE_CONTINUOUS_SCAN:
                case REQUEST_CODE_DUPLEX:
                    // The chosen list id comes back in the OPTION_RESULT extra; a missing extra
                    // yields -1, which matches no list id and, for density, becomes -5 and is
                    // rejected by the range check in setDensity.
                    setOptionFromOptionsListActivity(requestCode, data.getIntExtra("OPTION_RESULT", -1));
                    break;
                default:
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.e(TAG, "onActivityResult: RESULT_CANCELED");
        }
    }

    /**
     * Translates a list item id from the options activity into the same index the popup buttons
     * use, so both paths share one setter per setting. An id that matches no branch changes
     * nothing.
     */
    private void setOptionFromOptionsListActivity(int requestCode, int result) {
        switch (requestCode) {
            case REQUEST_CODE_SCAN_RESOLUTION:
                if (result == R.id.scan_600x600) {
                    setResolution(0);
                } else if (result == R.id.scan_400x400) {
                    setResolution(1);
                } else if (result == R.id.scan_300x300) {
                    setResolution(2);
                } else if (result == R.id.scan_200x400) {
                    setResolution(3);
                } else if (result == R.id.scan_200x200) {
                    setResolution(4);
                } else if (result == R.id.scan_200x100) {
                    setResolution(5);
                }
                break;

            case REQUEST_CODE_COLOR_SELECTION:
                if (result == R.id.color_copy_auto_gray) {
                    setColor(0);
                } else if (result == R.id.color_copy_auto_bw) {
                    setColor(1);
                } else if (result == R.id.color_copy_full) {
                    setColor(2);
                } else if (result == R.id.color_copy_grayscale) {
                    setColor(3);
                } else if (result == R.id.color_black_white) {
                    setColor(4);
                }
                break;

            case REQUEST_CODE_ORIGINAL_ORIENTATION:
                if (result == R.id.orientation_top_on_top) {
                    setOriginalOrientation(0);
                } else if (result == R.id.orientation_top_on_left) {
                    setOriginalOrientation(1);
                }
                break;

            case REQUEST_CODE_FILE_FORMAT:
                if (result == R.id.file_pdf) {
                    setFileType(0);
                } else if (result == R.id.file_tiff) {
                    setFileType(1);
                } else if (result == R.id.file_jpg) {
                    setFileType(2);
                } else if (result == R.id.file_xps) {
                    setFileType(3);
                }
                break;

            case REQUEST_CODE_ZOOM:
                if (result == R.id.zoom_auto) {
                    setZoom(0);
                } else if (result == R.id.zoom_100) {
                    setZoom(1);
                }
                break;

            // The index order differs from the list order, for example A3 is 6 and executive is 4;
            // these indices must stay aligned with the cases in setStoreSize.
            case REQUEST_CODE_SENDING_SIZE:
                if (result == R.id.scan_size_same) {
                    setStoreSize(0);
                } else if (result == R.id.scan_size_a3) {
                    setStoreSize(6);
                } else if (result == R.id.scan_size_a4) {
                    setStoreSize(7);
                } else if (result == R.id.scan_size_a5) {
                    setStoreSize(8);
                } else if (result == R.id.scan_size_statement) {
                    setStoreSize(5);
                } else if (result == R.id.scan_size_b5) {
                    setStoreSize(9);
                } else if (result == R.id.scan_size_executive) {
                    setStoreSize(4);
                } else if (result == R.id.scan_size_letter) {
                    setStoreSize(1);
                } else if (result == R.id.scan_size_legal) {
                    setStoreSize(2);
                } else if (result == R.id.scan_size_ledger) {
                    setStoreSize(3);
                } else if (result == R.id.scan_size_folio) {
                    setStoreSize(10);
                }
                break;

            // For density the result is a list position rather than an id: position 6 becomes
            // level 2, and position 0 becomes level -4.
            case REQUEST_CODE_DENSITY:
                setDensity(result - 4);
                break;

            // Plain sizes map to the odd or portrait index and rotated sizes to the even index,
            // for example paper_size_a4 is 9 and paper_size_a4R is 8, matching the landscape and
            // portrait cells of the tablet popup.
            case REQUEST_CODE_ORIGINAL_SIZE:
                if (result == R.id.paper_size_a4) {
                    setOriginalSize(9);
                } else if (result == R.id.paper_size_a4R) {
                    setOriginalSize(8);
                } else if (result == R.id.paper_size_a5) {
                    setOriginalSize(11);
                } else if (result == R.id.paper_size_a5R) {
                    setOriginalSize(10);
                } else if (result == R.id.paper_size_b5) {
                    setOriginalSize(13);
                } else if (result == R.id.paper_size_b5R) {
                    setOriginalSize(12);
                } else if (result == R.id.paper_size_letter) {
                    setOriginalSize(1);
                } else if (result == R.id.paper_size_letterR) {
                    setOriginalSize(0);
                } else if (result == R.id.paper_size_statement) {
                    setOriginalSize(6);
                } else if (result == R.id.paper_size_statementR) {
                    setOriginalSize(5);
                } else if (result == R.id.paper_size_executive) {
                    setOriginalSize(4);
                } else if (result == R.id.paper_size_a3) {
                    setOriginalSize(7);
                } else if (result == R.id.paper_size_legal) {
                    setOriginalSize(2);
                } else if (result == R.id.paper_size_ledger) {
                    setOriginalSize(3);
                } else if (result == R.id.paper_size_folio) {
                    setOriginalSize(14);
                }
                break;

            case REQUEST_CODE_ORIGINAL_IMAGE:
                if (result == R.id.image_text_photo) {
                    setOriginalImage(0);
                } else if (result == R.id.image_photo) {
                    setOriginalImage(1);
                } else if (result == R.id.image_text) {
                    setOriginalImage(2);
                }
                break;

            case REQUEST_CODE_CONTINUOUS_SCAN:
                if (result == R.id.continuous_off) {
                    setContinuousScan(0);
                } else if (result == R.id.continuous_on) {
                    setContinuousScan(1);
                }
                break;

            case REQUEST_CODE_DUPLEX:
                if (result == R.id.duplex_1s) {
                    setDuplex(0);
                } else if (result == R.id.duplex_2slr) {
                    setDuplex(1);
                } else if (result == R.id.duplex_2stop) {
                    setDuplex(2);
                }
                break;
        }
    }

    /**
     * Converts a 0 to 5 option index into a resolution constant, stores it and relabels the tile
     * with the same index. An out-of-range index is logged and returns before anything is changed,
     * so neither the setting nor the label moves.
     */
    private void setResolution(int result) {
        int res = 0;

        switch (result) {
            case 0:
                res = ScanSettings.SCAN_RES_600x600;
                break;
            case 1:
                res = ScanSettings.SCAN_RES_400x400;
                break;
            case 2:
                res = ScanSettings.SCAN_RES_300x300;
                break;
            case 3:
                res = ScanSettings.SCAN_RES_200x400;
                break;
            case 4:
                res = ScanSettings.SCAN_RES_200x200;
                break;
            case 5:
                res = ScanSettings.SCAN_RES_200x100;
                break;
            default:
                Log.e(TAG, "Invalid Resolution Option");
                return;
        }

        sendSettings.setResolution(res);
        super.setResolution(m_scanRes, result);
    }

    /**
     * Same pattern for color with indices 0 to 4; an invalid index leaves the stored color
     * untouched.
     */
    private void setColor(int result) {
        int color = 0;

        switch (result) {
            case 0:
                color = ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY;
                break;
            case 1:
                color = ScanSettings.SCAN_COLOR_SELECTION_AUTO_BW;
                break;
            case 2:
                color = ScanSettings.SCAN_COLOR_SELECTION_FULL;
                break;
            case 3:
                color = ScanSettings.SCAN_COLOR_SELECTION_GRAYSCALE;
                break;
            case 4:
                color = ScanSettings.SCAN_COLOR_SELECTION_BW;
                break;
            default:
                Log.e(TAG, "Invalid Color Selection Option");
                return;
        }

        sendSettings.setColor(color);
        super.setSendColor(m_color, result);
    }

    /**
     * Index 0 stores top edge top and 1 stores top edge left; the base class receives the index
     * for the tile label.
     */
    private void setOriginalOrientation(int orient) {
        int scanOrientation = 0;

        switch (orient) {
            case 0:
                scanOrientation = ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP;
                break;
            case 1:
                scanOrientation = ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT;
                break;
            default:
                Log.e(TAG, "Invalid Original Orientation Option");
                return;
        }

        sendSettings.setScanPosition(scanOrientation);
        super.setOriginalOrientation(m_origOrientation, orient);
    }

    /**
     * Indices 0 to 3 select PDF, TIFF, JPG and XPS. Changing the format here does not reset the
     * color; the two constraints are only enforced when the next selector is built.
     */
    private void setFileType(int result) {
        int fileType = 0;

        switch (result) {
            case 0:
                fileType = ScanSettings.SCAN_FILE_TYPE_PDF;
                break;
            case 1:
                fileType = ScanSettings.SCAN_FILE_TYPE_TIFF;
                break;
            case 2:
                fileType = ScanSettings.SCAN_FILE_TYPE_JPG;
                break;
            case 3:
                fileType = ScanSettings.SCAN_FILE_TYPE_XPS;
                break;
            default:
                Log.e(TAG, "Invalid File Type Option");
                return;
        }

        sendSettings.setFileType(fileType);
        super.setFileType(m_fileType, result);
    }

    /**
     * Index 0 stores automatic zoom and 1 stores 100 percent; any other index is logged and
     * ignored.
     */
    private void setZoom(int result) {
        int zoom = 0;

        switch (result) {
            case 0:
                zoom = ScanSettings.SCAN_ZOOM_AUTO;
                break;
            case 1:
                zoom = ScanSettings.SCAN_ZOOM_100;
                break;
            default:
                Log.e(TAG, "Invalid Zoom Option");
                return;
        }

        sendSettings.setZoom(zoom);
        super.setZoom(m_zoom, result);
    }

    /**
     * Accepts indices 0 to 10 for same-as-original and the ten sending sizes; the stored constant
     * is written before the tile is relabelled with the raw index.
     */
    private void setStoreSize(int result) {

        int size = 0;

        switch (result) {
            case 0:
                size = ScanSettings.SENDSIZE_SAME_AS_ORIG;
                break;
            case 1:
                size = ScanSettings.SENDSIZE_LETTER;
                break;
            case 2:
                size = ScanSettings.SENDSIZE_LEGAL;
                break;
            case 3:
                size = ScanSettings.SENDSIZE_LEDGER;
                break;
            case 4:
                size = ScanSettings.SENDSIZE_EXECUTIVE;
                break;
            case 5:
                size = ScanSettings.SENDSIZE_STATEMENT;
                break;
            case 6:
                size = ScanSettings.SENDSIZE_A3;
                break;
            case 7:
                size = ScanSettings.SENDSIZE_A4;
                break;
            case 8:
                size = ScanSettings.SENDSIZE_A5;
                break;
            case 9:
                size = ScanSettings.SENDSIZE_B5;
                break;
            case 10:
                size = ScanSettings.SENDSIZE_FOLIO;
                break;
            default:
                Log.e(TAG, "Invalid Sending Size Option");
                return;
        }

        sendSettings.setSendSize(size);
        super.setStoreSize(m_sendSize, result);
    }

    /**
     * Writes the paper size directly inside each case instead of through a local. Index -1 selects
     * automatic sizing; even indices from 0 to 12 give rotated sizes and odd ones the plain sizes,
     * with 2, 3, 4, 7 and 14 for sizes without a rotated variant. Invalid indices return before
     * the label is touched.
     */
    private void setOriginalSize(int result) {

        switch (result) {
            case -1:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_AUTO);
                break;
            case 0:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_LETTER_R);
                break;
            case 1:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_LETTER);
                break;
            case 2:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_LEGAL);
                break;
            case 3:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_LEDGER);
                break;
            case 4:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_EXECUTIVE);
                break;
            case 5:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_STATEMENT_R);
                break;
            case 6:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_STATEMENT);
                break;
            case 7:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_A3);
                break;
            case 8:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_A4_R);
                break;
            case 9:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_A4);
                break;
            case 10:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_A5_R);
                break;
            case 11:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_A5);
                break;
            case 12:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_B5_R);
                break;
            case 13:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_B5);
                break;
            case 14:
                sendSettings.setPaperSize(ScanSettings.PAPERSIZE_FOLIO);
                break;
            default:
                Log.e("CopyFunctionsFragment", "Invalid Original Size Option");
                return;
        }
        super.setOriginalSize(m_origSize, result);
    }

    /**
     * Rejects levels outside -4 to 4. The tile label is set before the level is stored: 0 shows
     * the normal string followed by a space and 0, other levels the bare number, so a level of -2
     * shows -2.
     */
    private void setDensity(int level) {

        if (level < -4 || level > 4) {
            Log.e(TAG, "Invalid Density Option");
            return;
        } else if (level == 0) {
            super.setDensity(m_density, getResources().getString(R.string.normal) + " " + String.valueOf(level));
        } else {
            super.setDensity(m_density, String.valueOf(level));
        }
        sendSettings.setDensityLevel(level);
    }

    private void setOriginalImage(int result) {
        int quality = 0;
        switch (result) {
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
                Log.e(TAG, "Invalid Original Image Option");
                return;
        }
        sendSettings.setQuality(quality);
        super.setOriginalImage(m_origImage, result);
    }

    /**
     * Index 0 turns continuous scanning off and 1 turns it on; anything else is logged and leaves
     * the setting alone.
     */
    private void setContinuousScan(int result) {
        boolean continuousScan;

        switch (result) {
            case 0:
                continuousScan = false;
                break;
            case 1:
                continuousScan = true;
                break;
            default:
                Log.e(TAG, "Invalid Continuous Scan Option");
                return;
        }
        sendSettings.setContinousScan(continuousScan);
        Log.e("CONTSCAN", "" + sendSettings.isContinuousScan());
        super.setContinuousScan(m_contScan, result);
    }

    /**
     * Only 1 and 2 are kept; every other index, including invalid ones, stores 0. The base class
     * still receives the original index, so for example 5 stores 0 but passes 5 on for the tile
     * label.
     */
    private void setDuplex(int result) {
        int duplex = 0;

        switch (result) {
            case 1:
                duplex = 1;
                break;
            case 2:
                duplex = 2;
                break;
        }
        sendSettings.setDuplex(duplex);
        super.setDuplex(m_duplex, result);
    }
}
