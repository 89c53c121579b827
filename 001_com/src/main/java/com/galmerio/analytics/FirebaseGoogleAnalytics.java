/*
 * Turns finished print, copy, scan-send, document-box, fax and printer-discovery actions into
 * Firebase Analytics events named by Event values. The print and copy paths first work out a page
 * count from the current printer's Devmode in Globals. They then log a device-model event carrying
 * model name, color type and count, followed by a source- or color-specific event with the same
 * count. Scan-send and box-send turn an integer destination mode into a text label sent as
 * "locations". Each sender reads Globals.currentPrinter and Common at call time, so those must be
 * set before calling.
 */
package com.galmerio.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.fenranix.jpdflib.Devmode;

/**
 * Collector for Google Analytics
 * - Collect data & send to Google Analytics
 */
public class FirebaseGoogleAnalytics {
    private static final String TAG = "FirebaseGoogleAnalytics";
    /**
     * Eagerly created single instance handed out by getInstance; the senders are static and work
     * without it.
     */
    private static final FirebaseGoogleAnalytics instance = new FirebaseGoogleAnalytics();

    /**
     * Labels sent in the "locations" parameter; getDestination picks one per destination mode.
     */
    private static final String EMAIL_ADRESS = "Email Address";
    private static final String FOLDER = "Folder";
    private static final String DEVICE_ADRESS_BOOK = "Device Address Book";
    private static final String EVERNOTE = "Evernote";
    private static final String DROPBOX = "Dropbox";
    private static final String ONEDRIVE = "OneDrive";
    private static final String FAX = "Fax";
    private static final String MOBILE_ADRESS_BOOK = "Mobile Address Book";

    /***
     * Get instance of this singleton class.
     *
     * @return
     *      this class instance
     */
    public static FirebaseGoogleAnalytics getInstance() {
        return instance;
    }

    /**
     * Send print count information to Google Analytics.
     */
    public static void sendPrintCountEvent(Activity activity) {
        // Without a selected printer there is no page count or model name to read, so nothing is
        // logged.
        if (Globals.currentPrinter == null) return;
        // Except for box print, a print file must have been selected
        String className = activity.getClass().getSimpleName();
        // The caller's simple class name decides both this check and the event chosen below; only
        // BoxPrintMainFragmentActivity may go on without a print file name from Common.
        if (!className.contains("BoxPrintMainFragmentActivity")) {
            String pdfFilePath = Common.getPrintFileName();
            if (pdfFilePath == null || pdfFilePath.isEmpty()) return;
        }

        boolean enableColor = isColorPrint();
        int printCount = getPrintedPages();

        // A caller whose class name has no case in getEventIdOfPrintMenu yields null, so neither
        // the device-model event nor the print event is sent.
        String eventId = getEventIdOfPrintMenu(className, enableColor);
        if (eventId == null || eventId == "") return;
        // The device-model event goes out before the per-source event, and only once a source
        // event id is known.
        sendDeviceModelEvent(activity, true, enableColor, printCount);
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.VALUE, printCount);
        FirebaseAnalytics.getInstance(activity)
                .logEvent(eventId, bundle);
    }

    /**
     * Send copy count information to Google Analytics.
     */
    public static void sendCopyCountEvent(Activity activity, boolean enableColor, int numberOfOriginal, int numberOfOriginalPages) {
        try {
            // If no printer is set, getCopiedPages returns 0 and sendDeviceModelEvent then throws.
            // A zero numberOfOriginalPages throws ArithmeticException. In either case the catch
            // below logs the error and no copy event is sent.
            int copyCount = getCopiedPages(numberOfOriginal, numberOfOriginalPages);
            sendDeviceModelEvent(activity, false, enableColor, copyCount);
            String eventId = enableColor ? Event.GA_Copy_Colored.getValue() : Event.GA_Copy_Monochrome.getValue();
            Bundle bundle = new Bundle();
            bundle.putInt(FirebaseAnalytics.Param.VALUE, copyCount);
            FirebaseAnalytics.getInstance(activity)
                    .logEvent(eventId, bundle);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Logs one GA_Send_Scan event whose "locations" value names the destination; an unknown mode
     * puts a null string there.
     */
    public static void sendScanAndSendEvent(Activity activity, int destinationMode) {
        try {
            //Determine the destination
            String destinationType = getDestination(destinationMode);

            //Log the corresponding information
            Bundle bundle = new Bundle();
            bundle.putString("locations", destinationType);
            FirebaseAnalytics.getInstance(activity).logEvent(Event.GA_Send_Scan.getValue(), bundle);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Works like sendScanAndSendEvent but logs GA_Box_Send.
     */
    public static void sendBoxSendEvent(Activity activity, int destinationMode) {
        try {
            //Determine the destination
            String destinationType = getDestination(destinationMode);
            Bundle bundle = new Bundle();
            bundle.putString("locations", destinationType);
            //Log the corresponding information
            FirebaseAnalytics.getInstance(activity).logEvent(Event.GA_Box_Send.getValue(), bundle);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Box-store events carry no parameters, hence the null bundle.
     */
    public static void sendBoxStoreEvent(Activity activity) {
        try {
            //Log the corresponding information
            FirebaseAnalytics.getInstance(activity).logEvent(Event.GA_Box_Store.getValue(), null);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Logged with no parameters, like sendBoxStoreEvent.
     */
    public static void sendFaxEvent(Activity activity) {
        try {
            //Log the corresponding information
            FirebaseAnalytics.getInstance(activity).logEvent(Event.GA_Fax.getValue(), null);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Modes 1 and 11 share the device address book label, and 2 and 9 keep the mobile address book
     * default. Any mode outside 1–7 and 9–11, such as 0 or 8, returns null after an error log.
     */
    private static String getDestination(int destinationMode) {
        String destinationType = MOBILE_ADRESS_BOOK;
        switch (destinationMode) {
            case 1:
            case 11:
                destinationType = DEVICE_ADRESS_BOOK;
                break;
            case 3:
                destinationType = EMAIL_ADRESS;
                break;
            case 4:
                destinationType = FOLDER;
                break;
            case 5:
                destinationType = EVERNOTE;
                break;
            case 6:
                destinationType = DROPBOX;
                break;
            case 7:
                destinationType = FAX;
                break;
            case 10:
                destinationType = ONEDRIVE;
                break;
            case 2:
            case 9:
                break;
            default:
                destinationType = null;
                Log.e(TAG, "Unknown destination ");
                break;
        }
        return destinationType;
    }

    /**
     * Send mode which is used to discover printer information to Google Analytics
     *
     * @param activity activity class
     * @param discoverMode mode used to discover printer
     */
    public static void sendSelectDeviceEvent(Activity activity, String discoverMode) {
        // Unrecognised modes leave eventId null, so nothing is logged. A null discoverMode makes
        // the String switch throw NullPointerException, which this method does not catch.
        String eventId = null;
        switch (discoverMode) {
            case "SNMP":
                eventId = Event.GA_Discovery_SNMP.getValue();
                break;
            case "WS":
                eventId = Event.GA_Discovery_WS.getValue();
                break;
            case "IP":
                eventId = Event.GA_Discovery_IP_Address.getValue();
                break;
            case "QR":
                eventId = Event.GA_Discovery_QR_Code.getValue();
                break;
        }
        if (eventId != null) {
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance(activity)
                    .logEvent(eventId, bundle);
        }
    }

    /**
     * Reads Globals.currentPrinter without a null check, so callers must have a printer set.
     * printFlag only picks between the print and copy event names; the bundle is built the same
     * way for both.
     */
    private static void sendDeviceModelEvent(Activity activity, boolean printFlag, boolean colorFlag, int pageCount) {
        Log.d(TAG,"sendDeviceModelEvent() - activity name: " + activity.getLocalClassName());
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        String modelName = Globals.currentPrinter.getName();
        Bundle bundle = new Bundle();
        bundle.putString("ModelName", modelName);
        bundle.putString("PrintedType", colorFlag ? "Color" : "Monochrome");
        bundle.putInt(FirebaseAnalytics.Param.VALUE, pageCount);
        if (printFlag) {
            firebaseAnalytics.logEvent(Event.GA_Print_Device_Model.getValue(), bundle);
        } else {
            firebaseAnalytics.logEvent(Event.GA_Copy_Device_Model.getValue(), bundle);
        }
    }

    /**
     * For each cloud or box source the monochrome id is the default and is replaced by the colored
     * one when colored is true. KyoExternalPanelKM yields the QR-code monochrome id regardless of
     * color.
     */
    private static String getEventIdOfPrintMenu(String nameOfCaller,boolean colored) {
        String eventId = null;
        String eventName = nameOfCaller;
        switch (eventName) {
            case "EvernoteMainFragmentActivity":
                eventId = Event.GA_Print_Evernote_Monochrome.getValue();
                if (colored)
                    eventId = Event.GA_Print_Evernote_Colored.getValue();
                break;
            case "DropboxMainFragmentActivity":
                eventId = Event.GA_Print_Dropbox_Monochrome.getValue();
                if (colored)
                    eventId = Event.GA_Print_Dropbox_Colored.getValue();
                break;
            case "BoxPrintMainFragmentActivity":
                eventId = Event.GA_Print_BoxPrint_Monochrome.getValue();
                if (colored)
                    eventId = Event.GA_Print_BoxPrint_Colored.getValue();
                break;
            case "OneDriveMainFragmentActivity":
                eventId = Event.GA_Print_One_Drive_Monochrome.getValue();
                if (colored)
                    eventId = Event.GA_Print_One_Drive_Colored.getValue();
                break;
            case "KyoExternalPanelKM":
                eventId = Event.GA_Print_QR_Code_Monochrome.getValue();
                break;
            default:
                Log.e(TAG, "Unknown eventId!");
                break;
        }
        return eventId;
    }

    /**
     * Get count of printing page.
     *
     * @return count of print page.
     */
    private static int getPrintedPages() {
        // Stays 0 when no printer is selected.
        int pageCount = 0;
        if (Globals.currentPrinter != null) {
            Devmode appDevMode = Globals.currentPrinter.getDevMode();
            // get devmode
            int copyCount = appDevMode.dmCopies;
            int startPage = appDevMode.sStartPage;
            int endPage = appDevMode.sEndPage;
            // The page range is inclusive, so start 3 to end 7 gives 5 pages. When nPrintMode is
            // 1, the count from Common is used instead.
            int totalPage = endPage - startPage + 1;
            if (appDevMode.nPrintMode == 1) {
                totalPage = Common.getNumPrintPages();
            }
            // Pages per sheet: an exact multiple uses the quotient, otherwise one sheet is added.
            // For example, 10 pages at 4-up gives 10 / 4 = 2 with remainder 2, so 3 sheets, and
            // with 2 copies the result is 6.
            boolean fMulti = (totalPage % appDevMode.nNup == 0);
            int nUpPage = (int) Math.ceil(totalPage / appDevMode.nNup);
            pageCount = fMulti ? nUpPage : nUpPage + 1;
            // For TIFF files the page count from Common replaces the N-up result, but copies still
            // multiply it.
            if (Common.IsTIFFFile(Common.getPrintFileName())) {
                pageCount = Common.getNumPrintPages();
            }
            pageCount *= copyCount;
        }
        return pageCount;
    }

    /**
     * Get count of copied page.
     *
     * @return count of copied page.
     */
    private static int getCopiedPages(int numberOfOriginal, int numberOfOriginalPages) {
        int pageCount = 0;
        if (Globals.currentPrinter != null) {
            // get devmode
            Devmode appDevMode = Globals.currentPrinter.getDevMode();
            int copyCount = appDevMode.dmCopies;
            // Uses the same rounding as getPrintedPages with numberOfOriginalPages as the divisor.
            // For example, 5 and 2 give 5 / 2 = 2, plus one for the remainder, so 3, then
            // multiplied by dmCopies.
            boolean fMulti = (numberOfOriginal % numberOfOriginalPages == 0);
            int nUpPage = (int) Math.ceil(numberOfOriginal / numberOfOriginalPages);
            pageCount = fMulti ? nUpPage : nUpPage + 1;
            pageCount *= copyCount;
        }
        return pageCount;
    }

    /**
     * Check user selects color print or monochrome print.
     * @return true if color print, otherwise false.
     */
    private static boolean isColorPrint() {
        // Needs a non-null current printer; sendPrintCountEvent checks this before calling.
        Devmode devmode = Globals.currentPrinter.getDevMode();
        return devmode.dmColor == 2;
    }
}
