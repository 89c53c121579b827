/*
 * Holds the app's shared state as static fields and keeps part of it on disk. savePersistentData
 * writes printers, workflows, pages, menu options, flags, credentials, maps and the network ID to
 * one private app file in a fixed order. loadPersistentData reads them back in that same order, so
 * the two methods must always change together. One lock covers save, load and knowPrinter, which
 * merges a discovered printer into the known list. The remaining methods are lookups: a prefix
 * check on product names chosen by nType, and exact-match model lists.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.Log;

import ca.lanteria.mobile.pageddragdropgrid.Page;

import com.galmerio.externalpanellib.constraints.Constraints;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Only static members, and the private constructor blocks instances. Only save, load and
 * knowPrinter take the lock; the other methods and field accesses here do not.
 */
public final class Globals {

    public static final String TAG = "Globals";
    /**
     * These page lists, like the printer, workflow, menu and map fields below, stay null until
     * loadPersistentData reads saved data; nothing in this class creates them.
     */
    public static ArrayList<Page> homePages;
    public static ArrayList<Page> commonPages;
    public static ArrayList<Printer> knownPrinters;
    public static ArrayList<Printer> favoritePrinters;
    /**
     * recentPrinters also serves as the has-loaded marker: loadPersistentDataIfNeeded loads only
     * while it is null.
     */
    public static LinkedList<Printer> recentPrinters;
    public static Printer currentPrinter;
    public static Workflow currentWorkflow;
    public static ArrayList<Workflow> recentWorkflows;
    public static ArrayList<MenuOption> menuOptions;
    public static BoxFile currentBoxFile;
    /**
     * Starts null; go through getCacheInstance, which builds the cache on first call and returns
     * that same instance afterwards.
     */
    public static MemoryCache memoryCache = null;
    public static Map<String, Constraints> constraintsMap;  //printer constraints (print capabilities)
    public static String SSID = "";
    public static Map<String, String> productsMap;
    public static Map<String, String> modelTypeMap;
    public static ArrayList<String> knownWifiDirectSSIDList; //Known Wi-Fi Direct SSIDs
    /**
     * Saved and restored by save and load, unlike SSID, which is never written to the file.
     */
    public static String currentNetworkID = "";

    /**
     * Selects which prefix set isSupportedDevice checks: 1, 2 or 3, and any other value supports
     * nothing. It is saved as a single byte, so only values from 0 to 255 survive a save and load.
     */
    public static int nType = 1;
    public static final int CYAN = 1;
    public static final int MAGENTA = 2;
    public static final int YELLOW = 3;
    public static final int BLACK = 4;
    public static boolean isBoxAutoStore = false;

    /**
     * Read once from android.os.Build when the class loads; none of these are saved.
     */
    public static String deviceModelName = Build.MODEL;
    public static String deviceManufacturer = Build.MANUFACTURER;
    public static String deviceBrandName = Build.BRAND;
    public static boolean isIPv6 = false;
    
    /**
     * Save, load and knowPrinter each hold this lock for their whole body, so a merge into
     * knownPrinters cannot change the list while it is being written or read.
     */
    private static ReentrantLock persistentDataLock = new ReentrantLock();

    public static boolean handheld = false;  //Whether this is a phone or a tablet
    public static boolean portraitTablet = false; //Whether it is a tablet running in portrait mode or not (Ignored if it is a phone)

    public static boolean m_is7inDevice = false;  //Whether running on a 7-inch device
    
    public static boolean bOEM = false;

    public static final String IS_ACCESSED = "isAccessed";
    public static final String VERSION_CODE = "versionCode";
    public static final String IS_GENERIC_CAPABLE = "isGenericCapable";

    /**
     * Package-private, unlike the other fields, so only classes in this package can reach them.
     */
    static String absFileName = null;
    static String absFileMimeType = null;
    static String absScanFileName = null;

    /* Persistent State Variables */
    public static boolean deviceSettingsExpanded = false;
    public static boolean printDialogExpanded = true;
    public static boolean pendingWorkflow = false;
    public static boolean bRefreshHomeScreen = false;
    public static boolean bPendingMenuOption = false;
    public static String jobAccountID = new String();
    public static String userName = new String();
    public static String password = new String();
    public static boolean bLocalAuthentication = true;

    /**
     * These maps and every field after them are not written by savePersistentData, so a new
     * process starts them at their initial values.
     */
    public static Map<String, String> oneDriveItemIDMap = new HashMap<>(); // OneDrive folder item IDs

    public static Map<String, String> oneDriveItemPathMap = new HashMap<>(); // OneDrive folder item paths

    public static boolean bCopyModifyPending = false;
    public static boolean bCopySupported = true;

    public static boolean bColorSupported = false;

    public static boolean isWorkflow = false;
    public static boolean currentPrinterDeleted = false;


    public static boolean bGetAnalytics = false;

    public static String scanFileName = null;

    public static int scanFileNum = 0;

    public static boolean isContinuousScanRunning = false;

    public static boolean shouldRefreshAfterScan = false;

    //For Layout Type
    public static int PHONE_NUM_ROW = 3;
    /**
     * Not final, so they can be changed at run time, but they are not saved; changes last only for
     * the process.
     */
    public static int PHONE_NUM_COLUMN = 3;

    public static int TABLET_NUM_ROW = 2;
    public static int TABLET_NUM_COLUMN = 5;

    public static MemoryCache getCacheInstance () {
        if (memoryCache == null) {
            memoryCache = new MemoryCache();
        }
        return memoryCache;
    }

    public static String getCurrentNetworkID() {
        return currentNetworkID;
    }

    public static void setCurrentNetworkID(String currentNetworkID) {
        Globals.currentNetworkID = currentNetworkID;
    }

    //This is a static class
    private Globals () {
    }

    /**
     * Writes the saved fields to the private app file, replacing its previous contents, in exactly
     * the order loadPersistentData reads them. Adding, removing or reordering a write here needs
     * the same change there, or load will misread the stream. Failures are only logged, so a
     * failure part-way leaves a partly written file. The lock is released even if close fails.
     */
    public static void savePersistentData(Context context) {
        persistentDataLock.lock();
        ObjectOutputStream objectOutStream = null;
        try {
            objectOutStream =
                    new ObjectOutputStream(context.openFileOutput("kyo_externalpanel_printers", Context.MODE_PRIVATE));

            // Each writeObject serializes the whole object graph. Every reachable non-transient
            // field must therefore be Serializable, or the call throws and nothing after it is
            // written.
            objectOutStream.writeObject(currentPrinter);
            objectOutStream.writeObject(recentPrinters);
            objectOutStream.writeObject(favoritePrinters);
            objectOutStream.writeObject(knownPrinters);
            objectOutStream.writeObject(recentWorkflows);
            objectOutStream.writeObject(homePages);
            objectOutStream.writeObject(commonPages);
            objectOutStream.writeObject(menuOptions);
            objectOutStream.writeBoolean(deviceSettingsExpanded);
            objectOutStream.writeBoolean(printDialogExpanded);
            objectOutStream.writeBoolean(bOEM);
            objectOutStream.writeBoolean(bRefreshHomeScreen);
            objectOutStream.writeBoolean(bPendingMenuOption);
            objectOutStream.writeBoolean(pendingWorkflow);
            objectOutStream.writeBoolean(bLocalAuthentication);
            // write(int) stores only the low 8 bits of nType, and read() on load returns them as 0
            // to 255.
            objectOutStream.write(nType);
            // These strings are written as their UTF-8 bytes, and readLine on load gives one char
            // per byte, which is decoded from UTF-8. readLine stops at the first line break, so they
            // round-trip only when they have no line breaks.
            objectOutStream.write((jobAccountID + "\n").getBytes(StandardCharsets.UTF_8));
            objectOutStream.write((userName + "\n").getBytes(StandardCharsets.UTF_8));
            objectOutStream.write((password + "\n").getBytes(StandardCharsets.UTF_8));
            // bLocalAuthentication is written a second time here, and load reads both copies.
            // Dropping either write breaks the order unless the matching read goes too.
            objectOutStream.writeBoolean(bLocalAuthentication);
            objectOutStream.writeObject(constraintsMap);
            objectOutStream.writeObject(productsMap);
            objectOutStream.writeObject(modelTypeMap);
            objectOutStream.writeObject(knownWifiDirectSSIDList);
            // writeBytes keeps only the low byte of each char, and load reads the line back one
            // char per byte. The ID therefore round-trips only for characters up to U+00FF with no
            // line break.
            objectOutStream.writeBytes(currentNetworkID + "\n");
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);

        } finally {
            try {
                if (objectOutStream != null) {
                    objectOutStream.close();
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
            } finally {
                persistentDataLock.unlock();
            }
        }
    }

    /**
     * Reads the file back in the order savePersistentData wrote it, assigning each field as it
     * goes. If the file does not exist, as before the first save, every field keeps its current
     * value. If reading fails part-way, fields read so far hold new values and the rest keep old
     * ones. IO and class-lookup errors are logged, not thrown, and the lock is always released.
     */
    @SuppressWarnings ("unchecked")
    public static void loadPersistentData(Context context) {
        persistentDataLock.lock();
        ObjectInputStream objectInStream = null;
        try {
            objectInStream =
                    new ObjectInputStream(context.openFileInput("kyo_externalpanel_printers"));

            // These casts are unchecked. A list saved with other element types loads without error
            // here and fails only when an element is used.
            currentPrinter = (Printer) objectInStream.readObject();
            recentPrinters = (LinkedList<Printer>) objectInStream.readObject();
            favoritePrinters = (ArrayList<Printer>) objectInStream.readObject();
            knownPrinters = (ArrayList<Printer>) objectInStream.readObject();
            recentWorkflows = (ArrayList<Workflow>) objectInStream.readObject();
            homePages = (ArrayList<Page>) objectInStream.readObject();
            commonPages = (ArrayList<Page>) objectInStream.readObject();
            menuOptions = (ArrayList<MenuOption>) objectInStream.readObject();
            deviceSettingsExpanded = objectInStream.readBoolean();
            printDialogExpanded = objectInStream.readBoolean();
            bOEM = objectInStream.readBoolean();
            bRefreshHomeScreen = objectInStream.readBoolean();
            bPendingMenuOption = objectInStream.readBoolean();
            pendingWorkflow = objectInStream.readBoolean();
            bLocalAuthentication = objectInStream.readBoolean();
            nType = objectInStream.read();
            // ISO-8859-1 maps each char from readLine back to its byte unchanged, which recovers
            // the UTF-8 bytes that save wrote before they are decoded.
            jobAccountID = new String(objectInStream.readLine().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            userName = new String(objectInStream.readLine().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            password = new String(objectInStream.readLine().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            bLocalAuthentication = objectInStream.readBoolean();
            constraintsMap = (Map<String, Constraints>) objectInStream.readObject();
            productsMap = (Map<String, String>) objectInStream.readObject();
            modelTypeMap = (Map<String, String>) objectInStream.readObject();
            knownWifiDirectSSIDList = (ArrayList<String>) objectInStream.readObject();
            // Read raw, with no UTF-8 step, to match the writeBytes on save.
            currentNetworkID = objectInStream.readLine();

        } catch (FileNotFoundException e) {
            Log.d(TAG, e.getMessage(), e);
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            Log.d(TAG, e.getMessage(), e);
        } finally {
            try {
                if (objectInStream != null) {
                    objectInStream.close();
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
            } finally {
                persistentDataLock.unlock();
            }
        }
    }

    //This will load data only if it has not been loaded ALREADY
    public static void loadPersistentDataIfNeeded(ContextWrapper context) {
        // If a load finds no file, recentPrinters stays null and later calls try again.
        if (recentPrinters == null) {
            loadPersistentData(context);
        }
    }

    /**
     * Returns the known instance equal to printer, or adds printer and returns it, so callers
     * share one object per printer as Printer.equals decides. For a match, a non-null firmware
     * version from printer replaces the stored one when the stored one is null or differs ignoring
     * case. A null from printer never clears it. Example: stored 1.0 with new 1.1 becomes 1.1,
     * while stored 1.0 with new 1.0 or null stays 1.0. knownPrinters must be non-null, which a
     * load of saved data provides.
     */
    public static Printer knowPrinter(Printer printer) {
        persistentDataLock.lock();
        try {
            //Let's see if we have this printer in our known printers list already
            Printer foundPrinter = null;
            for (Printer knownPrinter : Globals.knownPrinters) {
                if (knownPrinter.equals(printer)) {
                    if (knownPrinter.getFirmwareVersion() == null)   //If firmware not yet retrieved
                    {
                        //Get it from new printer
                        if (printer.getFirmwareVersion() != null) {
                            Log.d("knowPrinter", "Setting Firmware version: " + printer.getFirmwareVersion());
                            knownPrinter.setFirmwareVersion(printer.getFirmwareVersion());
                        }
                    } else if (printer.getFirmwareVersion() != null && knownPrinter.getFirmwareVersion() != null && printer.getFirmwareVersion().equalsIgnoreCase(knownPrinter.getFirmwareVersion())) {
                        //firmware version stays the same
                    } else if (printer.getFirmwareVersion() != null && knownPrinter.getFirmwareVersion() != null && !printer.getFirmwareVersion().equalsIgnoreCase(knownPrinter.getFirmwareVersion())) {
                        Log.d("knowPrinter", "Setting Firmware version: " + printer.getFirmwareVersion());
                        knownPrinter.setFirmwareVersion(printer.getFirmwareVersion());    //update firmware
                    }

                    foundPrinter = knownPrinter;
                    break;
                }
            }

            // A new printer is added to the list in memory only; it reaches the file when
            // savePersistentData next runs.
            if (foundPrinter == null) //If it is a brand new printer, save it for future use
            {
                Globals.knownPrinters.add(printer);
                return printer;
            } else {
                return foundPrinter;
            }
        } finally {
            persistentDataLock.unlock();
        }
    }

    /* - Checks the product name prefix for the current product type (nType) */
    public static boolean isSupportedDevice(String deviceProductName)
    {  	
        // Null becomes an empty string, which matches no prefix, so null always returns false.
        // Upper-casing makes the match case-insensitive: a lower-case name is converted before the
        // prefixes, which are all upper case, are compared.
        String deviceName = "";

        if (deviceProductName != null)
        {
            deviceName = deviceProductName.toUpperCase();
        }

        switch(nType)
        {
            case 1:
            {
                if (deviceName.startsWith("TASKALFA") || deviceName.startsWith("ECOSYS")
                    || deviceName.startsWith("CS") || deviceName.startsWith("FS") || deviceName.startsWith("LS"))
                {
                    return true;
                }
                break;
            }

            // Besides the letter prefixes, any name starting with a digit passes, for example
            // "4008ci". The isEmpty check keeps charAt from failing on an empty name.
            case 2:
            {
                if (deviceName.startsWith("CD") || deviceName.startsWith("DC") 
                    || deviceName.startsWith("LP") || deviceName.startsWith("CLP")
                    || deviceName.startsWith("P-") || (!deviceName.isEmpty() && Character.isDigit(deviceName.charAt(0))))
                {
                    return true;
                }
                break;
            }

            case 3:
            {
                if (deviceName.startsWith("D-COLOR") || deviceName.startsWith("D-COPIA")
                    || deviceName.startsWith("PG"))
                {
                    return true;
                }
                break;
            }
        }

        // Reached when the name matches no prefix in its set, or when nType is not 1, 2 or 3.
        return false;
    }


    /**
     * This check and the model checks below compare the whole name exactly and case-sensitively:
     * "4008ci" matches, but "4008CI" or a name with a trailing space does not, and null returns
     * false. Each call builds a new fixed-size list.
     */
    public static boolean isIris2020Model(String deviceName) {
        return Arrays.asList("TASKalfa 4054ci", "CS 4054ci", "TASKalfa 4054ci(J)",
                "TASKalfa 5054ci", "CS 5054ci", "TASKalfa 5054ci(J)",
                "TASKalfa 6054ci", "CS 6054ci", "TASKalfa 6054ci(J)",
                "TASKalfa 7054ci", "CS 7054ci", "TASKalfa 7054ci(J)",
                "4008ci", "5008ci", "6008ci", "7008ci",
                "TASKalfa 2554ci", "CS 2554ci", "TASKalfa 2554ci(J)",
                "TASKalfa 3554ci", "CS 3554ci", "TASKalfa 3554ci(J)",
                "2508ci", "3508ci").contains(deviceName);
    }

    public static boolean isPolarisEPlusModel(String deviceName) {
        return Arrays.asList("ECOSYS M3860idnf", "ECOSYS M3860idn", "P-6038if MFP", "P-6038i MFP").contains(deviceName);
    }

    public static boolean hasBuiltInFAX(String deviceName) {
        return Arrays.asList(
                "ECOSYS M2540dw", "ECOSYS M2540dn", "ECOSYS M2540dw(J)",
                "ECOSYS M2640idw", "ECOSYS M2640idw(J)", "P-4025w MFP", "P-4026iw MFP",
                "ECOSYS M2235dn", "ECOSYS M2735dn", "ECOSYS M2835dw",
                "ECOSYS M2635dn", "ECOSYS M2635dw", "ECOSYS M2735dw", "P-3527w MFP",
                "ECOSYS M5526cdn", "ECOSYS M5526cdw", "ECOSYS M5526cdw(J)",
                "ECOSYS M5525cdn", "ECOSYS M5521cdn", "ECOSYS M5521cdw", "ECOSYS M5520cdw",
                "ECOSYS M5520cdn", "P-C2655w MFP", "P-C2155w MFP", "ECOSYS M3145dn",
                "ECOSYS M3645dn", "ECOSYS M3145idn", "ECOSYS M3660idn", "ECOSYS M3655idn",
                "ECOSYS M3645idn", "ECOSYS M3645idn(J)", "ECOSYS M3860idnf", "ECOSYS M3860idn",
                "P-4531 MFP", "P-4536 MFP", "P-4531i MFP", "P-6036i MFP", "P-5536i MFP",
                "P-4536i MFP", "P-6038if MFP", "P-6038i MFP",
                "ECOSYS M6230cidn", "ECOSYS M6235cidn",
                "ECOSYS M6630cidn", "ECOSYS M6630cidn(J)", "ECOSYS M6635cidn", "ECOSYS M6635cidn(J)",
                "TASKalfa 351ci", "ECOSYS P6230cdn", "ECOSYS P6235cdn",
                "ECOSYS P7240cdn", "ECOSYS P6230cdn(J)", "ECOSYS P7240cdn(J)",
                "TASKalfa 352ci", "P-C3062i MFP", "P-C3562i MFP",
                "P-C3066i MFP", "P-C3566i MFP", "356ci", "P-C3062DN", "P-C3562DN", "P-C4072DN", "357ci").contains(deviceName);
    }

    public static boolean isSiriusMfpModel(String deviceName) {
        return Arrays.asList("ECOSYS M5520cdn", "ECOSYS M5521cdn", "ECOSYS M5521cdw", "ECOSYS M5526cdn", "ECOSYS M5526cdw",
                "ECOSYS P5026cdw", "ECOSYS P5020cdw", "ECOSYS P5021cdn", "ECOSYS P5021cdw", "ECOSYS P5026cdn", "ECOSYS P5020cdn",
                "ECOSYS M5526cdn(J)", "ECOSYS M5526cdw(J)",
                "ECOSYS P5026cdn(J)", "ECOSYS P5026cdw(J)", "P-C2155w MFP", "P-C2655w MFP", "P-C2650DW",
                "ECOSYS MA2100cwfx", "P-C2156w MFP").contains(deviceName);
    }

    public static boolean isLibraMfpModel(String deviceName) {
        return Arrays.asList("ECOSYS M2135dn","ECOSYS M2040dn", "ECOSYS M2635dn", "ECOSYS M2635dw", "ECOSYS M2735dw",
                "ECOSYS M2540dw", "ECOSYS M2540dn", "ECOSYS M2540dw(J)",
                "ECOSYS M2640idw", "ECOSYS M2640idw(J)", "ECOSYS M2235dn", "ECOSYS M2735dn",
                "ECOSYS M2835dw", "P-3521 MFP",
                "P-4020 MFP","P-4025w MFP", "P-4026iw MFP", "P-3527w MFP").contains(deviceName);
    }

    /**
     * A name may appear in several of these lists, so the checks are independent and can all be
     * true for one model.
     */
    public static boolean hasNo2inXDuplexModel(String deviceName)  {
        return Arrays.asList("ECOSYS M5521cdn", "ECOSYS M5521cdw", "P-C2155w MFP", "ECOSYS M5520cdw",
                "ECOSYS M5520cdn", "ECOSYS M2135dn",
                "ECOSYS M2635dn", "ECOSYS M2635dw", "ECOSYS M2735dw", "P-3521 MFP", "P-3527w MFP").contains(deviceName);
    }

}
