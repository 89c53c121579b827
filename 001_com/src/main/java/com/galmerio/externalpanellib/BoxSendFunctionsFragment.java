/*
 * Lets a user choose the scan-style functions used when sending documents stored in a box:
 * resolution, colour, file format, zoom, sending size, density, original size, original image and
 * delete-after-transmit. Each choice is written into the inherited boxSendSettings. Each function
 * has a click listener. On handheld devices it launches an options-list activity with a request
 * code, and onActivityResult reads the picked option id back; on other devices it opens a
 * QuickPopupWindow whose buttons apply the choice at once. Both paths end in private setters that
 * turn an option index into a ScanSettings constant, store it, and ask the base class to refresh
 * the row label. The isFunctionSelected flag and the tempWindow field are shared by every
 * listener, and JPG output and the black-and-white colour modes are kept from being combined. The
 * start button follows the destinations, the Wi-Fi state delivered to this class as an Observer of
 * its hosting activity, and the current printer.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.customui.IconLabelLayout;
import com.galmerio.customui.QuickPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import jp.co.tellatro.hypasw.box.KMBOX_BOX_DOCUMENT_FORM_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_ORIGINAL_DATA_TYPE;

/**
 * Takes boxSendSettings, the row views such as m_scanRes and m_start, and the label and
 * options-list helpers from BoxSendBaseFragment. Once registered with the hosting activity in
 * onCreateView, it receives update calls as a java.util.Observer until onDestroyView removes it.
 */
public class BoxSendFunctionsFragment extends BoxSendBaseFragment implements Observer {
    public static final String TAG = "BoxSendFunctionsFragment";
    private View root;
    /**
     * Holds the popup that is open on non-handheld devices. Every popup opener assigns it, every
     * dismiss listener dismisses and clears it, and onDestroyView dismisses it so a popup does not
     * stay on screen after the fragment's view is gone.
     */
    private QuickPopupWindow tempWindow;

    /**
     * Guards against opening a second picker. A listener that finds it true only clears it and
     * returns. It is cleared again when a popup is dismissed, and when any options-list result
     * reaches onActivityResult, whether the result is OK or cancelled.
     */
    private boolean isFunctionSelected = false;
    private boolean isCloud = false;

    /**
     * One request code per function, passed to startOptionsListActivity and matched in
     * onActivityResult so a returning result reaches the right setter. The nine values are
     * distinct from each other, and the switch statements depend on that.
     */
    private final short REQUEST_CODE_SCAN_RESOLUTION = 201;
    private final short REQUEST_CODE_COLOR_SELECTION = 202;
    private final short REQUEST_CODE_FILE_FORMAT = 203;
    private final short REQUEST_CODE_ZOOM = 204;
    private final short REQUEST_CODE_SENDING_SIZE = 205;
    private final short REQUEST_CODE_DENSITY = 206;
    private final short REQUEST_CODE_ORIGINAL_SIZE = 207;
    private final short REQUEST_CODE_ORIGINAL_IMAGE = 208;
    private final short REQUEST_CODE_DEL_AFTER_TRANS = 209;
    private boolean m_bJPGConstraint;

    /**
     * Fragments are recreated through a public no-argument constructor, so this one takes no
     * arguments and only sets the JPG constraint flag to false.
     */
    public BoxSendFunctionsFragment() {
        this.m_bJPGConstraint = false;
    }

    /**
     * Registers for Wi-Fi updates before inflating, which pairs with deleteWifiStateObserver in
     * onDestroyView. The layout is inflated with attachToRoot set to false because the fragment
     * framework attaches the returned view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ((SelfCleaningFragmentActivity) getActivity()).addWifiStateObserver(this);
        root = inflater.inflate(R.layout.box_send_functions, container, false);
        return root;
    }

    /**
     * Runs after onCreateView. It wires every function row except original size to its listener,
     * shows the destination count and hooks up the reset button; applyBoxSendConstraints is called
     * last with the current printer.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize the function layouts
        m_scanRes = view.findViewById(R.id.resLayout);
        m_scanRes.setOnClickListener(scanResListener);
        m_zoom = view.findViewById(R.id.zoomLayout);
        m_zoom.setOnClickListener(zoomListener);
        m_sendSize = view.findViewById(R.id.sendSizeLayout);
        m_sendSize.setOnClickListener(sendSizeListener);
        m_density = view.findViewById(R.id.densityLayout);
        m_density.setOnClickListener(densityListener);
        m_origImage = view.findViewById(R.id.origImageLayout);
        m_origImage.setOnClickListener(origImageListener);
        m_deleteAfterPrint = view.findViewById(R.id.deleteAfterTransmitLayout);
        m_deleteAfterPrint.setOnClickListener(deleteAfterTransmitListener);
        m_color = view.findViewById(R.id.colorLayout);
        m_color.setOnClickListener(colorListener);
        m_fileType = view.findViewById(R.id.fileFormatLayout);
        m_fileType.setOnClickListener(fileTypeListener);

        // The destination count is the size of the destination name list, and a null or empty list
        // shows 0. The text is zero-padded to four digits, so three destinations show as 0003,
        // while the content description uses the plain number 3.
        m_numDestination = view.findViewById(R.id.destinationNum);
        int dest = 0;
        if (boxSendSettings.getDestinationNameList() != null
                && !boxSendSettings.getDestinationNameList().isEmpty()) {
            dest = boxSendSettings.getDestinationNameList().size();
            // The start-button state is refreshed in both branches. In the else branch the list is
            // null or empty, so updateStartButtonState always disables the button there.
            updateStartButtonState();
            m_numDestination.setText(String.format("%04d", dest));
        } else {
            updateStartButtonState();
            m_numDestination.setText(String.format("%04d", 0));
        }
        m_numDestination.setContentDescription(getString(R.string.destinations)
                + " " + dest);

        // Tablets keep the reset button in the fragment layout. Handheld devices keep it in the
        // action bar's custom view, where it may be absent, so only that path checks for null
        // before attaching resetListener.
        if (!Globals.handheld) {
            m_reset = (Button) view.findViewById(R.id.reset);
            m_reset.setOnClickListener(resetListener);
        } else {
            ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            m_reset = (Button) bar.getCustomView().findViewById(R.id.reset);
            if (m_reset != null) {
                m_reset.setOnClickListener(resetListener);
            }
        }

        applyBoxSendConstraints(Globals.currentPrinter);
    }

    /**
     * Runs each time the fragment returns to the foreground, including after an options-list
     * activity closes, so the row labels are reloaded from boxSendSettings every time.
     */
    @Override
    public void onResume() {
        super.onResume();

        // If the colour mode or the selected box files rule out JPG while JPG is the stored file
        // type, the type is switched to PDF. This happens before loadPrinterSettings so that the
        // file format row shows PDF rather than a type the pickers would now grey out.
        if (shouldDisableJPG(boxSendSettings) &&
                boxSendSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) {
            boxSendSettings.setFileType(ScanSettings.SCAN_FILE_TYPE_PDF);
        }
        loadPrinterSettings();

        // When the current printer reports no custom box support, the start button is disabled and
        // a short toast is shown. Because onResume runs after onViewCreated, this overrides an
        // enabled state set there by updateStartButtonState.
        if (m_start != null) {
            if (!Globals.currentPrinter.getCustomBoxSupport()) {
                m_start.setEnabled(false);
                Toast.makeText(getActivity(), getString(R.string.device_not_supported),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Clears the picker guard first, so that even a cancelled options list leaves every row able
     * to open a picker again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        isFunctionSelected = false;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SCAN_RESOLUTION:
                case REQUEST_CODE_COLOR_SELECTION:
                case REQUEST_CODE_FILE_FORMAT:
                case REQUEST_CODE_ZOOM:
                case REQUEST_CODE_SENDING_SIZE:
                case REQUEST_CODE_DENSITY:
                case REQUEST_CODE_ORIGINAL_SIZE:
                case REQUEST_CODE_ORIGINAL_IMAGE:
                case REQUEST_CODE_DEL_AFTER_TRANS:
                    // All nine request codes share one path: the picked option comes back in the
                    // OPTION_RESULT extra, and -1 is used when the extra is missing. For most
                    // functions -1 matches no option id and nothing changes; for density it
                    // becomes -5, which setDensity rejects.
                    int option = data.getIntExtra("OPTION_RESULT", -1);
                    setOptionFromOptionsListActivity(requestCode, option);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Translates an option id from the options list into the index the private setters use. For
     * example, R.id.scan_300x300 becomes 2, which setResolution turns into SCAN_RES_300x300. An id
     * that matches no branch breaks out of the switch, leaving both the setting and the label
     * untouched.
     */
    private void setOptionFromOptionsListActivity(final int requestCode, final int selectedOptionId) {
        switch (requestCode) {
            case REQUEST_CODE_SCAN_RESOLUTION:
                int resOption;
                if (selectedOptionId == R.id.scan_600x600) {
                    resOption = 0;
                } else if (selectedOptionId == R.id.scan_400x400) {
                    resOption = 1;
                } else if (selectedOptionId == R.id.scan_300x300) {
                    resOption = 2;
                } else if (selectedOptionId == R.id.scan_200x400) {
                    resOption = 3;
                } else if (selectedOptionId == R.id.scan_200x200) {
                    resOption = 4;
                } else if (selectedOptionId == R.id.scan_200x100) {
                    resOption = 5;
                } else {
                    break;
                }
                setResolution(resOption);
                break;
            case REQUEST_CODE_COLOR_SELECTION:
                int colorOption;
                if (selectedOptionId == R.id.color_copy_auto_gray) {
                    colorOption = 0;
                } else if (selectedOptionId == R.id.color_copy_auto_bw)  {
                    colorOption = 1;
                } else if (selectedOptionId == R.id.color_copy_full) {
                    colorOption = 2;
                } else if (selectedOptionId == R.id.color_copy_grayscale) {
                    colorOption = 3;
                } else if (selectedOptionId == R.id.color_black_white) {
                    colorOption = 4;
                } else {
                    break;
                }
                setColor(colorOption);
                break;
            case REQUEST_CODE_FILE_FORMAT:
                int fileTypeOption;
                if (selectedOptionId == R.id.file_pdf) {
                    fileTypeOption = 0;
                } else if (selectedOptionId == R.id.file_tiff) {
                    fileTypeOption = 1;
                } else if (selectedOptionId == R.id.file_jpg) {
                    fileTypeOption = 2;
                } else if (selectedOptionId == R.id.file_xps) {
                    fileTypeOption = 3;
                } else {
                    break;
                }
                setFileType(fileTypeOption);
                break;
            case REQUEST_CODE_ZOOM:
                int zoomOption;
                if (selectedOptionId == R.id.zoom_auto) {
                    zoomOption = 0;
                } else if (selectedOptionId == R.id.zoom_100) {
                    zoomOption = 1;
                } else {
                    break;
                }
                setZoom(zoomOption);
                break;
            // The ids are tested in list order, but the indices follow the switch in setStoreSize
            // and the popup buttons store_size1 to store_size11, where each index is the button
            // number minus one. So A3 is 6 and letter is 1, wherever they sit in the list.
            case REQUEST_CODE_SENDING_SIZE:
                int sendingSizeOption;
                if (selectedOptionId == R.id.scan_size_same) {
                    sendingSizeOption = 0;
                } else if (selectedOptionId == R.id.scan_size_a3) {
                    sendingSizeOption = 6;
                } else if (selectedOptionId == R.id.scan_size_a4) {
                    sendingSizeOption = 7;
                } else if (selectedOptionId == R.id.scan_size_a5) {
                    sendingSizeOption = 8;
                } else if (selectedOptionId == R.id.scan_size_statement) {
                    sendingSizeOption = 5;
                } else if (selectedOptionId == R.id.scan_size_b5) {
                    sendingSizeOption = 9;
                } else if (selectedOptionId == R.id.scan_size_executive) {
                    sendingSizeOption = 4;
                } else if (selectedOptionId == R.id.scan_size_letter) {
                    sendingSizeOption = 1;
                } else if (selectedOptionId == R.id.scan_size_legal) {
                    sendingSizeOption = 2;
                } else if (selectedOptionId == R.id.scan_size_ledger) {
                    sendingSizeOption = 3;
                } else if (selectedOptionId == R.id.scan_size_folio) {
                    sendingSizeOption = 10;
                } else {
                    break;
                }
                setStoreSize(sendingSizeOption);
                break;
            // For density the result is a list position rather than a resource id. Positions 0 to
            // 8 become levels -4 to 4: position 6 gives level 2 and position 4 gives level 0.
            // Anything outside that range is rejected later by setDensity.
            case REQUEST_CODE_DENSITY:
                final int value = selectedOptionId - 4;
                setDensity(value);
                break;
            // Original size uses its own set of codes with gaps, such as 9 for A4, 11 for A5 and
            // 14 for folio. setOriginalSize matches them case by case, and the tablet popup
            // buttons pass the same codes.
            case REQUEST_CODE_ORIGINAL_SIZE:
                final int origSizeOption;
                if (selectedOptionId == R.id.paper_size_a4) {
                    origSizeOption = 9;
                } else if (selectedOptionId == R.id.paper_size_a5) {
                    origSizeOption = 11;
                } else if (selectedOptionId == R.id.paper_size_b5) {
                    origSizeOption = 13;
                } else if (selectedOptionId == R.id.paper_size_letter) {
                    origSizeOption = 1;
                } else if (selectedOptionId == R.id.paper_size_statement) {
                    origSizeOption = 6;
                } else if (selectedOptionId == R.id.paper_size_executive) {
                    origSizeOption = 4;
                } else if (selectedOptionId == R.id.paper_size_a3) {
                    origSizeOption = 7;
                } else if (selectedOptionId == R.id.paper_size_legal) {
                    origSizeOption = 2;
                } else if (selectedOptionId == R.id.paper_size_ledger) {
                    origSizeOption = 3;
                } else if (selectedOptionId == R.id.paper_size_folio) {
                    origSizeOption = 14;
                } else {
                    break;
                }
                setOriginalSize(origSizeOption);
                break;
            case REQUEST_CODE_ORIGINAL_IMAGE:
                int imgOption;
                if (selectedOptionId == R.id.image_text_photo) {
                    imgOption = 0;
                } else if (selectedOptionId == R.id.image_photo) {
                    imgOption = 1;
                } else if (selectedOptionId == R.id.image_text) {
                    imgOption = 2;
                } else {
                    break;
                }
                setOriginalImage(imgOption);
                break;
            case REQUEST_CODE_DEL_AFTER_TRANS:
                int deleteAfterOption;
                if (selectedOptionId == R.id.delete_off) {
                    deleteAfterOption = 0;
                } else if (selectedOptionId == R.id.delete_on) {
                    deleteAfterOption = 1;
                } else {
                    break;
                }
                setDeleteAfterPrint(deleteAfterOption);
                break;
        }
    }

    /**
     * Dismisses any open popup and then unregisters from Wi-Fi updates, so no later update call
     * arrives while the fragment has no view.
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
     * Observer callback. The observable and the argument are ignored; the start button is
     * recomputed from the current destinations, the Wi-Fi flag and the printer, and only when
     * m_start exists.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (m_start != null) {
            updateStartButtonState();
        }
    }

    /**
     * The start button is enabled only when at least one destination exists, Common.mWifiAvailable
     * is true and the current printer is not a dummy. With no destinations it stays disabled
     * whatever the Wi-Fi state, and a null m_start makes this a no-op.
     */
    private void updateStartButtonState() {
        if (m_start == null) {
            return;
        }

        if (boxSendSettings.getDestinationNameList() == null
                || boxSendSettings.getDestinationNameList().isEmpty()) {
            m_start.setEnabled(false);
        } else {
            m_start.setEnabled(Common.mWifiAvailable && !Globals.currentPrinter.isDummy());
        }
    }

    /**
     * Reached from the reset button. After the base-class reset, it reloads every row label from
     * boxSendSettings so the screen shows the values now stored.
     */
    @Override
    public void resetSettings() {
        super.resetSettings();
        loadPrinterSettings();
    }

    /**
     * Refreshes the labels of resolution, zoom, sending size, density, original image,
     * delete-after-transmit, colour and file type from the same boxSendSettings object, using the
     * base-class loaders.
     */
    private void loadPrinterSettings() {
        loadResolutionSettings(boxSendSettings);
        loadZoomSettings(boxSendSettings);
        loadSendSizeSettings(boxSendSettings);
        loadDensitySettings(boxSendSettings);
        loadOriginalImageSettings(boxSendSettings);
        loadDeleteAfterPrintSettings(boxSendSettings);
        loadColorBoxSendSettings(boxSendSettings);
        loadFileTypeSettings(boxSendSettings);
    }

    /**
     * Converts an option index from 0 to 5 into a ScanSettings resolution, stores it, and then
     * passes the same index to the base class to update the label. Any other index returns before
     * either step, so the setting and the label cannot disagree.
     */
    private void setResolution(int option) {
        int selectedRes;
        switch (option) {
            case 0:
                selectedRes = ScanSettings.SCAN_RES_600x600;
                break;
            case 1:
                selectedRes = ScanSettings.SCAN_RES_400x400;
                break;
            case 2:
                selectedRes = ScanSettings.SCAN_RES_300x300;
                break;
            case 3:
                selectedRes = ScanSettings.SCAN_RES_200x400;
                break;
            case 4:
                selectedRes = ScanSettings.SCAN_RES_200x200;
                break;
            case 5:
                selectedRes = ScanSettings.SCAN_RES_200x100;
                break;
            default:
                return;
        }

        boxSendSettings.setResolution(selectedRes);
        super.setResolution(m_scanRes, option);
    }

    /**
     * Indices 0 to 4 mean auto gray, auto black-and-white, full colour, grayscale and
     * black-and-white, in that order. The options-list mapping and the tablet popup buttons both
     * use this order, and an unknown index leaves everything unchanged.
     */
    private void setColor(int option) {
        int selectedColor;
        switch (option) {
            case 0:
                selectedColor = ScanSettings.SCAN_COLOR_MODE_AUTO_GRAY;
                break;
            case 1:
                selectedColor = ScanSettings.SCAN_COLOR_MODE_AUTO_BW;
                break;
            case 2:
                selectedColor = ScanSettings.SCAN_COLOR_MODE_FULL;
                break;
            case 3:
                selectedColor = ScanSettings.SCAN_COLOR_MODE_GRAYSCALE;
                break;
            case 4:
                selectedColor = ScanSettings.SCAN_COLOR_MODE_BW;
                break;
            default:
                return;
        }

        boxSendSettings.setColor(selectedColor);
        super.setBoxSendColor(m_color, option);
    }

    /**
     * JPG is ruled out when the colour mode is auto black-and-white or black-and-white. It is also
     * ruled out when no selected box file is of the DATA_FROM_OTHER type and none is a colour
     * document. For example, two selected plain files disable JPG even in full colour mode, and so
     * does having no selected files at all. A null settings object never disables it.
     */
    private boolean shouldDisableJPG(ScanSettings settings) {
        boolean bDisableJpg = false;
        if (settings == null) {
            return bDisableJpg;
        }

        if (settings.getColor() == ScanSettings.SCAN_COLOR_MODE_AUTO_BW ||
                settings.getColor() == ScanSettings.SCAN_COLOR_MODE_BW ||
                (!isDocumentTypeScan() && !isDocumentColorFull())) {
            bDisableJpg = true;
        }
        return bDisableJpg;
    }

    private boolean isDestinationEmail() {
        return (boxSendSettings.get_lastKnownDestinationType() == 3
                || boxSendSettings.get_lastKnownDestinationType() == 2
                || boxSendSettings.get_lastKnownDestinationType() == 1);
    }

    /**
     * Walks the files of the current printer's custom box and returns true at the first file that
     * is both selected and of the DATA_FROM_OTHER original-data type. Unselected files are
     * skipped, and an empty file list gives false.
     */
    private boolean isDocumentTypeScan() {
        for (BoxFile file : Globals.currentPrinter.getCustomBox().getFiles()) {
            if (file.isSelected() &&
                    file.getDocumentType() ==
                    KMBOX_ORIGINAL_DATA_TYPE.KMBOX_ORIGINAL_DATA_TYPE_DATA_FROM_OTHER.value()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same walk as isDocumentTypeScan, but it looks for a selected file whose colour value equals
     * the COLOR document form. The first match returns true, and no match or an empty list gives
     * false.
     */
    private boolean isDocumentColorFull() {
        for (BoxFile file : Globals.currentPrinter.getCustomBox().getFiles()) {
            if (file.isSelected() &&
                    file.getColorValue() ==
                    KMBOX_BOX_DOCUMENT_FORM_TYPE.KMBOX_BOX_DOCUMENT_FORM_TYPE_COLOR.value()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Indices 0 to 3 mean PDF, TIFF, JPG and XPS, in the same order as the options-list mapping
     * and the popup buttons. This setter does not apply the JPG restriction itself; the pickers
     * and onResume apply it.
     */
    private void setFileType(int option) {
        int fileType;
        switch (option) {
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
                return;
        }

        boxSendSettings.setFileType(fileType);
        super.setFileType(m_fileType, option);
    }

    /**
     * Only two zoom values exist: index 0 is auto and 1 is 100%. Any other index leaves both the
     * setting and the label unchanged.
     */
    private void setZoom(int option) {
        int zoomType;
        switch (option) {
            case 0:
                zoomType = ScanSettings.SCAN_ZOOM_AUTO;
                break;
            case 1:
                zoomType = ScanSettings.SCAN_ZOOM_100;
                break;
            default:
                return;
        }

        boxSendSettings.setZoom(zoomType);
        super.setZoom(m_zoom, option);
    }

    /**
     * Maps indices 0 to 10 onto the sending-size constants, from same-as-original through folio.
     * Unlike the other setters, an out-of-range index is also written to the error log before
     * returning, so a mismatched option shows up there.
     */
    private void setStoreSize(int option) {
        int sendSizeType;
        switch (option) {
            case 0:
                sendSizeType = ScanSettings.SENDSIZE_SAME_AS_ORIG;
                break;
            case 1:
                sendSizeType = ScanSettings.SENDSIZE_LETTER;
                break;
            case 2:
                sendSizeType = ScanSettings.SENDSIZE_LEGAL;
                break;
            case 3:
                sendSizeType = ScanSettings.SENDSIZE_LEDGER;
                break;
            case 4:
                sendSizeType = ScanSettings.SENDSIZE_EXECUTIVE;
                break;
            case 5:
                sendSizeType = ScanSettings.SENDSIZE_STATEMENT;
                break;
            case 6:
                sendSizeType = ScanSettings.SENDSIZE_A3;
                break;
            case 7:
                sendSizeType = ScanSettings.SENDSIZE_A4;
                break;
            case 8:
                sendSizeType = ScanSettings.SENDSIZE_A5;
                break;
            case 9:
                sendSizeType = ScanSettings.SENDSIZE_B5;
                break;
            case 10:
                sendSizeType = ScanSettings.SENDSIZE_FOLIO;
                break;
            default:
                Log.e("SendFunctionsFragment", "Invalid Sending Size Option");
                return;
        }

        boxSendSettings.setSendSize(sendSizeType);
        super.setStoreSize(m_sendSize, option);
    }

    /**
     * Writes the paper size inside each case rather than collecting it first. Codes 5, 8, 10 and
     * 12, like any other unlisted value, hit the default and return before the label update. Code
     * -1 selects automatic paper size.
     */
    private void setOriginalSize(int option) {
        switch (option) {
            case 1:
                boxSendSettings.setPaperSize(ScanSettings.PAPERSIZE_LETTER);
                break;
            case 2:
                boxSendSettings.setPaperSize(ScanSettings.PAPERSIZE_LEGAL);
                break;
            case 3:
                boxSendSettings.setPaperSize(ScanSettings.PAPERSIZE_LEDGER);
                break;
            case 4:
                boxSendSettings.setPaperSize(ScanSettings.PAPERSIZE_EXECUTIVE);
                break;
            case 6:
                boxSendSettings.setPaperSize(ScanSettings.PAPERSIZE_STATEMENT);
                break;
            case 7:
                boxSendSettings.setPaperSize(ScanSettings.PAPERSIZE_A3);
                break;
            case 9:
                boxSendSettings.setPaperSize(ScanSettings.PAPERSIZE_A4);
                break;
            case 11:
                boxSendSettings.setPaperSize(ScanSettings.PAPERSIZE_A5);
                break;
            case 13:
                boxSendSettings.setPaperSize(ScanSettings.PAPERSIZE_B5);
                break;
            case 14:
                boxSendSettings.setPaperSize(ScanSettings.PAPERSIZE_FOLIO);
                break;
            case -1:
                boxSendSettings.setPaperSize(ScanSettings.PAPERSIZE_AUTO);
                break;
            default:
                return;
        }

        super.setOriginalSize(m_origSize, option);
    }

    /**
     * Index 0 is text and photo, 1 is photo and 2 is text. The popup buttons pass these indices
     * rather than their own button order.
     */
    private void setOriginalImage(int option) {
        int origImage;
        switch (option) {
            case 0:
                origImage = ScanSettings.SCAN_QUALITY_TEXT_PHOTO;
                break;
            case 1:
                origImage = ScanSettings.SCAN_QUALITY_PHOTO;
                break;
            case 2:
                origImage = ScanSettings.SCAN_QUALITY_TEXT;
                break;
            default:
                return;
        }

        boxSendSettings.setQuality(origImage);
        super.setOriginalImage(m_origImage, option);
    }

    /**
     * Index 0 turns deletion off and 1 turns it on. The base-class overload that takes the row
     * view and the index then updates the label, and any other index changes nothing.
     */
    private void setDeleteAfterPrint(int option) {
        switch (option) {
            case 0:
                boxSendSettings.setDeleteAfterPrint(false);
                break;
            case 1:
                boxSendSettings.setDeleteAfterPrint(true);
                break;
            default:
                return;
        }

        super.setDeleteAfterPrint(m_deleteAfterPrint, option);
    }

    /**
     * Accepts levels from -4 to 4 only. Level 0 is shown as the normal string followed by 0, and
     * any other level as the bare number, such as -3. The label is set first and the level is
     * stored after it.
     */
    private void setDensity(int value) {
        if (value < -4 || value > 4) {
            return;
        }
        if (value == 0) {
            super.setDensity(m_density,getResources().getString(R.string.normal) + " " + String.valueOf(value));
        } else
            super.setDensity(m_density, String.valueOf(value));
        boxSendSettings.setDensityLevel(value);
    }

    private void applyBoxSendConstraints(Printer printer) {
        if (printer != null && printer.isDummy()) {
        }
    }

    /**
     * Shared by the reset button in the layout and by the one found in the action bar on handheld
     * devices.
     */
    private View.OnClickListener resetListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetSettings();
        }
    };

    private View.OnClickListener scanResListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same toggle in every function listener: a click while a picker is marked open only
            // clears the mark, and any other click sets the mark and goes on to open a picker.
            if (isFunctionSelected) {
                isFunctionSelected = false;
                return;
            } else {
                isFunctionSelected = true;
            }

            // On handheld devices the choice returns later through onActivityResult with
            // REQUEST_CODE_SCAN_RESOLUTION. On other devices the popup buttons call setResolution
            // directly.
            if (Globals.handheld) {
                final int numOfOptions = 3;
                final int numOfRegularOptions = 1;
                startOptionsListActivity(
                        REQUEST_CODE_SCAN_RESOLUTION,
                        R.string.scan_resolution,
                        R.array.scanResOptions,
                        getSelectedId(),
                        numOfOptions,
                        numOfRegularOptions,
                        R.array.scanResTalkbackStrings
                );
            } else {
                onClickScanResolution(v);
            }
        }

        // Reverse of the resolution mapping. It turns the stored ScanSettings value into the
        // option id given to the options list, and a stored value that matches none of the six
        // falls back to 0.
        private int getSelectedId() {
            int resId = boxSendSettings.getResolution();

            if (resId == ScanSettings.SCAN_RES_600x600) {
                return R.id.scan_600x600;
            } else if (resId == ScanSettings.SCAN_RES_400x400) {
                return R.id.scan_400x400;
            } else if (resId == ScanSettings.SCAN_RES_300x300) {
                return R.id.scan_300x300;
            } else if (resId == ScanSettings.SCAN_RES_200x400) {
                return R.id.scan_200x400;
            } else if (resId == ScanSettings.SCAN_RES_200x200) {
                return R.id.scan_200x200;
            } else if (resId == ScanSettings.SCAN_RES_200x100) {
                return R.id.scan_200x100;
            }

            return 0;
        }

        // Builds the resolution popup centred on the clicked row, keeps it in tempWindow and wires
        // its six buttons to indices 0 to 5. Each button applies its choice before dismissing the
        // inner PopupWindow.
        private void onClickScanResolution(View v) {
            final QuickPopupWindow popup = new QuickPopupWindow(getActivity(), R.layout.opt_scanres_popup, getActivity(), 8, getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.CENTER);

            // When the popup closes, this listener dismisses the wrapper held in tempWindow,
            // clears the field and clears the picker guard, so the rows respond to clicks again.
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
            // The option buttons are looked up inside the popup's content view and stored in
            // base-class fields, replacing any buttons kept from an earlier popup.
            RelativeLayout ll = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_scanres_options);
            m_scan600x600 = (ImageButton) ll.findViewById(R.id.res_600x600);
            m_scan400x400 = (ImageButton) ll.findViewById(R.id.res_400x400);
            m_scan300x300 = (ImageButton) ll.findViewById(R.id.res_300x300);
            m_scan200x400 = (ImageButton) ll.findViewById(R.id.res_200x400);
            m_scan200x200 = (ImageButton) ll.findViewById(R.id.res_200x200);
            m_scan200x100 = (ImageButton) ll.findViewById(R.id.res_200x100);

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

    private View.OnClickListener colorListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFunctionSelected) {
                isFunctionSelected = false;
                return;
            } else {
                isFunctionSelected = true;
            }

            // When JPG is the stored file type, the two black-and-white modes are passed as
            // disabled options. shouldDisableJPG does the reverse, removing JPG while a
            // black-and-white mode is set, so the two choices cannot be combined from either
            // picker.
            if (Globals.handheld) {
                final int numOfOptions = 3;
                final int numOfRegularOptions = 1;
                final int[] disabledOptions;

                if (boxSendSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) {
                    // disable Auto BW and BW options
                    disabledOptions = new int[] {
                            R.id.color_copy_auto_bw,
                            R.id.color_black_white
                    };
                } else {
                    disabledOptions = null;
                }

                // This overload also takes an array of talkback strings for the options. The
                // resolution picker passes one too, while the file format, zoom and sending-size
                // pickers do not.
                startOptionsListActivity(
                        REQUEST_CODE_COLOR_SELECTION,
                        R.string.color_selection,
                        R.array.colorCopyOptions,
                        getSelectedId(),
                        numOfOptions,
                        numOfRegularOptions,
                        disabledOptions,
                        R.array.colorTalkbackOptions
                );
            } else {
                onClickColor(v);
            }
        }

        // Reverse of the colour mapping, from the stored ScanSettings colour to the matching
        // option id. An unknown stored value gives 0.
        private int getSelectedId() {
            int colorId = boxSendSettings.getColor();

            if (colorId == ScanSettings.SCAN_COLOR_MODE_AUTO_GRAY) {
                return R.id.color_copy_auto_gray;
            } else if (colorId == ScanSettings.SCAN_COLOR_MODE_AUTO_BW) {
                return R.id.color_copy_auto_bw;
            } else if (colorId == ScanSettings.SCAN_COLOR_MODE_FULL) {
                return R.id.color_copy_full;
            } else if (colorId == ScanSettings.SCAN_COLOR_MODE_GRAYSCALE) {
                return R.id.color_copy_grayscale;
            } else if (colorId == ScanSettings.SCAN_COLOR_MODE_BW) {
                return R.id.color_black_white;
            }

            return 0;
        }

        // Follows the same popup pattern as resolution, with five buttons for indices 0 to 4.
        // setColorConstraints runs once the buttons are found, so the black-and-white icons
        // already reflect the file type when the popup appears.
        private void onClickColor(View v) {
            final QuickPopupWindow popup = new QuickPopupWindow(getActivity(), R.layout.opt_color_copy_popup, getActivity(), 8, getDeviceTypeColor());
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
            RelativeLayout ll = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_color_copy_options);
            m_colorAutoGray = (ImageButton) ll.findViewById(R.id.color_auto_gray);
            m_colorAutoBW = (ImageButton) ll.findViewById(R.id.color_auto_bw);
            m_colorFull = (ImageButton) ll.findViewById(R.id.color_full);
            m_colorGrayscale = (ImageButton) ll.findViewById(R.id.color_grayscale);
            m_colorBlackWhite = (ImageButton) ll.findViewById(R.id.color_bw);

            setColorConstraints(ll);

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

        // Disables the auto black-and-white and black-and-white icons when JPG is the stored file
        // type, and enables them otherwise, so their state is reset each time the popup opens.
        // Nothing happens when the settings object or the root view is null.
        private void setColorConstraints(View root) {
            if (boxSendSettings == null || root == null) {
                return;
            }

            if (boxSendSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) {
                disableIcon(m_colorAutoBW);
                disableIcon(m_colorBlackWhite);
                disableIcon((ImageView) root.findViewById(R.id.color_auto_bw));
                disableIcon((ImageView) root.findViewById(R.id.color_bw));
            } else {
                enableIcon(m_colorAutoBW);
                enableIcon(m_colorBlackWhite);
                enableIcon((ImageView) root.findViewById(R.id.color_auto_bw));
                enableIcon((ImageView) root.findViewById(R.id.color_bw));
            }
        }
    };

    private View.OnClickListener fileTypeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFunctionSelected) {
                isFunctionSelected = false;
                return;
            } else {
                isFunctionSelected = true;
            }

            if (Globals.handheld) {
                final int numOfOptions = 3;
                final int numOfRegularOptions = 1;
                final int[] disabledOptions;

                // Whether JPG is offered is decided at the moment of the click, from the current
                // colour mode and the box files selected at that time.
                if (shouldDisableJPG(boxSendSettings)) {
                    // disable JPG option
                    disabledOptions = new int[] {
                            R.id.file_jpg
                    };
                } else {
                    disabledOptions = null;
                }

                startOptionsListActivity(
                        REQUEST_CODE_FILE_FORMAT,
                        R.string.file_format,
                        R.array.fileTypeOptions,
                        getSelectedId(),
                        numOfOptions,
                        numOfRegularOptions,
                        disabledOptions
                );
            } else {
                onClickFileType(v);
            }
        }

        // Reverse of the file-type mapping, from the stored ScanSettings type to the option id. An
        // unmatched value gives 0.
        private int getSelectedId() {
            int fileTypeId = boxSendSettings.getFileType();

            if (fileTypeId == ScanSettings.SCAN_FILE_TYPE_PDF) {
                return R.id.file_pdf;
            } else if (fileTypeId == ScanSettings.SCAN_FILE_TYPE_TIFF) {
                return R.id.file_tiff;
            } else if (fileTypeId == ScanSettings.SCAN_FILE_TYPE_JPG) {
                return R.id.file_jpg;
            } else if (fileTypeId == ScanSettings.SCAN_FILE_TYPE_XPS) {
                return R.id.file_xps;
            }

            return 0;
        }

        // Opens the four-format popup on the left side of the row and keeps it in tempWindow.
        // setFileTypeConstraints is applied before the listeners are attached.
        private void onClickFileType(View v) {
            final QuickPopupWindow popup = new QuickPopupWindow(getActivity(), R.layout.opt_file_format_popup, getActivity(), 4, getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.LEFT);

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
            LinearLayout ll = (LinearLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_file_format_options);
            m_pdf = (ImageButton) ll.findViewById(R.id.pdfFormat);
            m_tiff = (ImageButton) ll.findViewById(R.id.tiffFormat);
            m_jpg = (ImageButton) ll.findViewById(R.id.jpgFormat);
            m_xps = (ImageButton) ll.findViewById(R.id.xpsFormat);

            setFileTypeConstraints(ll);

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

        // Greys out or restores the JPG icon according to shouldDisableJPG. The icon becomes
        // available again when the restriction no longer holds, for instance after choosing full
        // colour while a colour document is selected.
        private void setFileTypeConstraints(View root) {
            if (boxSendSettings == null || root == null) {
                return;
            }

            if (shouldDisableJPG(boxSendSettings)) {
                disableIcon(m_jpg);
                disableIcon((ImageView) root.findViewById(R.id.jpgFormat));
            } else {
                enableIcon(m_jpg);
                enableIcon((ImageView) root.findViewById(R.id.jpgFormat));
            }
        }
    };

    private View.OnClickListener zoomListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFunctionSelected) {
                isFunctionSelected = false;
                return;
            } else {
                isFunctionSelected = true;
            }

            // Same guard as the other rows. The handheld list shows the zoomSendOptions array with
            // no disabled entries.
            if (Globals.handheld) {
                final int numOfOptions = 3;
                final int numOfRegularOptions = 1;
                startOptionsListActivity(
                        REQUEST_CODE_ZOOM,
                        R.string.zoom,
                        R.array.zoomSendOptions,
                        getSelectedId(),
                        numOfOptions,
                        numOfRegularOptions
                );
            } else {
                onClickZoom(v);
            }
        }

        // Returns the id for auto or 100% zoom from the stored value, or 0 when the value is
        // neither.
        private int getSelectedId() {
            int zoomId = boxSendSettings.getZoom();

            if (zoomId == ScanSettings.SCAN_ZOOM_AUTO) {
                return R.id.zoom_auto;
            } else if (zoomId == ScanSettings.SCAN_ZOOM_100) {
                return R.id.zoom_100;
            }

            return 0;
        }

        // The two popup buttons, zoom1send and zoom2send, map to auto (index 0) and 100% (index
        // 1).
        private void onClickZoom(View v) {
            final QuickPopupWindow popup = new QuickPopupWindow(getActivity(), R.layout.opt_zoom_send_popup, getActivity(), 2, getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.LEFT);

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
            RelativeLayout ll = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_zoom_send_options);
            m_zoomAuto = (Button) ll.findViewById(R.id.zoom1send);
            m_zoom100 = (Button) ll.findViewById(R.id.zoom2send);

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

    private View.OnClickListener sendSizeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFunctionSelected) {
                isFunctionSelected = false;
                return;
            } else {
                isFunctionSelected = true;
            }

            if (Globals.handheld) {
                List<Integer> disabledOptionIdList = new ArrayList<Integer>();
                if (!Globals.currentPrinter.isA4Device()) {
                    // send size executive is not available for a3 devices
                    // must be disabled
                    disabledOptionIdList.add(R.id.scan_size_executive);
                } else {
                    // send size a3 and ledger are not available for a4 devices
                    // must be disabled
                    disabledOptionIdList.add(R.id.scan_size_a3);
                    disabledOptionIdList.add(R.id.scan_size_ledger);
                }

                // The Integer list is unboxed into an int array of the same size, in insertion
                // order, because the options-list call takes int[]. For an A4 device the array
                // holds scan_size_a3 and then scan_size_ledger.
                int index = 0;
                int[] disabledOptions = new int[disabledOptionIdList.size()];
                for (Integer i : disabledOptionIdList) {
                    disabledOptions[index++] = i;
                }

                // The two branches differ only in the string array: the A3-device list for non-A4
                // printers and the A4-device list otherwise. Both use the same selected id and
                // disabled options.
                if (!Globals.currentPrinter.isA4Device()) {
                    final int numOfOptions = 3;
                    final int numOfRegularOptions = 1;
                    startOptionsListActivity(
                            REQUEST_CODE_SENDING_SIZE,
                            R.string.send_size,
                            R.array.sendSizeOptions_A3device,
                            getSelectedId(),
                            numOfOptions,
                            numOfRegularOptions,
                            disabledOptions
                    );
                } else {
                    final int numOfOptions = 3;
                    final int numOfRegularOptions = 1;
                    startOptionsListActivity(
                            REQUEST_CODE_SENDING_SIZE,
                            R.string.send_size,
                            R.array.sendSizeOptions_A4device,
                            getSelectedId(),
                            numOfOptions,
                            numOfRegularOptions,
                            disabledOptions
                    );
                }
            } else {
                onClickSendSize(v);
            }
        }

        // Reverse of the sending-size mapping over all eleven sizes. A stored value that matches
        // none of them gives 0.
        private int getSelectedId() {
            int sizeId = boxSendSettings.getSendSize();

            if (sizeId == ScanSettings.SENDSIZE_SAME_AS_ORIG) {
                return R.id.scan_size_same;
            } else if (sizeId == ScanSettings.SENDSIZE_A3) {
                return R.id.scan_size_a3;
            } else if (sizeId == ScanSettings.SENDSIZE_A4) {
                return R.id.scan_size_a4;
            } else if (sizeId == ScanSettings.SENDSIZE_A5) {
                return R.id.scan_size_a5;
            } else if (sizeId == ScanSettings.SENDSIZE_STATEMENT) {
                return R.id.scan_size_statement;
            } else if (sizeId == ScanSettings.SENDSIZE_EXECUTIVE) {
                return R.id.scan_size_executive;
            } else if (sizeId == ScanSettings.SENDSIZE_B5) {
                return R.id.scan_size_b5;
            } else if (sizeId == ScanSettings.SENDSIZE_LETTER) {
                return R.id.scan_size_letter;
            } else if (sizeId == ScanSettings.SENDSIZE_LEGAL) {
                return R.id.scan_size_legal;
            } else if (sizeId == ScanSettings.SENDSIZE_LEDGER) {
                return R.id.scan_size_ledger;
            } else if (sizeId == ScanSettings.SENDSIZE_FOLIO) {
                return R.id.scan_size_folio;
            }

            return 0;
        }

        // Chooses the A4 or the A3-device layout for the popup. Only the buttons that layout is
        // expected to hold are then looked up: ledger and A3 on non-A4 devices, executive on A4
        // devices.
        private void onClickSendSize(View v) {
            final QuickPopupWindow popup;

            if (Globals.currentPrinter.isA4Device()) {
                popup = new QuickPopupWindow(getActivity(), R.layout.opt_store_size_popup, getActivity(), 8, getDeviceTypeColor());
            } else {
                popup = new QuickPopupWindow(getActivity(), R.layout.opt_store_size_popup_a3, getActivity(), 8, getDeviceTypeColor());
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
            RelativeLayout ll = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_store_size_options);
            // Each store_sizeN button maps to sending-size index N-1. For example, store_size8 is
            // A4 with index 7 and store_size1 is same-as-original with index 0.
            m_storeAuto = (Button) ll.findViewById(R.id.store_size1);
            m_storeLetter = (Button) ll.findViewById(R.id.store_size2);
            m_storeLegal = (Button) ll.findViewById(R.id.store_size3);

            if (!Globals.currentPrinter.isA4Device()) {
                m_storeLedger = (Button) ll.findViewById(R.id.store_size4);
            }

            if (Globals.currentPrinter.isA4Device()) {
                m_storeExecutive = (Button) ll.findViewById(R.id.store_size5);
            }

            m_storeStatement = (Button) ll.findViewById(R.id.store_size6);

            if (!Globals.currentPrinter.isA4Device()) {
                m_storeA3 = (Button) ll.findViewById(R.id.store_size7);
            }

            m_storeA4 = (Button) ll.findViewById(R.id.store_size8);
            m_storeA5 = (Button) ll.findViewById(R.id.store_size9);
            m_storeB5 = (Button) ll.findViewById(R.id.store_size10);
            m_storeFolio = (Button) ll.findViewById(R.id.store_size11);

            setSendingSizeConstraints();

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

            // Listeners for the device-specific buttons are added under the same A4 tests used
            // when they were looked up, so this method never touches a button it did not look up
            // for this device.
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

        private  void setSendingSizeConstraints() {
            if (boxSendSettings == null) {
                // no constraints possible
            }
        }
    };

    private View.OnClickListener densityListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFunctionSelected) {
                isFunctionSelected = false;
                return;
            } else {
                isFunctionSelected = true;
            }

            if (Globals.handheld) {
                final int numOfOptions = 1;
                final int numOfRegularOptions = 0;
                // The stored level is passed as a position in place of an option id. A stored
                // level of -1 therefore preselects position 3, and onActivityResult subtracts 4
                // again.
                startOptionsListActivity(
                        REQUEST_CODE_DENSITY,
                        R.string.density,
                        R.array.densityOptions,
                        boxSendSettings.getDensityLevel() + 4, // linear scale of [-4..4] maps to [0..8]
                        numOfOptions,
                        numOfRegularOptions
                );
            } else {
                onClickDensity(v);
            }
        }

        // Unlike the other pickers, the seek bar stores each level in boxSendSettings as it moves,
        // so the dismiss listener only needs to refresh the row label. The listener is registered
        // on the inner PopupWindow itself.
        private void onClickDensity(View v) {
            final QuickPopupWindow popup = new QuickPopupWindow(getActivity(), R.layout.opt_density_bar_popup, getActivity(), 4, getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.CENTER);

            popup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Reads the level back from the settings rather than from the bar. The label
                    // then shows whatever was stored last: the normal string plus 0 for level 0,
                    // or the bare number such as 2 for any other level.
                    int value = boxSendSettings.getDensityLevel();
                    if (value == 0) {
                        setDensity(m_density, getResources().getString(R.string.normal) + " " + String.valueOf(value));
                    } else {
                        setDensity(m_density, String.valueOf(value));
                    }
                    if (tempWindow != null) {
                        tempWindow.dismiss();
                    }
                    tempWindow = null;
                    isFunctionSelected = false;
                }
            });

            tempWindow = popup;

            RelativeLayout ll = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_density_bar);
            densityBar = (SeekBar) ll.findViewById(R.id.densityBar);
            densityBar.setAccessibilityDelegate(seekBarDelegate);
            m_seekBarValue = (TextView) ll.findViewById(R.id.currentProgress);
            if(Globals.currentPrinter != null) {
                int densityLevel = boxSendSettings.getDensityLevel();
                m_seekBarValue.setText(String.valueOf(densityLevel));
                // Positions the bar at level plus 4, so level -2 gives progress 2. This is done
                // before the change listener is attached, so the initial position does not trigger
                // a write back to the settings.
                densityBar.setProgress(densityLevel + 4);
                // The content description joins the density string, the level and the SeekBar
                // class's simple name; for level -2 it ends in "-2 SeekBar".
                String val = densityLevel + " " + densityBar.getClass().getSimpleName();
                densityBar.setContentDescription(getString(R.string.density) + " " + val);
            }

            SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Display the current progress of SeekBar
                    int value = progress - 4; // value is in [-4..4]
                    // Every progress change updates the shown number, the accessibility
                    // description and the stored level together, so the settings never lag behind
                    // the bar.
                    m_seekBarValue.setText(String.valueOf(value));
                    String val = value + " " + densityBar.getClass().getSimpleName();
                    densityBar.setContentDescription(getString(R.string.density) + " " + val);
                    boxSendSettings.setDensityLevel(value);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            };
            densityBar.setOnSeekBarChangeListener(listener);
        }
    };

    private View.OnClickListener origSizeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When a picker is already marked open, the click only clears the mark and returns.
            if (isFunctionSelected) {
                isFunctionSelected = false;
                return;
            }

            if (Globals.handheld) {
                List<Integer> disabledOptionIdList = new ArrayList<Integer>();

                // paper size a3 and ledger are not available for a4 devices
                // must be disabled
                if (!Globals.currentPrinter.isA4Device()) {
                    disabledOptionIdList.add(R.id.paper_size_executive);  
                } else {
                    disabledOptionIdList.add(R.id.paper_size_a3);
                    disabledOptionIdList.add(R.id.paper_size_ledger);  
                }

                // Converted to an int array in the same way as the sending-size list; on a non-A4
                // device it holds only paper_size_executive.
                int index = 0;
                int[] disabledOptions = new int[disabledOptionIdList.size()];
                for (Integer i : disabledOptionIdList) {
                    disabledOptions[index++] = i;
                }

                final int numOfOptions = 3;
                final int numOfRegularOptions = 1;
                startOptionsListActivity(
                        REQUEST_CODE_ORIGINAL_SIZE,
                        R.string.original_size,
                        R.array.paperSizeOptions,
                        getSelectedId(),
                        numOfOptions,
                        numOfRegularOptions,
                        disabledOptions
                );
            } else {
                onClickOriginalSize(v);
            }
        }

        // Reverse of the paper-size mapping over ten fixed sizes. PAPERSIZE_AUTO and any other
        // unmatched value give 0.
        private int getSelectedId() {
            int paperId = boxSendSettings.getPaperSize();

            if (paperId == ScanSettings.PAPERSIZE_A4) {
                return R.id.paper_size_a4;
            } else if (paperId == ScanSettings.PAPERSIZE_LETTER) {
                return R.id.paper_size_letter;
            } else if (paperId == ScanSettings.PAPERSIZE_LEGAL) {
                return R.id.paper_size_legal;
            } else if (paperId == ScanSettings.PAPERSIZE_LEDGER) {
                return R.id.paper_size_ledger;
            } else if (paperId == ScanSettings.PAPERSIZE_EXECUTIVE) {
                return R.id.paper_size_executive;
            } else if (paperId == ScanSettings.PAPERSIZE_STATEMENT) {
                return R.id.paper_size_statement;
            } else if (paperId == ScanSettings.PAPERSIZE_FOLIO) {
                return R.id.paper_size_folio;
            } else if (paperId == ScanSettings.PAPERSIZE_A3) {
                return R.id.paper_size_a3;
            } else if (paperId == ScanSettings.PAPERSIZE_A5) {
                return R.id.paper_size_a5;
            } else if (paperId == ScanSettings.PAPERSIZE_B5) {
                return R.id.paper_size_b5;
            }

            return 0;
        }

        // Wires the ten buttons, paper_size1 to paper_size10, to original-size codes; for example,
        // paper_size7 passes 9 (A4) and paper_size10 passes 14 (folio). Each code must match a
        // case in setOriginalSize, or the tap changes nothing.
        private void onClickOriginalSize(View v) {
            final QuickPopupWindow popup = new QuickPopupWindow(getActivity(), R.layout.opt_original_size_popup, getActivity(), 10, getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.LEFT);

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
            RelativeLayout ll = (RelativeLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_original_size_options);
            m_origSizeLetter = (Button) ll.findViewById(R.id.paper_size1);
            m_origSizeLegal = (Button) ll.findViewById(R.id.paper_size2);
            m_origSizeLedger = (Button) ll.findViewById(R.id.paper_size3);
            m_origSizeExecutive = (Button) ll.findViewById(R.id.paper_size4);
            m_origSizeStatement = (Button) ll.findViewById(R.id.paper_size5);
            m_origSizeA3 = (Button) ll.findViewById(R.id.paper_size6);
            m_origSizeA4 = (Button) ll.findViewById(R.id.paper_size7);
            m_origSizeA5 = (Button) ll.findViewById(R.id.paper_size8);
            m_origSizeB5 = (Button) ll.findViewById(R.id.paper_size9);
            m_origSizeFolio = (Button) ll.findViewById(R.id.paper_size10);

            setOriginalSizeConstraints();

            m_origSizeLetter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOriginalSize(1);
                    popup.getPopupWindow().dismiss();
                }
            });
            m_origSizeLegal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOriginalSize(2);
                    popup.getPopupWindow().dismiss();
                }
            });
            m_origSizeLedger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOriginalSize(3);
                    popup.getPopupWindow().dismiss();
                }
            });
            m_origSizeExecutive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOriginalSize(4);
                    popup.getPopupWindow().dismiss();
                }
            });
            m_origSizeFolio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOriginalSize(14);
                    popup.getPopupWindow().dismiss();
                }
            });
            m_origSizeStatement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOriginalSize(6);
                    popup.getPopupWindow().dismiss();
                }
            });
            m_origSizeA3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOriginalSize(7);
                    popup.getPopupWindow().dismiss();
                }
            });
            m_origSizeA4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOriginalSize(9);
                    popup.getPopupWindow().dismiss();
                }
            });
            m_origSizeA5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOriginalSize(11);
                    popup.getPopupWindow().dismiss();
                }
            });
            m_origSizeB5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOriginalSize(13);
                    popup.getPopupWindow().dismiss();
                }
            });
        }

        // Greys out ledger and A3 on A4 devices and executive on other devices, the same split as
        // the handheld disabled list. This method only disables icons and never re-enables them.
        private void setOriginalSizeConstraints() {
            if (boxSendSettings == null) {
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

    private View.OnClickListener origImageListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFunctionSelected) {
                isFunctionSelected = false;
                return;
            } else {
                isFunctionSelected = true;
            }

            // Same guard as the other rows. The handheld list uses origImageOptions with no
            // disabled entries.
            if (Globals.handheld) {
                final int numOfOptions = 3;
                final int numOfRegularOptions = 1;
                startOptionsListActivity(
                        REQUEST_CODE_ORIGINAL_IMAGE,
                        R.string.original_image,
                        R.array.origImageOptions,
                        getSelectedId(),
                        numOfOptions,
                        numOfRegularOptions
                );
            } else {
                onClickOriginalImage(v);
            }
        }

        // Reverse of the image-quality mapping, from the stored quality to the matching option id.
        // An unmatched value gives 0.
        private int getSelectedId() {
            int origId = boxSendSettings.getQuality();

            if (origId == ScanSettings.SCAN_QUALITY_TEXT_PHOTO) {
                return R.id.image_text_photo;
            } else if (origId == ScanSettings.SCAN_QUALITY_TEXT) {
                return R.id.image_text;
            } else if (origId == ScanSettings.SCAN_QUALITY_PHOTO) {
                return R.id.image_photo;
            }

            return 0;
        }

        // The buttons pass text-and-photo as 0, text as 2 and photo as 1, following the index
        // order that setOriginalImage uses rather than the order of the buttons.
        private void onClickOriginalImage(View v) {
            final QuickPopupWindow popup = new QuickPopupWindow(getActivity(), R.layout.opt_original_image_popup, getActivity(), 3, getDeviceTypeColor());
            popup.show(v, QuickPopupWindow.Side.LEFT);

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
            LinearLayout ll = (LinearLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_original_image_options);
            m_textPhoto = (ImageButton) ll.findViewById(R.id.textPhotoButton);
            m_text = (ImageButton) ll.findViewById(R.id.textButton);
            m_photo = (ImageButton) ll.findViewById(R.id.photoButton);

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

    private View.OnClickListener deleteAfterTransmitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFunctionSelected) {
                isFunctionSelected = false;
                return;
            } else {
                isFunctionSelected = true;
            }

            // When the row is not clickable, the click ends here without opening either kind of
            // picker.
            if (!m_deleteAfterPrint.isClickable()) {
                return;
            }

            if (Globals.handheld) {
                final int numOfOptions = 3;
                final int numOfRegularOptions = 1;
                startOptionsListActivity(
                        REQUEST_CODE_DEL_AFTER_TRANS,
                        R.string.delete_after_transmitted,
                        R.array.deleteAfterPrintOptions,
                        getSelectedId(),
                        numOfOptions,
                        numOfRegularOptions
                );
            } else {
                onClickDeleteAfterPrinted(v);
            }
        }

        // Maps the stored boolean directly to delete_on or delete_off, so unlike the other getters
        // it never returns 0.
        private int getSelectedId() {
            boolean deleteAfter = boxSendSettings.isDeleteAfterPrintOn();
            if (deleteAfter) {
                return R.id.delete_on;
            } else {
                return R.id.delete_off;
            }
        }

        // The popup title is set in code to the delete-after-transmitted string. Both buttons
        // write the setting and refresh the label through the base-class overload only when the
        // current printer's custom box is not a dummy, and the popup closes in either case.
        private void onClickDeleteAfterPrinted(View v) {
            final QuickPopupWindow popup = new QuickPopupWindow(getActivity(), R.layout.opt_delete_after_printed_popup, getActivity(), 2, getDeviceTypeColor());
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
            LinearLayout ll = (LinearLayout) popup.getPopupWindow().getContentView().findViewById(R.id.popup_delete_after_print_options);
            m_deleteOff = (ImageButton) ll.findViewById(R.id.deleteOffButton);
            m_deleteOn = (ImageButton) ll.findViewById(R.id.deleteOnButton);

            TextView textTitle = (TextView) ll.findViewById(R.id.title);
            textTitle.setText(getActivity().getString(R.string.delete_after_transmitted));

            m_deleteOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        if (!Globals.currentPrinter.getCustomBox().isDummy()) {
                            boxSendSettings.setDeleteAfterPrint(false);
                            setDeleteAfterPrint(m_deleteAfterPrint, 0);
                        }
                        popup.getPopupWindow().dismiss();
                    }
            });

            m_deleteOn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        if (!Globals.currentPrinter.getCustomBox().isDummy()) {
                            boxSendSettings.setDeleteAfterPrint(true);
                            setDeleteAfterPrint(m_deleteAfterPrint, 1);
                        }
                        popup.getPopupWindow().dismiss();
                    }
            });
        }
    };
}
