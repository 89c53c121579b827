package com.galmerio.externalpanellib;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galmerio.customui.IconLabelLayout;
import com.galmerio.customui.OriginalSizeSelectionLayout;
import com.galmerio.customui.PaperSelectionLayout;
import com.galmerio.customui.QuickPopupWindow;
import com.galmerio.externalpanellib.POJO.SettingOption;
import com.galmerio.externalpanellib.adapters.PopupOptionsAdapter;
import com.galmerio.externalpanellib.copy.OptionsListActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Deprecation warnings are suppressed for the class because it uses
 * android.preference.PreferenceManager, which the platform marks deprecated.
 */
@SuppressWarnings("deprecation")
public class SubMenuBaseFragment extends SelfCleaningFragment
{
    public static final String TAG = "SubMenuBaseFragment";
    /**
     * Default option indices shared with the settings screens. The literal 2 and 4 passed by
     * setResolution and setFaxResolution equal DEFAULT_SCANRES_INDEX and
     * DEFAULT_SCANRES_FAX_INDEX. The 8 and 9 used by setOriginalSize outside the US equal
     * DEFAULT_PAPER_INDEX_A4 and DEFAULT_PAPER_INDEX_A4_A3DEVICE.
     */
    public static final int DEFAULT_PAPER_INDEX_A4_A3DEVICE = 9;
    public static final int DEFAULT_PAPER_INDEX_A4 = 8;
    public static final int DEFAULT_COLOR_INDEX = 0;
    public static final int DEFAULT_INDEX_A3DEVICE = 1;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_COLOR_SEND_INDEX = 0;
    public static final int DEFAULT_SCANRES_INDEX = 2;
    public static final int DEFAULT_SCANRES_FAX_INDEX = 4;

    /**
     * Not final: setOriginalOrientation overwrites it on every call from the current printer's
     * type. Because it is static, the value is shared by every instance in the process, and the
     * last call wins.
     */
    public static int DEFAULT_ORIG_ORIENTATION_INDEX = 1;

    public static final int DEFAULT_ZOOM_INDEX = 1;

    /**
     * Choice buttons and setting rows used by the screens built on this class. The load methods
     * write only to the IconLabelLayout rows such as m_scanRes, m_color and m_duplex, and they
     * dereference them without null checks.
     */
    ImageButton m_jpg;
    ImageButton m_pdf;
    ImageButton m_tiff;
    ImageButton m_xps;

    ImageButton m_text;
    ImageButton m_photo;
    ImageButton m_textPhoto;

    ImageButton m_scan200x100;
    ImageButton m_scan200x200;
    ImageButton m_scan200x400;
    ImageButton m_scan300x300;
    ImageButton m_scan400x400;
    ImageButton m_scan600x600;

    ImageButton m_colorFull;
    ImageButton m_colorGrayscale;
    ImageButton m_colorBlackWhite;
    ImageButton m_colorAuto;
    ImageButton m_colorAutoGray;
    ImageButton m_colorAutoBW;

    IconLabelLayout m_scanRes;
    IconLabelLayout m_color;
    IconLabelLayout m_duplex;
    IconLabelLayout m_origOrientation;

    ImageButton m_duplex1to1;
    ImageButton m_duplex1to2;
    ImageButton m_duplex2to1;
    ImageButton m_duplex2to2;
    ImageButton m_duplexOff;
    ImageButton m_duplexShort;
    ImageButton m_duplexLong;

    ImageButton m_topEdgeTop;
    ImageButton m_topEdgeLeft;

    ImageButton m_combineOff;
    ImageButton m_combine_21_lr;
    ImageButton m_combine_21_rl;
    ImageButton m_combine_41_rd;
    ImageButton m_combine_41_dr;
    ImageButton m_combine_41_ld;
    ImageButton m_combine_41_dl;

    ImageButton m_duplexLr;
    ImageButton m_duplexTop;

    IconLabelLayout m_fileType;

    IconLabelLayout m_origSize;
    Button m_origSizeA3;
    Button m_origSizeA4;
    Button m_origSizeA5;
    Button m_origSizeB5;
    Button m_origSizeLegal;
    Button m_origSizeLetter;
    Button m_origSizeLedger;
    Button m_origSizeExecutive;
    Button m_origSizeStatement;
    Button m_origSizeFolio;

    OriginalSizeSelectionLayout m_origSize_A4L;
    OriginalSizeSelectionLayout m_origSize_A4P;
    OriginalSizeSelectionLayout m_origSize_A5L;
    OriginalSizeSelectionLayout m_origSize_A5P;
    OriginalSizeSelectionLayout m_origSize_B5L;
    OriginalSizeSelectionLayout m_origSize_B5P;
    OriginalSizeSelectionLayout m_origSize_LetterL;
    OriginalSizeSelectionLayout m_origSize_LetterP;
    OriginalSizeSelectionLayout m_origSize_StatementL;
    OriginalSizeSelectionLayout m_origSize_StatementP;

    IconLabelLayout m_origImage;
    ImageButton m_ecoPrintOn;
    ImageButton m_ecoPrintOff;

    /**
     * Density slider and its value label. Nothing in this class reads or writes them.
     */
    SeekBar densityBar;
    TextView m_seekBarValue;
    PaperSelectionLayout m_paperAuto;

    IconLabelLayout m_paperSelection;

    IconLabelLayout m_density;
    IconLabelLayout m_zoom;

    Button m_zoomAuto;
    Button m_zoom1;
    Button m_zoom2;
    Button m_zoom3;
    Button m_zoom100;

    IconLabelLayout m_combine;

    IconLabelLayout m_ecoprint;

    ImageButton m_PrinterAddrBook;
    ImageButton m_MobileAddrBook;


    Button m_storeAuto;
    Button m_storeA4;
    Button m_storeA3;
    Button m_storeLegal;
    Button m_storeLetter;
    Button m_storeLedger;
    Button m_storeExecutive;
    Button m_storeStatement;
    Button m_storeFolio;
    Button m_storeA5;
    Button m_storeB5;


    ImageButton       m_homeButton;
    IconLabelLayout m_sendSize;
    ImageButton m_Folder;
    ImageButton m_Email;
    ImageButton m_Dropbox;
    ImageButton m_OneDrive;
    ImageButton m_Evernote;

    View root;

    /**
     * Holds a color resource id, not a resolved color value. It is handed to each QuickPopupWindow
     * built in openPopupOptions.
     */
    int m_deviceTypeColor = R.color.colorAccent;

    private boolean mInitialLoad = true;

    IconLabelLayout m_deleteAfterPrint;
    ImageButton m_deleteOn;
    ImageButton m_deleteOff;

    IconLabelLayout m_contScan;
    ImageButton m_contScanOn;
    ImageButton m_contScanOff;

    IconLabelLayout m_collate;
    ImageButton m_collateOn;
    ImageButton m_collateOff;

    IconLabelLayout m_staple;
    IconLabelLayout m_punchMode;
    IconLabelLayout m_punchPosition;

    // Clears the class name so accessibility services do not announce the widget type
    View.AccessibilityDelegate seekBarDelegate = new View.AccessibilityDelegate() {
        // Both overrides call super first and then blank the class name. Any other accessibility
        // data the platform fills in stays as it is.
        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            super.onInitializeAccessibilityEvent(host, event);
            event.setClassName("");
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setClassName("");
        }
    };


    /**
     * Returns the resource id stored in m_deviceTypeColor. A caller that needs an actual color
     * must resolve it through Resources.
     */
    public int getDeviceTypeColor(){
        return m_deviceTypeColor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Resets the popup color to the accent resource each time a view is created. The view
        // itself is built by SelfCleaningFragment.onCreateView.
        m_deviceTypeColor = R.color.colorAccent;

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * A null view is ignored. Dimming to half alpha goes with disabling.
     */
    public void disableIcon(View v){
        if (v != null) {
            v.setEnabled(false);
            v.setClickable(false);
            v.setAlpha(0.5f);
        }
    }

    /**
     * A null view is ignored. Only the enabled and clickable flags are restored, so alpha stays at
     * whatever value it had, for example 0.5 after disableIcon.
     */
    public void enableIcon(View v){
        if (v != null) {
            v.setEnabled(true);
            v.setClickable(true);
        }
    }

    /**
     * Disables the row and also its currentSelection label and iconImage children, so that touches
     * on a child are not handled either. A child that findViewById cannot find is skipped.
     */
    public void disableIcon(IconLabelLayout v){
        if (v != null) {
            v.setEnabled(false);
            v.setClickable(false);
            v.setAlpha(0.5f);

            TextView label = (TextView) v.findViewById(R.id.currentSelection);
            if(label != null)
            {
                label.setEnabled(false);
                label.setClickable(false);
            }
            ImageView image = (ImageView) v.findViewById(R.id.iconImage);
            if(image != null)
            {
                image.setEnabled(false);
                image.setClickable(false);
                v.setAlpha(0.5f);
            }
        }
    }

    /**
     * Mirror of disableIcon for rows. Full opacity comes back only when the iconImage child
     * exists; without it the row is enabled but keeps its dimmed alpha.
     */
    public void enableIcon(IconLabelLayout v){
        if (v != null) {
            v.setEnabled(true);
            v.setClickable(true);

            TextView label = (TextView)v.findViewById(R.id.currentSelection);
            if(label != null)
            {
                label.setEnabled(true);
                label.setClickable(true);
            }

            ImageView image = (ImageView)v.findViewById(R.id.iconImage);
            if(image != null)
            {
                image.setEnabled(true);
                image.setClickable(true);
                v.setAlpha(1.0f);
            }
        }
    }

    /**
     * The second argument 2 matches DEFAULT_SCANRES_INDEX. The description joins the row label, a
     * space and entry value of scanResTalkbackStrings, so value 4 reads the fifth entry. value
     * must be a valid index into that array.
     */
    public void setResolution(IconLabelLayout iconLabel, int value)
    {
        iconLabel.setIconLayout(value, 2);
        TypedArray recentString = getActivity().getResources().obtainTypedArray(R.array.scanResTalkbackStrings);
        iconLabel.setContentDescription(iconLabel.getLabel() + " " + recentString.getString(value));
    }

    /**
     * Same as setResolution, except it passes 4, which matches DEFAULT_SCANRES_FAX_INDEX. It reads
     * the same scanResTalkbackStrings array for the description.
     */
    public void setFaxResolution(IconLabelLayout iconLabel, int value)
    {
        iconLabel.setIconLayout(value, 4);
        TypedArray recentString = getActivity().getResources().obtainTypedArray(R.array.scanResTalkbackStrings);
        iconLabel.setContentDescription(iconLabel.getLabel() + " " + recentString.getString(value));
    }

    /**
     * Sets only the icon, with 0 as the second argument. It does not touch the content
     * description, unlike setSendColor.
     */
    public void setColor(IconLabelLayout iconlabel, int value)
    {
        iconlabel.setIconLayout(value, 0);
    }

    public void setColor(IconLabelLayout iconlabel, int value, int type)
    {
        iconlabel.setIconLayout(value, type);
    }

    /**
     * The description comes from colorTalkbackOptions at the same index as the icon. The index
     * order therefore has to match the order loadColorSendSettings uses.
     */
    public void setSendColor(IconLabelLayout iconlabel, int value)
    {
        iconlabel.setIconLayout(value, 0);
        TypedArray recentString = getActivity().getResources().obtainTypedArray(R.array.colorTalkbackOptions);
        iconlabel.setContentDescription(iconlabel.getLabel() + " " + recentString.getString(value));
    }

    /**
     * This variant with a type sets the icon only. The content description is not updated.
     */
    public void setSendColor(IconLabelLayout iconlabel, int value, int type)
    {
        iconlabel.setIconLayout(value, type);
    }

    /**
     * Does the same work as setSendColor, with the same array and the same second argument. It is
     * called from loadColorBoxSendSettings.
     */
    public void setBoxSendColor(IconLabelLayout iconlabel, int value)
    {
        iconlabel.setIconLayout(value, 0);
        TypedArray recentString = getActivity().getResources().obtainTypedArray(R.array.colorTalkbackOptions);
        iconlabel.setContentDescription(iconlabel.getLabel() + " " + recentString.getString(value));
    }

    /**
     * The TalkBack array depends on the host activity. If it is a SendMainFragmentActivity,
     * FaxMainFragmentActivity or BoxPrintMainFragmentActivity, duplexSendTalkbackStrings is used;
     * otherwise duplexTalkbackStrings is used. getActivity() must be non-null.
     */
    public void setDuplex(IconLabelLayout iconlabel, int value)
    {
        iconlabel.setIconLayout(value, 0);
        TypedArray recentString = (getActivity() instanceof SendMainFragmentActivity)
                ||(getActivity() instanceof FaxMainFragmentActivity)
                ||(getActivity() instanceof BoxPrintMainFragmentActivity)? getActivity().getResources().obtainTypedArray(R.array.duplexSendTalkbackStrings):
                getActivity().getResources().obtainTypedArray(R.array.duplexTalkbackStrings);
        iconlabel.setContentDescription(iconlabel.getLabel() + " " + recentString.getString(value));
    }

    public void setFileType(IconLabelLayout iconlabel, int value)
    {
        iconlabel.setIconLayout(value, 0);
    }

    public void setOriginalOrientation(IconLabelLayout iconlabel, int value)
    {

        // Needs Globals.currentPrinter to be set. An A4 device gives
        // SCAN_ORIENTATION_TOP_EDGE_LEFT and any other device gives SCAN_ORIENTATION_TOP_EDGE_TOP.
        // The result is stored in the shared static field before it is passed as the second
        // argument.
        DEFAULT_ORIG_ORIENTATION_INDEX = (Globals.currentPrinter.isA4Device())?ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT
                :ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP;
        iconlabel.setIconLayout(value, DEFAULT_ORIG_ORIENTATION_INDEX);
    }

    public void setZoom(IconLabelLayout iconlabel, int value)
    {
        iconlabel.setIconLayout(value, 1);
    }

    /**
     * This String overload shows text instead of an icon. zoom_def is passed as the second
     * argument.
     */
    public void setZoom(IconLabelLayout iconlabel, String value)
    {
        iconlabel.setTextLayout(value, getResources().getString(R.string.zoom_def));
    }

    public void setDensity(IconLabelLayout iconlabel, String value)
    {
        // The second argument is the normal string, a space and 0. This is the same text
        // loadDensitySettings builds for level 0.
        iconlabel.setTextLayout(value, getResources().getString(R.string.normal) +" "+ 0);
    }

    public void setStoreSize(IconLabelLayout iconlabel, int value)
    {
        iconlabel.setIconLayout(value, 0);
    }


    public void setOriginalSize(IconLabelLayout iconlabel, int value)
    {
        // Compares only the country code of the default locale, so en_US takes this branch and
        // en_GB does not. A4 devices call setIconLayout and other devices call setIconLayout2. In
        // the US branch the second argument is 0 or 1; elsewhere it is 8 or 9.
        if(Locale.getDefault().getCountry().equals(Locale.US.getCountry()))
        {
            if (Globals.currentPrinter.isA4Device()) {
                //A4 Device
                iconlabel.setIconLayout(value, 0);
            } else {
                iconlabel.setIconLayout2(value, 1);
            }
        }
        else
        {
            if (Globals.currentPrinter.isA4Device()) {
                //A4 Device
                iconlabel.setIconLayout(value, 8);
            } else {
                iconlabel.setIconLayout2(value, 9);
            }
        }
    }

    public void setOriginalImage(IconLabelLayout iconlabel, int value)
    {
        iconlabel.setIconLayout(value, 0);
    }

    public void setCombine(IconLabelLayout iconlabel, int value)
    {
        // Uses the int form of setTextLayout, so the row shows text chosen by index.
        // combineTalkbackStrings is read at the same index for the description.
        iconlabel.setTextLayout(value, 0);
        TypedArray recentString = getActivity().getResources().obtainTypedArray(R.array.combineTalkbackStrings);
        iconlabel.setContentDescription(iconlabel.getLabel() + " " + recentString.getString(value));
    }

    public void setEcoPrint(IconLabelLayout iconlabel, int value)
    {
        iconlabel.setIconLayout(value, 0);
    }

    public void setPaperFeederSelection(IconLabelLayout iconlabel, String value)
    {
        // The auto string is passed as the second argument to setTextLayout.
        iconlabel.setTextLayout(value, getResources().getString(R.string.auto));
    }

    public void setDeleteAfterPrint(IconLabelLayout iconlabel, int value) {iconlabel.setIconLayout(value, 0);}
    public void setContinuousScan(IconLabelLayout iconlabel, int value) {iconlabel.setIconLayout(value, 0);}
    public void setCollate(IconLabelLayout iconlabel, int value) {iconlabel.setIconLayout(value, 0);}

    /**
     * Eco print off shows index 0 and on shows index 1.
     */
    public void loadEcoPrintSettings(ScanSettings scansetting)
    {
        if (!scansetting.isEcoPrintOn())
            setEcoPrint(m_ecoprint, 0);
        else
            setEcoPrint(m_ecoprint, 1);
    }

    public void loadDensitySettings(ScanSettings scansetting)
    {
        // Level 0 is shown with the normal string in front, for example the normal string followed
        // by " 0". Any other level is shown as the bare number, so 3 becomes "3".
        int densityLevel = scansetting.getDensityLevel();

        if(densityLevel == 0) {
            setDensity(m_density, getResources().getString(R.string.normal) +" "+ String.valueOf(densityLevel));
        } else {
            setDensity(m_density, String.valueOf(densityLevel));
        }
    }

    public void loadZoomSettings(ScanSettings scansetting)
    {
        // Only SCAN_ZOOM_AUTO maps to index 0; every other zoom value, fixed or custom, maps to 1.
        if (scansetting.getZoom() == ScanSettings.SCAN_ZOOM_AUTO)
        {
            setZoom(m_zoom, 0);
        }
        else
            setZoom(m_zoom, 1);
    }

    public void loadZoomCopySettings(ScanSettings scansetting)
    {
        // Two preset zooms map to icon indices 0 and 1. Any other zoom is shown as text built from
        // getZoomLevel, so a level of 141 shows as "141%".
        if (scansetting.getZoom() == ScanSettings.SCAN_ZOOM_1)
        {
            setZoom(m_zoom, 0);
        }
        else if (scansetting.getZoom() == ScanSettings.SCAN_ZOOM_2)
        {
            setZoom(m_zoom, 1);
        }
        else
        {
            setZoom(m_zoom, (Integer.toString(scansetting.getZoomLevel()) + "%"));
        }
    }

    public void loadDuplexSettings(ScanSettings scansetting)
    {
        // Maps duplex side 2, 3 and 4 to indices 1, 2 and 3. Any other side value shows index 0.
        switch (scansetting.getDuplexSide())
        {
            case 2:
                setDuplex(m_duplex, 1);
                break;
            case 3:
                setDuplex(m_duplex, 2);
                break;
            case 4:
                setDuplex(m_duplex, 3);
                break;
            default:
                setDuplex(m_duplex, 0);
                break;
        }
    }

    public void loadCombineSettings(ScanSettings scansetting)
    {
        // The mapping is not in order: layouts 0 to 2 map to indices 1 to 3, layout 3 maps to 5,
        // layout 4 maps to 4 and layout 5 maps to 6. Any other layout, such as -1, shows index 0.
        // The same index also selects the TalkBack entry in setCombine.
        switch (scansetting.getCombineLayout())
        {
            case 0:
                setCombine(m_combine, 1);
                break;
            case 1:
                setCombine(m_combine, 2);
                break;
            case 2:
                setCombine(m_combine, 3);
                break;
            case 3:
                setCombine(m_combine, 5);
                break;
            case 4:
                setCombine(m_combine, 4);
                break;
            case 5:
                setCombine(m_combine, 6);
                break;
            default:
                setCombine(m_combine, 0);
                break;
        }
    }

    public void loadColorSettings(ScanSettings scansetting)
    {
        // AUTO shows index 0 and BW shows index 2. Every other color mode falls to index 1.
        int color = scansetting.getColor();

        if (color == ScanSettings.SCAN_COLOR_MODE_AUTO)
            setColor(m_color, 0);
        else if (color == ScanSettings.SCAN_COLOR_MODE_BW)
            setColor(m_color, 2);
        else
            setColor(m_color, 1);
    }

    /**
     * Same mapping as the single-argument version, with type passed through to setIconLayout. No
     * description is set.
     */
    public void loadColorSettings(ScanSettings scansetting, int type)
    {
        int color = scansetting.getColor();

        if (color == ScanSettings.SCAN_COLOR_MODE_AUTO)
            setColor(m_color, 0, type);
        else if (color == ScanSettings.SCAN_COLOR_MODE_BW)
            setColor(m_color, 2, type);
        else
            setColor(m_color, 1, type);
    }

    public void loadResolutionSettings(ScanSettings scansetting)
    {
        // Checks from the highest resolution down; 600x600 is index 0 and 200x200 is index 4. Any
        // value not listed, for example 200x100, shows index 5 and reads entry 5 of
        // scanResTalkbackStrings.
        int resolution = scansetting.getResolution();

        if (resolution == ScanSettings.SCAN_RES_600x600)
            setResolution(m_scanRes, 0);
        else if (resolution == ScanSettings.SCAN_RES_400x400)
            setResolution(m_scanRes, 1);
        else if (resolution == ScanSettings.SCAN_RES_300x300)
            setResolution(m_scanRes, 2);
        else if (resolution == ScanSettings.SCAN_RES_200x400)
            setResolution(m_scanRes, 3);
        else if (resolution == ScanSettings.SCAN_RES_200x200)
            setResolution(m_scanRes, 4);
        else
            setResolution(m_scanRes, 5);
    }

    public void loadFaxResolutionSettings(ScanSettings scansetting)
    {
        // Same index mapping as loadResolutionSettings, so unlisted values also land on 5. The
        // only difference is that it goes through setFaxResolution.
        int resolution = scansetting.getResolution();

        if (resolution == ScanSettings.SCAN_RES_600x600)
            setFaxResolution(m_scanRes, 0);
        else if (resolution == ScanSettings.SCAN_RES_400x400)
            setFaxResolution(m_scanRes, 1);
        else if (resolution == ScanSettings.SCAN_RES_300x300)
            setFaxResolution(m_scanRes, 2);
        else if (resolution == ScanSettings.SCAN_RES_200x400)
            setFaxResolution(m_scanRes, 3);
        else if (resolution == ScanSettings.SCAN_RES_200x200)
            setFaxResolution(m_scanRes, 4);
        else
            setFaxResolution(m_scanRes, 5);
    }

    public void loadOriginalOrientationSettings(ScanSettings scansetting)
    {
        // Only while the isAccessed flag in default shared preferences is false is the stored scan
        // position replaced with the printer default: TOP_EDGE_LEFT for A4 devices, TOP_EDGE_TOP
        // for others. The flag is global to the app, so after the first call on any screen, later
        // calls keep whatever position the settings hold.
        if (!PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("isAccessed", false)) {
            if (Globals.currentPrinter.isA4Device()) {
                //A4 Device
                scansetting.setScanPosition(ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT);
            } else {
                scansetting.setScanPosition(ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP);
            }
        }
        // The flag is written on every call, even when it is already true. apply() updates the
        // in-memory preferences at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(getActivity())
                .edit()
                .putBoolean("isAccessed", true)
                .apply();

        // TOP_EDGE_LEFT shows index 1 and any other position shows 0. This value is read after the
        // possible overwrite above.
        int orientation = scansetting.getScanPosition();
        if (orientation ==  ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT)
        {
            setOriginalOrientation(m_origOrientation, 1);
        }
        else
            setOriginalOrientation(m_origOrientation, 0);
    }

    public void loadFileTypeSettings(ScanSettings scansetting)
    {
        // JPG shows 2, TIFF shows 1 and XPS shows 3. Any other file type shows index 0.
        int fileType = scansetting.getFileType();
        if (fileType == ScanSettings.SCAN_FILE_TYPE_JPG) {
            setFileType(m_fileType, 2);
        }
        else if (fileType == ScanSettings.SCAN_FILE_TYPE_TIFF)
        {
            setFileType(m_fileType, 1);
        }
        else if (fileType == ScanSettings.SCAN_FILE_TYPE_XPS) {
            setFileType(m_fileType, 3);
        }
        else
            setFileType(m_fileType, 0);
    }

    public void loadSendSizeSettings(ScanSettings scansetting)
    {
        // Each send size has its own icon index, for example LETTER is 1 and A4 is 7. A size not
        // listed shows index 0.
        if(scansetting.getSendSize() == ScanSettings.SENDSIZE_A4)
            setStoreSize(m_sendSize, 7);
        else if(scansetting.getSendSize() == ScanSettings.SENDSIZE_A3)
            setStoreSize(m_sendSize, 6);
        else if(scansetting.getSendSize() == ScanSettings.SENDSIZE_A5)
            setStoreSize(m_sendSize, 8);
        else if(scansetting.getSendSize() == ScanSettings.SENDSIZE_B5)
            setStoreSize(m_sendSize, 9);
        else if(scansetting.getSendSize() == ScanSettings.SENDSIZE_LETTER)
            setStoreSize(m_sendSize, 1);
        else if(scansetting.getSendSize() == ScanSettings.SENDSIZE_LEGAL)
            setStoreSize(m_sendSize, 2);
        else if(scansetting.getSendSize() == ScanSettings.SENDSIZE_LEDGER)
            setStoreSize(m_sendSize, 3);
        else if(scansetting.getSendSize() == ScanSettings.SENDSIZE_FOLIO)
            setStoreSize(m_sendSize, 10);
        else if(scansetting.getSendSize() == ScanSettings.SENDSIZE_EXECUTIVE)
            setStoreSize(m_sendSize, 4);
        else if(scansetting.getSendSize() == ScanSettings.SENDSIZE_STATEMENT)
            setStoreSize(m_sendSize, 5);
        else
            setStoreSize(m_sendSize, 0);
    }

    public void loadOriginalSizeSettings(ScanSettings scansetting)
    {
        // The rotated variant of each size takes the index one below its base size; for example
        // A4_R is 8 and A4 is 9, and LETTER_R is 0 and LETTER is 1. There is no final else, so a
        // paper size not listed leaves m_origSize showing what it showed before.
        if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_A3)
            setOriginalSize(m_origSize, 7);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_A4)
            setOriginalSize(m_origSize, 9);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_A4_R)
            setOriginalSize(m_origSize, 8);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_A5)
            setOriginalSize(m_origSize, 11);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_A5_R)
            setOriginalSize(m_origSize, 10);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_B5)
            setOriginalSize(m_origSize, 13);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_B5_R)
            setOriginalSize(m_origSize, 12);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_LETTER)
            setOriginalSize(m_origSize, 1);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_LETTER_R)
            setOriginalSize(m_origSize, 0);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_LEGAL)
            setOriginalSize(m_origSize, 2);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_LEDGER)
            setOriginalSize(m_origSize, 3);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_EXECUTIVE)
            setOriginalSize(m_origSize, 4);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT)
            setOriginalSize(m_origSize, 6);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT_R)
            setOriginalSize(m_origSize, 5);
        else if (scansetting.getPaperSize() == ScanSettings.PAPERSIZE_FOLIO)
            setOriginalSize(m_origSize, 14);

    }

    public void loadOriginalImageSettings(ScanSettings scansetting)
    {
        // PHOTO shows index 1 and TEXT shows index 2. Any other quality shows 0.
        int origImg = scansetting.getQuality();

        if (origImg == ScanSettings.SCAN_QUALITY_PHOTO) {
            setOriginalImage(m_origImage, 1);
        }
        else if (origImg == ScanSettings.SCAN_QUALITY_TEXT) {
            setOriginalImage(m_origImage, 2);
        }
        else
            setOriginalImage(m_origImage, 0);
    }

    public void loadPaperSelectionSettings(ScanSettings scansetting)
    {
        // Turns the feeder constant into a label string instead of an index. Cassettes 1 to 7 and
        // the MP tray each have their own string, and any other value shows the auto string.
        int paperFeeder = scansetting.getPaperFeeder();

        if (paperFeeder == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_1)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette1));
        }
        else if (paperFeeder == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_2)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette2));
        }
        else if (paperFeeder == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_3)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette3));
        }
        else if (paperFeeder == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_4)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette4));
        }
        else if (paperFeeder == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_5)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette5));
        }
        else if (paperFeeder == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_6)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette6));
        }
        else if (paperFeeder == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_7)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette7));
        }
        else if (paperFeeder == ScanSettings.SCAN_FEEDER_TYPE_MP_TRAY)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.mp_tray));
        }
        else
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.auto));
    }

    public void loadBoxPrintPaperSelectionSettings(ScanSettings scansetting)
    {
        // Same as loadPaperSelectionSettings, but it compares against the BOX_FEEDER_TYPE
        // constants instead of SCAN_FEEDER_TYPE. It falls back to the auto string in the same way.
        int paperFeeder = scansetting.getPaperFeeder();

        if (paperFeeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_1)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette1));
        }
        else if (paperFeeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_2)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette2));
        }
        else if (paperFeeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_3)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette3));
        }
        else if (paperFeeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_4)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette4));
        }
        else if (paperFeeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_5)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette5));
        }
        else if (paperFeeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_6)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette6));
        }
        else if (paperFeeder == ScanSettings.BOX_FEEDER_TYPE_CASSETTE_7)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.casette7));
        }
        else if (paperFeeder == ScanSettings.BOX_FEEDER_TYPE_MP_TRAY)
        {
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.mp_tray));
        }
        else
            setPaperFeederSelection(m_paperSelection, getActivity().getResources().getString(R.string.auto));
    }

    public void loadContinuousScanSettings(ScanSettings scansetting)
    {
        // Continuous scan on shows index 1 and off shows index 0.
        if (scansetting.isContinuousScan())
            setContinuousScan(m_contScan, 1);
        else
            setContinuousScan(m_contScan, 0);
    }

    public void loadStapleSettings(ScanSettings scansetting)
    {
        // The staple value is used directly as the icon index. Then it drives continuous scan: any
        // nonzero staple turns it on in both the settings and m_contScan, and zero turns it off.
        // If this runs after loadContinuousScanSettings, it overrides what that method showed.
        m_staple.setIconLayout(scansetting.getStaple(), 0);

        if(scansetting.getStaple() != 0) {
            scansetting.setContinousScan(true);
            setContinuousScan(m_contScan, 1);
        }
        else
        {
            scansetting.setContinousScan(false);
            setContinuousScan(m_contScan, 0);
        }
    }

    public void loadPunchModeSettings(ScanSettings scansetting)
    {
        // The punch mode value is used directly as the icon index. Any nonzero mode enables the
        // punch position row, and zero disables and dims it.
        m_punchMode.setIconLayout(scansetting.getPunchMode(), 0);

        if(scansetting.getPunchMode() != 0)
            enableIcon(m_punchPosition);
        else
            disableIcon(m_punchPosition);
    }

    public void loadPunchPostionSettings(ScanSettings scansetting, ArrayList<Integer> arrayList)
    {
        // The first element of arrayList is passed as the second argument. A null or empty list
        // shows index 0 with 0 as the second argument, and the stored punch position is ignored.
        if(arrayList != null && arrayList.size() > 0) {
            m_punchPosition.setIconLayout(scansetting.getPunchPosition(), arrayList.get(0));
        }
        else
            m_punchPosition.setIconLayout(0, 0);
    }

    public void loadColorSendSettings(ScanSettings scansetting)
    {
        // AUTO_GRAY shows 0, AUTO_BW 1, GRAYSCALE 3 and BW 4. Any other color, including full
        // color, shows 2; the same index selects the colorTalkbackOptions entry.
        int color = scansetting.getColor();

        if (color ==  ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY)
            setSendColor(m_color, 0);
        else if (color ==  ScanSettings.SCAN_COLOR_SELECTION_AUTO_BW)
            setSendColor(m_color, 1);
        else if (color == ScanSettings.SCAN_COLOR_SELECTION_GRAYSCALE)
            setSendColor(m_color, 3);
        else if (color == ScanSettings.SCAN_COLOR_SELECTION_BW)
            setSendColor(m_color, 4);
        else
            setSendColor(m_color, 2);
    }

    /**
     * Same mapping as the single-argument version, but it calls the variant with a type, so no
     * description is set.
     */
    public void loadColorSendSettings(ScanSettings scansetting, int type)
    {
        int color = scansetting.getColor();

        if (color ==  ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY)
            setSendColor(m_color, 0, type);
        else if (color ==  ScanSettings.SCAN_COLOR_SELECTION_AUTO_BW)
            setSendColor(m_color, 1, type);
        else if (color == ScanSettings.SCAN_COLOR_SELECTION_GRAYSCALE)
            setSendColor(m_color, 3, type);
        else if (color == ScanSettings.SCAN_COLOR_SELECTION_BW)
            setSendColor(m_color, 4, type);
        else
            setSendColor(m_color, 2, type);
    }

    public void loadColorBoxSendSettings(ScanSettings scansetting)
    {
        // Checks the SCAN_COLOR_MODE constants instead of SCAN_COLOR_SELECTION, and it maps FULL
        // to 2 explicitly. An unlisted value falls back to 0, not to 2 as in
        // loadColorSendSettings.
        int color = scansetting.getColor();

        if (color ==  ScanSettings.SCAN_COLOR_MODE_AUTO_GRAY)
            setBoxSendColor(m_color, 0);
        else if (color ==  ScanSettings.SCAN_COLOR_MODE_AUTO_BW)
            setBoxSendColor(m_color, 1);
        else if (color == ScanSettings.SCAN_COLOR_MODE_GRAYSCALE)
            setBoxSendColor(m_color, 3);
        else if (color == ScanSettings.SCAN_COLOR_MODE_BW)
            setBoxSendColor(m_color, 4);
        else if (color == ScanSettings.SCAN_COLOR_MODE_FULL)
            setBoxSendColor(m_color, 2);
        else
            setBoxSendColor(m_color, 0);
    }

    public void loadDuplexSendSettings(ScanSettings scansetting)
    {
        // Send screens share the box-print duplex mapping and read getDuplex, not getDuplexSide.
        loadDuplexBoxPrintSettings(scansetting);
    }

    public void loadDuplexBoxPrintSettings(ScanSettings scansetting)
    {
        // Duplex 1 and 2 show the same index. Any other value shows 0. The TalkBack array is
        // chosen by the host activity in setDuplex.
        switch (scansetting.getDuplex())
        {
            case 1:
                setDuplex(m_duplex, 1);
                break;
            case 2:
                setDuplex(m_duplex, 2);
                break;
            default:
                setDuplex(m_duplex, 0);
                break;
        }
    }
    public void loadDeleteAfterPrintSettings(ScanSettings scansetting)
    {
        // Delete after print on shows index 1 and off shows 0.
        if (scansetting.isDeleteAfterPrintOn())
            setDeleteAfterPrint(m_deleteAfterPrint, 1);
        else
            setDeleteAfterPrint(m_deleteAfterPrint, 0);
    }

    public  void loadCollateSettings(ScanSettings scansetting)
    {
        // Collate on shows index 1 and off shows 0.
        if (scansetting.isCollateOn())
            setCollate(m_collate, 1);
        else
            setCollate(m_collate, 0);
    }

    public void startOptionsListActivity(short requestCode, int titleResource, int optionsResource, int selectedOptionsId, int optionsDataPerRow, int textColumn)
    {
        // Every value goes into extras so OptionsListActivity can build its list. The result comes
        // back to this fragment's onActivityResult under requestCode. requestCode is a short, so
        // it is widened to int for startActivityForResult and is also stored as REQUEST_CODE.
        Intent intent = new Intent(getActivity(), OptionsListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("TITLE_RES", titleResource);
        bundle.putInt("OPTIONS_RES", optionsResource);
        bundle.putInt("SELECTED_OPTION_ID", selectedOptionsId);
        bundle.putInt("OPTIONS_DATA_PER_ROW", optionsDataPerRow);
        bundle.putInt("TEXT_COLUMN", textColumn);
        bundle.putShort("REQUEST_CODE", requestCode);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the six-argument version, plus TALKBACK_STRING_RES for spoken option text.
     */
    public void startOptionsListActivity(short requestCode, int titleResource, int optionsResource, int selectedOptionsId, int optionsDataPerRow, int textColumn, int TalkBack_id)
    {
        Intent intent = new Intent(getActivity(), OptionsListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("TITLE_RES", titleResource);
        bundle.putInt("OPTIONS_RES", optionsResource);
        bundle.putInt("TALKBACK_STRING_RES", TalkBack_id);
        bundle.putInt("SELECTED_OPTION_ID", selectedOptionsId);
        bundle.putInt("OPTIONS_DATA_PER_ROW", optionsDataPerRow);
        bundle.putInt("TEXT_COLUMN", textColumn);
        bundle.putShort("REQUEST_CODE", requestCode);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Adds DISABLED_IDS. Bundle.putIntArray also accepts null, and then the key maps to null.
     */
    public void startOptionsListActivity(short requestCode, int titleResource, int optionsResource, int selectedOptionsId, int optionsDataPerRow, int textColumn, int[] DisabledOptionsIds)
    {
        Intent intent = new Intent(getActivity(), OptionsListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("TITLE_RES", titleResource);
        bundle.putInt("OPTIONS_RES", optionsResource);
        bundle.putInt("SELECTED_OPTION_ID", selectedOptionsId);
        bundle.putInt("OPTIONS_DATA_PER_ROW", optionsDataPerRow);
        bundle.putInt("TEXT_COLUMN", textColumn);
        bundle.putIntArray("DISABLED_IDS", DisabledOptionsIds);
        bundle.putShort("REQUEST_CODE", requestCode);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Combines the disabled ids and the TalkBack resource in a single request.
     */
    public void startOptionsListActivity(short requestCode, int titleResource, int optionsResource, int selectedOptionsId, int optionsDataPerRow, int textColumn, int[] DisabledOptionsIds, int Talkback_id)
    {
        Intent intent = new Intent(getActivity(), OptionsListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("TITLE_RES", titleResource);
        bundle.putInt("OPTIONS_RES", optionsResource);
        bundle.putInt("TALKBACK_STRING_RES", Talkback_id);
        bundle.putInt("SELECTED_OPTION_ID", selectedOptionsId);
        bundle.putInt("OPTIONS_DATA_PER_ROW", optionsDataPerRow);
        bundle.putInt("TEXT_COLUMN", textColumn);
        bundle.putIntArray("DISABLED_IDS", DisabledOptionsIds);
        bundle.putShort("REQUEST_CODE", requestCode);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Globals.handheld picks the path. On handheld devices a full-screen list returns its choice
     * through onActivityResult, and anchor, popUpSide and itemListener are not used. Otherwise a
     * popup reports the choice through itemListener, and selectedOption is not used.
     */
    public void onClickFunction(View anchor, short requestCode, int titleRes, int optionsRes, int selectedOption, QuickPopupWindow.Side popUpSide, ArrayList<Integer> arrayList, AdapterView.OnItemClickListener itemListener){
        if(Globals.handheld){
            startOptionsListActivityV2(requestCode, titleRes, optionsRes, selectedOption, arrayList);
        }else{
            openPopupOptions(anchor, titleRes, optionsRes, arrayList, popUpSide, itemListener);
        }
    }

    /**
     * The keys here differ from OptionsListActivity's: SELECTED_OPTION instead of
     * SELECTED_OPTION_ID. The options are sent as an already filtered SettingOption list under
     * SUPPORTED_OPTIONS instead of a resource id. hideIds is used as a keep-list by
     * getOptionsArray.
     */
    public void startOptionsListActivityV2(short requestCode, int titleRes, int optionsRes, int selectedOption, ArrayList<Integer> hideIds){
        Intent intent = new Intent(getActivity(), OptionsListActivityV2.class);
        Bundle bundle = new Bundle();
        bundle.putInt("TITLE_RES", titleRes);
        bundle.putInt("SELECTED_OPTION", selectedOption);
        bundle.putSerializable("SUPPORTED_OPTIONS", getOptionsArray(optionsRes, hideIds));
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void openPopupOptions(View anchor, int titleRes, int optionsRes, final ArrayList<Integer> arrayList, QuickPopupWindow.Side arrowSide, final AdapterView.OnItemClickListener itemListener){
        // Default value; both branches below replace it.
        int columns = 4;

        // A non-empty filter list sets the column count to its size. Otherwise the count is the
        // number of three-entry groups in the options array.
        if(arrayList != null && !arrayList.isEmpty()){
            columns = arrayList.size();

        }else{
            TypedArray recentValues = getActivity().getResources().obtainTypedArray(optionsRes);
            columns = recentValues.length()/3;
            recentValues.recycle();
        }
        // Over four options, dismiss becomes 8 and columns is capped at 4; for example 6 options
        // give 4 columns and 8. Four or fewer use the count for both; for example 3 gives 3 and 3.
        int dismiss = columns > 4? 8 : columns;
        columns = columns > 4? 4: columns;

        // The popup is shown before its content is filled. The opt_punchmode_popup layout must
        // contain R.id.title and R.id.optionsGrid, or the lookups below return null.
        final QuickPopupWindow popup = new QuickPopupWindow(getActivity(), R.layout.opt_punchmode_popup, getActivity(), dismiss, getDeviceTypeColor());
        popup.show(anchor, arrowSide);

        TextView title = (TextView)popup.getPopupWindow().getContentView().findViewById(R.id.title);
        title.setText(titleRes);

        GridView options = (GridView)popup.getPopupWindow().getContentView().findViewById(R.id.optionsGrid);
        options.setNumColumns(columns);
        // The grid lists the same filtered options as the handheld path, so a position in the grid
        // is the index into that filtered list, not into the raw array.
        PopupOptionsAdapter adapter = new PopupOptionsAdapter(getActivity(), getOptionsArray(optionsRes, arrayList));
        options.setAdapter(adapter);
        // The caller's listener runs first and the popup is dismissed afterwards. itemListener
        // must be non-null, or the first click throws.
        options.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemListener.onItemClick(parent, view, position, id);
                popup.getPopupWindow().dismiss();
            }
        });
    }

    // Each option occupies three entries in the array: id, then two resource ids
    private ArrayList<SettingOption> getOptionsArray(int optionsRes,ArrayList<Integer> arrayList){
        ArrayList<SettingOption> options = new ArrayList<>();
        TypedArray recentValues = getActivity().getResources().obtainTypedArray(optionsRes);

        // Integer division drops any trailing entries that do not form a full triple; for example
        // an array of 10 entries yields 3 options.
        for(int i = 0;  i < recentValues.length()/3; i++ )
        {
            // getInt returns 0 when the entry is missing or not a number.
            int optionId = recentValues.getInt(i * 3, 0);
            // A null or empty list keeps every option. Otherwise only ids it contains are kept, in
            // array order rather than list order, and ids that appear twice in the list make no
            // difference.
            if((arrayList == null || arrayList.isEmpty()) || arrayList.contains(optionId)) {
                // Entries that are not resources give -1 for the two resource ids.
                options.add(new SettingOption(optionId, recentValues.getResourceId((i * 3) + 1, -1), recentValues.getResourceId((i * 3) + 2, -1)));
            }
        }
        // The TypedArray is recycled once every entry has been read, and no reads follow.
        recentValues.recycle();

        return options;
    }
}
