/*
 * Talks to a printer over HTTPS through the KmDevInf device-information library and turns what it
 * reports into app models and display resources. The fetch methods build an https URL from a
 * printer IP, open a handle, send a request, then walk the entries with a Next... call until that
 * call stops returning the OK result. Each entry is copied into the Printer's PaperSelection or
 * TonerLevel list, or into a boolean answer. The other static helpers map library codes, tray
 * names and percentages to localized strings and drawable ids. Several methods read
 * Globals.currentPrinter, so it must be set before they run or before an instance is created.
 */
package com.galmerio.externalpanellib.util;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.PaperSelection;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.TonerLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

import jp.co.tellatro.hypasw.devinf.KMDEVINF_AVAILABLE_BOX_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_DocumentBoxInformationEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceConstInfoReq;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceConstInfoRes;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceFuncInfoReq;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceFuncInfoRes;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceIdentInfoReq;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetDeviceIdentInfoRes;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetServiceInfoReq;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_GetServiceInfoRes;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_HANDLE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_InputInformationEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_MEDIA_SIZE_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_MEDIA_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_OutputInformationEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_PAPER_REMAIN_EXIST_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_TonerInformationEntry;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_VERSION_INFORMATION_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_VersionInformationEntry;
import jp.co.tellatro.hypasw.devinf.KmDevInf;
import jp.co.tellatro.hypasw.devinf.KmDevInfException;

/**
 * One instance field holds a handle, and only isCustomBoxAvailable uses it. Every other method is
 * static and opens its own handle for each call, or needs none.
 */
public class KmDevInfUtil {


    /**
     * Log tag for the paper-selection details written while trays are read.
     */
    public final static String TAG = "KmDevInfController";
    /**
     * Slot in the array returned by isStaplePunchSupported that holds the punch answer.
     */
    public static final int PUNCH_INDEX = 0;
    /**
     * Slot in the same array that holds the staple answer.
     */
    public static final int STAPLE_INDEX = 1;

    /**
     * Opened when the object is constructed, from the IP of Globals.currentPrinter at that moment.
     * The current printer must therefore be non-null before construction, and a later change of
     * printer does not reach this handle.
     */
    KMDEVINF_HANDLE m_handle = KmDevInf.KMDEVINF_Init("https://" + Globals.currentPrinter.getIP());

    /**
     * Asks for device function info, then walks the document-box entries. It returns true as soon
     * as one entry has the user-box type, and false when the walk ends without finding one.
     */
    public boolean isCustomBoxAvailable() throws NetworkErrorException
    {

        KMDEVINF_GetDeviceFuncInfoReq req = new KMDEVINF_GetDeviceFuncInfoReq();
        KMDEVINF_GetDeviceFuncInfoRes res = new KMDEVINF_GetDeviceFuncInfoRes();
        int result =KmDevInf.KMDEVINF_GetDeviceFuncInfo(m_handle, req, res);

        KMDEVINF_DocumentBoxInformationEntry docbox_info = new KMDEVINF_DocumentBoxInformationEntry();
        // A connection error is raised as an exception before any entry is read, so callers can
        // tell an unreachable device apart from one without user boxes. Any other non-OK result
        // skips the loop and yields false.
        if(result==KmDevInf.KMDEVINF_RESULT_CONNECTION_ERROR)
        {
            throw new NetworkErrorException("Connection Failed");
        }


        while (result == KmDevInf.KMDEVINF_RESULT_OK)
        {
            // Each pass writes the next entry into the same reused docbox_info object.
            result = KmDevInf.KMDEVINF_NextDocumentBoxInformationEntry(m_handle, docbox_info);
            if (docbox_info.getBox_type() == KMDEVINF_AVAILABLE_BOX_TYPE.KMDEVINF_AVAILABLE_BOX_TYPE_USER_BOX)
            {
                return true;
            }
        }
        return false;
    }


    /**
     * Fills printer's paper selection list with one entry per input tray the device reports, sorts
     * it, and marks it configured. Defaults are used whenever the device gives no usable tray.
     */
    public static void getPaperSelectionOptions(Printer printer, final Context context) throws KmDevInfException {
        // Defaults are loaded first, so the early returns below (empty IP, no handle) still leave
        // the two default trays in the list.
        setDefaultPaperSelectionlist(printer, context);
        if (printer != null) {
            String ip = printer.getIP();
            // Only a non-empty IP goes on to a device query. Otherwise the defaults stay in place
            // and the configured flag is left as it was.
            if (ip != null && (ip == null || ip.length() > 0)) {
                String printerURL = "https://" + ip;
                KMDEVINF_HANDLE handle = KmDevInf.KMDEVINF_Init(printerURL);
                // If no handle could be created, the method returns with the defaults and without
                // setting the configured flag.
                if (handle == null) {
                    return;
                }
                KMDEVINF_GetDeviceConstInfoReq const_info_req = new KMDEVINF_GetDeviceConstInfoReq();
                KMDEVINF_GetDeviceConstInfoRes const_info_res = new KMDEVINF_GetDeviceConstInfoRes();
                try {
                    int res = KmDevInf.KMDEVINF_GetDeviceConstInfo(handle, const_info_req, const_info_res);
                    if(res!=KmDevInf.KMDEVINF_RESULT_OK){
                       setDefaultPaperSelectionlist(printer, context);
                    }
                    KMDEVINF_InputInformationEntry input_info = new KMDEVINF_InputInformationEntry();
                    int input_res = KmDevInf.KMDEVINF_RESULT_OK;
                    // Cleared so that the trays read below replace the earlier contents instead of
                    // being added to them.
                    printer.getPaperSelectionList().clear();
                    while (input_res == KmDevInf.KMDEVINF_RESULT_OK) {
                        //Initialize as empty
                        PaperSelection cur_selection = new PaperSelection();
                        // A new PaperSelection is built on each pass while input_info is reused,
                        // so the list entries share no state with one another.
                        input_res = KmDevInf.KMDEVINF_NextInputInfoEntry(handle, input_info);
                        if(input_res==KmDevInf.KMDEVINF_RESULT_OK){
                            //Max cap, media size, media type, orientation (From media size), level, auto detect
                            //Set translated output bin name
                            cur_selection.set_outputBin(getTranslatedPaperSourceName(context, input_info.getName()));
                            cur_selection.set_maxCap(input_info.getMax_capacity());
                            cur_selection.set_mediaSize(input_info.getMeidaSizeType().value());
                            cur_selection.set_mediaType(input_info.getMedia_type().value());
                            // Stores the paper-remain-exist code, the same kind of code
                            // getStatusIcon takes as its status argument.
                            cur_selection.set_autoDetect(input_info.getPaperRemainStatus().getPaperRemainExist().value());
                            // Orientation receives the media size code, the same way
                            // setDefaultPaperSelectionlist fills it.
                            cur_selection.set_orientation(input_info.getMeidaSizeType().value());
                            cur_selection.set_level(input_info.getPaperRemainStatus().getLevel());

                            printer.getPaperSelectionList().add(cur_selection);

                            Log.d(TAG, "Adding Paper Selection: " + input_info.getName());
                            Log.d(TAG, "Max Cap: " + input_info.getMax_capacity());
                            Log.d(TAG, "Media Size: " + input_info.getMeidaSizeType().toString());
                            Log.d(TAG, "Media Type: " + input_info.getMedia_type().toString());
                            Log.d(TAG, "Auto Detect: " + input_info.getPaperRemainStatus().getPaperRemainExist().toString());
                            Log.d(TAG, "Level: " + input_info.getPaperRemainStatus().getLevel());
                        }else{
                            // The first non-OK result ends the walk, whether the list is exhausted
                            // or a read failed.
                            break;

                        }



                    }
                    //Fall back to the defaults if no input tray was read
                    if (printer.getPaperSelectionList().isEmpty()) {
                        // If the device listed no trays, the two defaults are put back.
                        setDefaultPaperSelectionlist(printer, context);
                    }
                    if (printer.getPaperSelectionList() != null && !printer.getPaperSelectionList().isEmpty()) {
                        // The comparator looks only at o1 for the special names. If o1 is the
                        // localized Auto bin it returns -1 (before o2). If o1 is the localized MP
                        // tray it returns 1 (after o2). Otherwise it falls back to case-sensitive
                        // String.compareTo on the names, so "Cassette 1" sorts before "Cassette
                        // 2".
                        Collections.sort(printer.getPaperSelectionList(), new Comparator<PaperSelection>() {
                            @Override
                            public int compare(PaperSelection o1, PaperSelection o2) {
                                if (o1.get_outputBin().equalsIgnoreCase(context.getString(R.string.auto))) {
                                    return -1;
                                } else if (o1.get_outputBin().equalsIgnoreCase(context.getString(R.string.mp_tray))) {
                                    return 1;
                                }
                                return o1.get_outputBin().compareTo(o2.get_outputBin());

                            }

                        });
                    }
                    printer.setPaperSelectionList(printer.getPaperSelectionList());
                    // Set only on this path, after the list has been filled and sorted.
                    printer.setPaperSelectionConfigured(true);
                }
                finally{
                    // In a finally block, so the handle is released even when an exception leaves
                    // the loop.
                    KmDevInf.KMDEVINF_Exit(handle);
                }

            }

            }
        }

    /**
     * Matches the device's English tray names case-insensitively: seven cassette names and "MP
     * Tray". Each match becomes its localized string. A null context or an unmatched name returns
     * an empty string.
     */
    public static String getTranslatedPaperSourceName(Context context, String bin){
        if(context==null){
            return "";
        }
        String bin_name = "";
        if(bin.equalsIgnoreCase("Cassette 1")){
            bin_name = context.getString(R.string.casette1);
        }else if(bin.equalsIgnoreCase("Cassette 2")){
            bin_name = context.getString(R.string.casette2);
        }else if(bin.equalsIgnoreCase("Cassette 3")){
            bin_name = context.getString(R.string.casette3);
        }else if(bin.equalsIgnoreCase("Cassette 4")){
            bin_name = context.getString(R.string.casette4);
        }else if(bin.equalsIgnoreCase("Cassette 5")){
            bin_name = context.getString(R.string.casette5);
        }else if(bin.equalsIgnoreCase("Cassette 6")){
            bin_name = context.getString(R.string.casette6);
        }else if(bin.equalsIgnoreCase("Cassette 7")){
            bin_name = context.getString(R.string.casette7);
        }else if(bin.equalsIgnoreCase("MP Tray")){
            bin_name = context.getString(R.string.mp_tray);
        }
        return bin_name;
    }


    /**
     * Replaces the list with exactly two entries. Cassette 1 has level 100 and the MP tray has
     * level 0, and both are A4 plain with the A4 code as orientation. Max capacity and auto-detect
     * keep whatever PaperSelection starts with.
     */
    public static void setDefaultPaperSelectionlist(Printer printer, Context context){
        printer.getPaperSelectionList().clear();
        PaperSelection defaultCass1 = new PaperSelection();
        defaultCass1.set_outputBin(context.getResources().getString(R.string.casette1));
        defaultCass1.set_level(100);
        defaultCass1.set_mediaSize(KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_A4.value());
        defaultCass1.set_mediaType(KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_PLAIN.value());
        defaultCass1.set_orientation(KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_A4.value());
        printer.getPaperSelectionList().add(defaultCass1);
        PaperSelection mpTray = new PaperSelection();
        mpTray.set_outputBin(context.getResources().getString(R.string.mp_tray));
        mpTray.set_level(0);
        mpTray.set_mediaSize(KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_A4.value());
        mpTray.set_mediaType(KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_PLAIN.value());
        mpTray.set_orientation(KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_A4.value());
        printer.getPaperSelectionList().add(mpTray);
    }

    /**
     * Reloads printer's toner list from the device's toner entries. Unlike the paper method it has
     * no defaults, so a failed read leaves the list empty.
     */
    public static void getTonerLevels(Printer printer) {
        if (printer != null) {
            String ip = printer.getIP();
            // Only a non-empty IP leads to a device query. Otherwise the list is left untouched.
            if (ip != null && (ip == null || ip.length() > 0)) {
                String printerURL = "https://" + ip;
                KMDEVINF_HANDLE handle = KmDevInf.KMDEVINF_Init(printerURL);
                if (handle == null) {
                    return;
                }
                KMDEVINF_GetDeviceConstInfoReq const_req = new KMDEVINF_GetDeviceConstInfoReq();
                KMDEVINF_GetDeviceConstInfoRes const_res = new KMDEVINF_GetDeviceConstInfoRes();
                try{
                    // Its return value is not read. Whether any entries follow is decided only by
                    // the Next calls below.
                    KmDevInf.KMDEVINF_GetDeviceConstInfo(handle, const_req, const_res);
                    KMDEVINF_TonerInformationEntry toner_info = new KMDEVINF_TonerInformationEntry();
                    int res = KmDevInf.KMDEVINF_RESULT_OK;
                    // Cleared before reading, so the list holds only what this call finds.
                    printer.getTonerLevelList().clear();
                    while (res == KmDevInf.KMDEVINF_RESULT_OK) {
                        TonerLevel level = new TonerLevel();
                        res = KmDevInf.KMDEVINF_NextTonerInformationEntry(handle, toner_info);
                        if(res==KmDevInf.KMDEVINF_RESULT_OK){
                            level.setName(toner_info.getName());
                            level.setLevel(toner_info.getTonerStatusEntry().getLevel());
                            level.setType(toner_info.getToner().value());
                            level.setCapacity(toner_info.getMax_capacity());
                            printer.getTonerLevelList().add(level);
                        }else{
                            // Returning inside the try still runs the finally block, so the handle
                            // is released when the walk ends.
                            return;
                        }

                    }
                }finally {
                    KmDevInf.KMDEVINF_Exit(handle);
                }

            }
        }
    }

    /**
     * Returns the ico_set_paper_m drawable when the selection or context is null, when the current
     * printer is an A4 device, or when the selection equals one of the seven listed localized size
     * names. Every other selection gets ico_set_paper_l. Globals.currentPrinter must be non-null
     * whenever selection and context are both given.
     */
    public static int getOrientationIcon(String selection, Context context){
        if(selection==null || context==null || Globals.currentPrinter.isA4Device() || ( selection.equals(context.getString(R.string.paper_size_letter)) || selection.equals(context.getString(R.string.paper_size_a4)) || selection.equals(context.getString(R.string.paper_size_b5)) ||selection.equals(context.getString(R.string.paper_size_a5)) || selection.equals(context.getString(R.string.paper_size_officio)) || selection.equals(context.getString(R.string.paper_size_16K))|| selection.equals(context.getString(R.string.paper_size_statement)))){
            return R.drawable.ico_set_paper_m;
        }else{
            return R.drawable.ico_set_paper_l;
        }
    }


    /**
     * Compares exactly, case-sensitively, against the localized tray names, so it expects names
     * such as those produced by getTranslatedPaperSourceName. Any other string, including an empty
     * one, returns -1, and callers must check for that before using the result as a resource id.
     */
    public static int getCassetteIcon(String selection, Context context){
        if(selection.equals(context.getString(R.string.casette1))){
            return R.drawable.ico_set_cassette1;
        }else if(selection.equals(context.getString(R.string.casette2))){
            return R.drawable.ico_set_cassette2;

        }else if(selection.equals(context.getString(R.string.casette3))){
            return R.drawable.ico_set_cassette3;
        }else if(selection.equals(context.getString(R.string.casette4))){
            return R.drawable.ico_set_cassette4;
        }else if(selection.equals(context.getString(R.string.casette5))){
            return R.drawable.ico_set_cassette5;
        }else if(selection.equals(context.getString(R.string.casette6))){
            return R.drawable.ico_set_cassette6;
        }else if(selection.equals(context.getString(R.string.casette7))){
            return R.drawable.ico_set_cassette7;
        }else if(selection.equals(context.getString(R.string.mp_tray))){
            return R.drawable.ico_set_mptray;
        }else{
            return -1;
        }

    }
    /**
     * Maps a media type code to its localized name by testing each known code in turn. An
     * unmatched code returns the plain-paper name, the same result as PLAIN itself.
     */
    public static String getCommonMediaTypeName(int mediaType, Context context){

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_PLAIN.value()){
            return context.getString(R.string.media_type_plain);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_BOND.value()){
            return context.getString(R.string.media_type_bond);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_CARDSTOCK.value()){
            return context.getString(R.string.media_type_cardstock);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_COATED.value()){
            return context.getString(R.string.media_type_coated);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_COLOR.value()){
            return context.getString(R.string.media_type_color);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_ENVELOPE.value()){
            return context.getString(R.string.media_type_envelope);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_HIGH_QUALITY.value()){
            return context.getString(R.string.media_type_high_quality);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_LABELS.value()){
            return context.getString(R.string.media_type_labels);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_LETTERHEAD.value()){
            return context.getString(R.string.media_type_letterhead);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_PREPRINTED.value()){
            return context.getString(R.string.media_type_preprinted);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_PREPUNCHED.value()){
            return context.getString(R.string.media_type_prepunched);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_RECYCLE.value()){
            return context.getString(R.string.media_type_recycled);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_ROUGH.value()){
            return context.getString(R.string.media_type_rough);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_THICK.value()){
            return context.getString(R.string.media_type_thick);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_TRANSPARENCY.value()){
            return context.getString(R.string.media_type_transparency);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_INDEX_TAB_DIVIDERS.value()){
            return context.getString(R.string.media_type_tab_dividers);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_VELLUM.value()){
            return context.getString(R.string.media_type_vellum);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_CUSTOM1.value()){
            return context.getString(R.string.media_type_custom1);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_CUSTOM2.value()){
            return context.getString(R.string.media_type_custom2);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_CUSTOM3.value()){
            return context.getString(R.string.media_type_custom3);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_CUSTOM4.value()){
            return context.getString(R.string.media_type_custom4);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_CUSTOM5.value()){
            return context.getString(R.string.media_type_custom5);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_CUSTOM6.value()){
            return context.getString(R.string.media_type_custom6);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_CUSTOM7.value()){
            return context.getString(R.string.media_type_custom7);
        }

        if(mediaType == KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_CUSTOM8.value()){
            return context.getString(R.string.media_type_custom8);
        }

        return context.getString(R.string.media_type_plain);
    }

    /**
     * Maps a media size code to its localized name, with the first matching test winning. UNKNOWN
     * returns the literal "--", and any other unmatched code returns the Letter name.
     */
    public static String getCommonMediaSizeName(int mediaSize, Context context){

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_LETTER.value()){
            return context.getString(R.string.paper_size_letter);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_LETTER_R.value()){
            return context.getString(R.string.paper_size_letterr);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_A4.value()){
            return context.getString(R.string.paper_size_a4);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_A4_R.value()){
            return context.getString(R.string.paper_size_a4r);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_B4.value()){
            return context.getString(R.string.paper_size_b4);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_A5.value()){
            return context.getString(R.string.paper_size_a5);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_A5_R.value()){
            return context.getString(R.string.paper_size_a5r);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_A6.value()){
            return context.getString(R.string.paper_size_a6);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_B5.value()){
            return context.getString(R.string.paper_size_b5);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_B5_R.value()){
            return context.getString(R.string.paper_size_b5r);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_A3.value()){
            return context.getString(R.string.paper_size_a3);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_B6.value()){
            return context.getString(R.string.paper_size_b6);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_LEGAL.value()){
            return context.getString(R.string.paper_size_legal);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_LEDGER.value()){
            return context.getString(R.string.paper_size_ledger);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_STATEMENT.value()){
            return context.getString(R.string.paper_size_statement);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_STATEMENT_R.value()){
            return context.getString(R.string.paper_size_statementr);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_EXECUTIVE.value()){
            return context.getString(R.string.paper_size_executive);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_FOLIO.value()){
            return context.getString(R.string.paper_size_folio);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE__216_X_340.value()){
            return context.getString(R.string.paper_size_216x340);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE__16K.value()){
            return context.getString(R.string.paper_size_16K);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE__16K_R.value()){
            return context.getString(R.string.paper_size_16Kr);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_OFICIO_II.value()){
            return context.getString(R.string.paper_size_officio);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_B5_ISO.value()){
            return context.getString(R.string.paper_size_isoB5);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_ENVELOPE_10.value()){
            return context.getString(R.string.paper_size_env10);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_ENVELOPE_9.value()){
            return context.getString(R.string.paper_size_env9);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_ENVELOPE_6.value()){
            return context.getString(R.string.paper_size_env6);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_ENVELOPE_MONARCH.value()){
            return context.getString(R.string.paper_size_env_monarch);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_ENVELOPE_DL.value()){
            return context.getString(R.string.paper_size_env_dl);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_ENVELOPE_C5.value()){
            return context.getString(R.string.paper_size_env_c5);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_ENVELOPE_C4.value()){
            return context.getString(R.string.paper_size_env_c4);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_HAGAKI.value()){
            return context.getString(R.string.paper_size_hagaki);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_OUFUKU_HAGAKI.value()){
            return context.getString(R.string.paper_size_ofukuhagaki);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_YOUKEI_4.value()){
            return context.getString(R.string.paper_size_youkei4);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_YOUKEI_2.value()){
            return context.getString(R.string.paper_size_youkei2);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE__12_X_18.value()){
            return context.getString(R.string.paper_size_12x18);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_SRA3.value()){
            return context.getString(R.string.paper_size_sra3);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE__8K.value()){
            return context.getString(R.string.paper_size_8K);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_CUSTOM.value()){
            return context.getString(R.string.paper_size_custom);
        }

        if(mediaSize == KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_UNKNOWN.value()){
            return "--";
        }

        return context.getString(R.string.paper_size_letter);
    }

    /**
     * Chooses a paper-remaining icon from the tray name, a remaining percentage and a
     * paper-remain-exist status code. MP trays get the _mp variant of each icon.
     */
    public static int getStatusIcon(String bin, int rest, int status){

        boolean isMpTray = false;

        // A case-sensitive substring test on the English text "MP Tray". A localized name only
        // counts as the MP tray if it contains that exact text.
        if(bin.contains("MP Tray")){
            isMpTray = true;
        }

        //Not set up: icon based off rest val
        //Empty: rest0 icon
        //Otherwise: rest3 icon
        if(status == KMDEVINF_PAPER_REMAIN_EXIST_TYPE.KMDEVINF_PAPER_REMAIN_EXIST_TYPE_NO_SETUP.value()) {

            if(rest < 25){
                if(!isMpTray) {
                    return R.drawable.ico_status_rest0;
                }else{
                    return R.drawable.ico_status_rest0_mp;
                }
            }else if(rest < 50){
                if(!isMpTray) {
                    return R.drawable.ico_status_rest1;
                }else{
                    return R.drawable.ico_status_rest1_mp;
                }
            }else if(rest < 75){
                if(!isMpTray) {
                    return R.drawable.ico_status_rest2;
                }else{
                    return R.drawable.ico_status_rest2_mp;
                }
            }else{
                if(!isMpTray) {
                    return R.drawable.ico_status_rest3;
                }else{
                    return R.drawable.ico_status_rest3_mp;
                }
            }
        }else if(status == KMDEVINF_PAPER_REMAIN_EXIST_TYPE.KMDEVINF_PAPER_REMAIN_EXIST_TYPE_EMPTY.value()){
            if(!isMpTray) {
                return R.drawable.ico_status_rest0;
            }else{
                return R.drawable.ico_status_rest0_mp;
            }
        }else{
            if(!isMpTray) {
                return R.drawable.ico_status_rest3;
            }else{
                return R.drawable.ico_status_rest3_mp;
            }
        }


    }

    /**
     * Codes 1 to 5 map to the cyan, magenta, yellow, black and waste-toner prompt strings. Any
     * other code returns an empty string.
     */
    public static String getColorName(int color, Context context, String name) {

        switch (color) {
            case 1:
                return context.getString(R.string.cyan_prompt);
            case 2:
                return context.getString(R.string.magenta_prompt);
            case 3:
                return context.getString(R.string.yellow_prompt);
            case 4:
                return context.getString(R.string.black_prompt);
            case 5:
                return context.getString(R.string.waste_toner_prompt);
            default:
                return "";
        }
    }

    /**
     * Draws a toner gauge on icon. Its background is reset to the filler drawable, tinted by color
     * code, and on API 23+ filled to the given level with a border drawn on top.
     */
    public static void setTonerIcon(int color, int level, ImageView icon, Context context){

        Drawable curIcon = context.getDrawable(R.drawable.toner_filler);
        // The background is replaced on every call, so a tint from an earlier call is not kept on
        // the new drawable.
        icon.setBackground(curIcon);
        switch (color){
            case 1:
                // SRC_IN keeps the filler's shape and replaces its colours with the toner colour.
                icon.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.toner_cyan), PorterDuff.Mode.SRC_IN);
                break;
            case 2:
                icon.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.toner_magenta), PorterDuff.Mode.SRC_IN);
                break;
            case 3:
                icon.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.toner_yellow), PorterDuff.Mode.SRC_IN);
                break;
            case 4:
                icon.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.toner_black), PorterDuff.Mode.SRC_IN);
                break;
        }

        // View.setForeground exists only from API 23, so below that the icon gets only the tint,
        // with no level and no border.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(color>=1 && color<=4) {
                // Drawable levels run from 0 to 10000, so a percentage is scaled by 100. For
                // example, level 45 becomes 4500.
                icon.getBackground().setLevel(level * 100);
                Drawable border = context.getDrawable(R.drawable.toner_border);
                icon.setForeground(border);
            }
        }

    }

    /**
     * Picks one of eleven icons per colour in steps of ten. Level 37 on colour 1 gives tonarc30,
     * any level of 100 or more gives the 100 icon, and anything below 10 (negatives too) gives the
     * 0 icon. Colour codes other than 1 to 4 return 0.
     */
    public static int getTonerIcon(int color, int level){
        switch (color){
            case 1:
                if(level < 10){
                    return R.drawable.ico_status_tonarc0;
                }else if(level < 20){
                    return R.drawable.ico_status_tonarc10;
                }else if(level < 30){
                    return R.drawable.ico_status_tonarc20;
                }else if(level < 40){
                    return R.drawable.ico_status_tonarc30;
                }else if(level < 50){
                    return R.drawable.ico_status_tonarc40;
                }else if(level < 60){
                    return R.drawable.ico_status_tonarc50;
                }else if(level < 70){
                    return R.drawable.ico_status_tonarc60;
                }else if(level < 80){
                    return R.drawable.ico_status_tonarc70;
                }else if(level < 90){
                    return R.drawable.ico_status_tonarc80;
                }else if(level < 100){
                    return R.drawable.ico_status_tonarc90;
                }else{
                    return R.drawable.ico_status_tonarc100;
                }
            case 2:
                if(level < 10){
                    return R.drawable.ico_status_tonarm0;
                }else if(level < 20){
                    return R.drawable.ico_status_tonarm10;
                }else if(level < 30){
                    return R.drawable.ico_status_tonarm20;
                }else if(level < 40){
                    return R.drawable.ico_status_tonarm30;
                }else if(level < 50){
                    return R.drawable.ico_status_tonarm40;
                }else if(level < 60){
                    return R.drawable.ico_status_tonarm50;
                }else if(level < 70){
                    return R.drawable.ico_status_tonarm60;
                }else if(level < 80){
                    return R.drawable.ico_status_tonarm70;
                }else if(level < 90){
                    return R.drawable.ico_status_tonarm80;
                }else if(level < 100){
                    return R.drawable.ico_status_tonarm90;
                }else{
                    return R.drawable.ico_status_tonarm100;
                }
            case 3:
                if(level < 10){
                    return R.drawable.ico_status_tonary0;
                }else if(level < 20){
                    return R.drawable.ico_status_tonary10;
                }else if(level < 30){
                    return R.drawable.ico_status_tonary20;
                }else if(level < 40){
                    return R.drawable.ico_status_tonary30;
                }else if(level < 50){
                    return R.drawable.ico_status_tonary40;
                }else if(level < 60){
                    return R.drawable.ico_status_tonary50;
                }else if(level < 70){
                    return R.drawable.ico_status_tonary60;
                }else if(level < 80){
                    return R.drawable.ico_status_tonary70;
                }else if(level < 90){
                    return R.drawable.ico_status_tonary80;
                }else if(level < 100){
                    return R.drawable.ico_status_tonary90;
                }else{
                    return R.drawable.ico_status_tonary100;
                }

            case 4:

                if(level < 10){
                    return R.drawable.ico_status_tonark0;
                }else if(level < 20){
                    return R.drawable.ico_status_tonark10;
                }else if(level < 30){
                    return R.drawable.ico_status_tonark20;
                }else if(level < 40){
                    return R.drawable.ico_status_tonark30;
                }else if(level < 50){
                    return R.drawable.ico_status_tonark40;
                }else if(level < 60){
                    return R.drawable.ico_status_tonark50;
                }else if(level < 70){
                    return R.drawable.ico_status_tonark60;
                }else if(level < 80){
                    return R.drawable.ico_status_tonark70;
                }else if(level < 90){
                    return R.drawable.ico_status_tonark80;
                }else if(level < 100){
                    return R.drawable.ico_status_tonark90;
                }else{
                    return R.drawable.ico_status_tonark100;
                }
            default:
               break;

        }
        return 0;
    }

    
    /**
     * Returns a new list ordered by output-bin name in natural String order, with no special place
     * for the Auto or MP entries.
     */
    private static ArrayList<PaperSelection> sortPaperSelection(ArrayList<PaperSelection> selections)
    {

        if(selections!=null && selections.size() > 0){
            ArrayList<PaperSelection> sortedArray = new ArrayList<PaperSelection>();
            HashMap<String, PaperSelection> map = new HashMap<String, PaperSelection>();
            for(PaperSelection selection: selections){
                // Keyed by bin name, so when two selections share a name only the later one
                // survives.
                map.put(selection.get_outputBin(), selection);
            }
//sort it.
            Set<String> sortedSet = new TreeSet<String>(map.keySet());
//Use the sorted set to iterate the map.
            for (String strKey : sortedSet) {
                sortedArray.add(map.get(strKey));
            }

            return sortedArray;
        }
        // A null or empty input returns null, not an empty list.
        return null;
    }

    /**
     * Opens its own handle to the current printer and reports whether any version entry names a
     * fax firmware port (port 1 or 2).
     */
    public static boolean isFaxSupported(){
        KMDEVINF_HANDLE h = KmDevInf.KMDEVINF_Init("https://" + Globals.currentPrinter.getIP());
        int res = KmDevInf.KMDEVINF_RESULT_OK;
        KMDEVINF_GetServiceInfoReq service_req = new KMDEVINF_GetServiceInfoReq();
        KMDEVINF_GetServiceInfoRes service_res = new KMDEVINF_GetServiceInfoRes();
        // The service and identity requests run before the version walk. Their results are not
        // read here.
        KmDevInf.KMDEVINF_GetServiceInfo(h, service_req, service_res);
        KMDEVINF_GetDeviceIdentInfoReq id_req = new KMDEVINF_GetDeviceIdentInfoReq();
        KMDEVINF_GetDeviceIdentInfoRes id_res = new KMDEVINF_GetDeviceIdentInfoRes();
        KmDevInf.KMDEVINF_GetDeviceIdentInfo(h, id_req, id_res);
        KMDEVINF_VersionInformationEntry v_entry = new KMDEVINF_VersionInformationEntry();

        while (res == KmDevInf.KMDEVINF_RESULT_OK)
        {

            // Each pass overwrites the same v_entry, and its type is tested right after the read.
            res = KmDevInf.KMDEVINF_NextVersionInfoEntry(h, v_entry);
            KMDEVINF_VERSION_INFORMATION_TYPE version_type = v_entry.getType();
            if (version_type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FAX_FIRMWARE_PORT_1 || version_type == KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_FAX_FIRMWARE_PORT_2 )
            {
                //Fax Supported
                KmDevInf.KMDEVINF_Exit(h);
                // The handle was released just before this return, so both exits from the method
                // close it.
                return true;

            }
        }
        KmDevInf.KMDEVINF_Exit(h);
        return false;

    }

    /**
     * Returns a two-slot array indexed by PUNCH_INDEX and STAPLE_INDEX. Both slots start false and
     * are then set from the device's output information.
     */
    public static Boolean[] isStaplePunchSupported(){

        Boolean[] optionSupports = new Boolean[2];
        optionSupports[PUNCH_INDEX] = false;
        optionSupports[STAPLE_INDEX] = false;
        KMDEVINF_HANDLE h = KmDevInf.KMDEVINF_Init("https://" + Globals.currentPrinter.getIP());
        KMDEVINF_GetDeviceConstInfoReq const_info_req = new KMDEVINF_GetDeviceConstInfoReq();
        KMDEVINF_GetDeviceConstInfoRes const_info_res = new KMDEVINF_GetDeviceConstInfoRes();
        KmDevInf.KMDEVINF_GetDeviceConstInfo(h, const_info_req, const_info_res);
        // The output entry is read straight from the constant-info response; the status returned
        // by the request is not checked.
        KMDEVINF_OutputInformationEntry out_info = const_info_res.getConstInfoEntry().getOutputInfoEntry();
        // A function-status value of 0 means unsupported, and any non-zero value means supported.
        if(out_info.getPunchFunctionStatus().value()==0){
            optionSupports[PUNCH_INDEX] = false;
        }else{
            optionSupports[PUNCH_INDEX] = true;
        }
        if(out_info.getStapleFunctionStatus().value()==0){
            optionSupports[STAPLE_INDEX] = false;
        }else{
            optionSupports[STAPLE_INDEX] = true;
        }

        return optionSupports;

    }
}
