/*
 * Builds static lookup tables that connect the option labels of Android string-array resources
 * with numeric paper ids, positions in the label arrays, MediaSize dimensions and scanner enum
 * values. initAllMaps stores the Resources in a static field and then calls each init method, and
 * the methods that read labels take them from that field. Each lookup set pairs a label-to-value
 * map with a reverse map from value back to the label's array position, so a value can be turned
 * back into a position in the same option list. Paper sizes are built twice: once from the general
 * option list and once from the list for A4 scanning devices, with the same id and scan-id
 * choices.
 */
package com.galmerio.externalpanellib.util;

import android.content.res.Resources;

import com.galmerio.externalpanellib.R;
import com.galmerio.fenranix.jpdflib.PdfDefs.MediaSize;

import java.util.Hashtable;
import java.util.Map;

import jp.co.tellatro.hypasw.scan.KMSCN_COLOR_SELECTION;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_IMAGE;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_SIZE;

/**
 * Holds only static state; each init method assigns brand-new Hashtables instead of clearing the
 * old ones, so a map reference taken before a re-init keeps the old contents.
 */
public class Mappings {
    
    //Used to look up ids given string descriptions
    public static Map<String, Short> paperSizeStringToId;
    /**
     * Filled from a separate label array whose branch list has no ledger, A3 or B4 cases, so those
     * labels, if present there, take the Letter default.
     */
    public static Map<String, Short> paperSizeScanA4DeviceStringToId;
    
    //Used to look up string descriptions given ids
    public static Map<Short, String> paperSizeIdToString;
    public static Map<Short, String> paperSizeScanA4DeviceIdToString;
    
    //Used to get array index for strings values given ids
    public static Map<Short, Integer> paperSizeIdToIndex;
    public static Map<Short, Integer> paperSizeScanA4DeviceIdToIndex;
    
    //Used to look up media dimensions given ids
    public static Map<Short, MediaSize> paperSizeIdToDimensions;
    public static Map<Short, MediaSize> paperSizeScanA4DeviceIdToDimensions;
    
    //Used to look up scan ids given string descriptions, and array indexes given scan ids
    public static Map<String, Integer> paperSizeStringToScanId;
    public static Map<String, Integer> paperSizeScanA4DeviceStringToScanId;
    public static Map<Integer, Integer> paperSizeScanIdToIndex;
    public static Map<Integer, Integer> paperSizeScanA4DeviceScanIdToIndex;
    
    public static Map<Byte, Integer> printQualityIdToIndex;
    public static Map<String, Byte> printQualityStringToId;
    
    public static Map<Byte, Integer> stapleIdToIndex;
    public static Map<String, Byte> stapleStringToId;
    
    public static Map<Byte, Integer> punchIdToIndex;
    public static Map<String, Byte> punchStringToId;
    
    public static Map<Integer, Integer> scanQualityIdToIndex;
    public static Map<String, Integer> scanQualityStringToId;
    
    public static Map<Integer, Integer> scanResolutionIdToIndex;
    public static Map<String, Integer> scanResolutionStringToId;
    
    public static Map<Integer, Integer> scanColorIdToIndex;
    public static Map<String, Integer> scanColorStringToId;
    
    public static Map<Integer, Integer> scanFileTypeIdToIndex;
    public static Map<String, Integer> scanFileTypeStringToId;
    
    public static Map<Integer, Integer> scanDuplexIdToIndex;
    public static Map<String, Integer> scanDuplexStringToId;
    
    public static Map<Integer, Integer> scanEncryptionChangesAllowedIdToIndex;
    public static Map<String, Integer> scanEncyptionChangesAllowedStringToId;
    
    public static Map<Integer, Integer> scanEncryptionLevelIdToIndex;
    public static Map<String, Integer> scanEncyptionLevelStringToId;
    
    public static Map<Integer, Integer> scanEncryptionPrintingAllowedIdToIndex;
    public static Map<String, Integer> scanEncyptionPrintingAllowedStringToId;
    
    /**
     * Set by initAllMaps; the init methods that read labels dereference it, so calling one of them
     * directly before initAllMaps throws a NullPointerException.
     */
    private static Resources resources;
    
    /**
     * The Resources must be stored before any init call, because the label arrays and the
     * comparison strings all come from this field.
     */
    public static void initAllMaps(Resources r) {
        Mappings.resources = r;
        
        initPaperSizeMaps();
        initPrintQualityMaps();
        initStapleMaps();
        initPunchMaps();
        
        initScanQualityMaps();
        initScanResolutionMaps();
        initScanColorMaps();
        initScanFileTypeMaps();
    }
    
    /**
     * For each label at position i, compares it case-insensitively against each known size string
     * and writes the chosen id, MediaSize and scan id into six maps. For example, labels {Letter,
     * A4} give paperSizeStringToId {Letter→1, A4→9}, paperSizeIdToIndex {1→0, 9→1} and
     * paperSizeIdToDimensions {1→LETTER, 9→A4}.
     */
    public static void initPaperSizeMaps() {
        paperSizeStringToId = new Hashtable<String, Short>();
        paperSizeIdToString = new Hashtable<Short, String>();
        paperSizeIdToIndex = new Hashtable<Short, Integer>();
        paperSizeIdToDimensions = new Hashtable<Short, MediaSize>();
        paperSizeStringToScanId = new Hashtable<String, Integer>();
        paperSizeScanIdToIndex = new Hashtable<Integer, Integer>();
        
        String[] paperSizeLabels = resources.getStringArray(R.array.paper_size_options);
        MediaSize media;
        short id;
        int scanId;
        // Labels are compared with equalsIgnoreCase, so a label differing only in case from a size
        // string still matches, but the label itself is stored with its original case as the map
        // key.
        for(int i = 0; i < paperSizeLabels.length; i++) {
            String label = paperSizeLabels[i];
            if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_letter))) {
                media = MediaSize.LETTER;
                id = 1;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_legal))) {
                media = MediaSize.LEGAL;
                id = 5;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEGAL.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_ledger))) {
                media = MediaSize.LEDGER;
                id = 4;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEDGER.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_statement))) {
                media = MediaSize.STATEMENT;
                id = 6;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_a3))) {
                media = MediaSize.A3;
                id = 8;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A3.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_a4))) {
                media = MediaSize.A4;
                id = 9;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_a5))) {
                media = MediaSize.A5;
                id = 11;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_a6))) {
                media = MediaSize.A6;
                id = 70;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A6.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_folio))) {
                media = MediaSize.FOLIO;
                id = 14;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_FOLIO.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_b4))) {
                media = MediaSize.B4;
                id = 12;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B4.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_b5))) {
                media = MediaSize.B5;
                id = 13;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_b6))) {
                media = MediaSize.B6;
                id = 88;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6.value();
            }
            else {
                // default, but should not be reachable
                media = MediaSize.LETTER;
                id = 1;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value();
            }
            
            // Label-keyed maps get one entry per distinct label, but id-keyed and scan-id-keyed
            // maps get one per distinct id, and the last label with that id sets the index.
            paperSizeStringToId.put(label, id);
            paperSizeIdToString.put(id, label);
            paperSizeIdToIndex.put(id, i);
            paperSizeIdToDimensions.put(id, media);
            paperSizeStringToScanId.put(label, scanId);
            paperSizeScanIdToIndex.put(scanId, i);
        }
        
        // The second set reuses the same ids and scan ids as the general list, so only the
        // positions can differ; for example, A4 at position 5 in the general list and 3 here gives
        // paperSizeIdToIndex(9) = 5 but paperSizeScanA4DeviceIdToIndex(9) = 3.
        paperSizeScanA4DeviceStringToId = new Hashtable<String, Short>();
        paperSizeScanA4DeviceIdToString = new Hashtable<Short, String>();
        paperSizeScanA4DeviceIdToIndex = new Hashtable<Short, Integer>();
        paperSizeScanA4DeviceIdToDimensions = new Hashtable<Short, MediaSize>();
        paperSizeScanA4DeviceStringToScanId = new Hashtable<String, Integer>();
        paperSizeScanA4DeviceScanIdToIndex = new Hashtable<Integer, Integer>();
    
        String[] paperSizeScanA4DeviceLabels = resources.getStringArray(R.array.paper_size_options_scan_A4_device);
        // Same matching as the general loop, with the same default to Letter for a label that
        // matches none of the sizes listed here.
        for(int i = 0; i < paperSizeScanA4DeviceLabels.length; i++) {
            String label = paperSizeScanA4DeviceLabels[i];
            if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_letter))) {
                media = MediaSize.LETTER;
                id = 1;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_legal))) {
                media = MediaSize.LEGAL;
                id = 5;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LEGAL.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_statement))) {
                media = MediaSize.STATEMENT;
                id = 6;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_STATEMENT.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_a4))) {
                media = MediaSize.A4;
                id = 9;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_a5))) {
                media = MediaSize.A5;
                id = 11;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A5.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_a6))) {
                media = MediaSize.A6;
                id = 70;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A6.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_folio))) {
                media = MediaSize.FOLIO;
                id = 14;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_FOLIO.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_b5))) {
                media = MediaSize.B5;
                id = 13;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B5.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.paper_size_b6))) {
                media = MediaSize.B6;
                id = 88;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_B6.value();
            }
            else {
                // default, but should not be reachable
                media = MediaSize.LETTER;
                id = 1;
                scanId = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value();
            }
            
            paperSizeScanA4DeviceStringToId.put(label, id);
            paperSizeScanA4DeviceIdToString.put(id, label);
            paperSizeScanA4DeviceIdToIndex.put(id, i);
            paperSizeScanA4DeviceIdToDimensions.put(id, media);
            paperSizeScanA4DeviceStringToScanId.put(label, scanId);
            paperSizeScanA4DeviceScanIdToIndex.put(scanId, i);
        }
    }
    
    public static void initPrintQualityMaps() {
        
    }
    
    public static void initStapleMaps() {
        
    }
    
    public static void initPunchMaps() {
        
    }
    
    /**
     * Maps each scan quality label to a KMSCN_ORIGINAL_IMAGE value: the text label gives TEXT, the
     * text-and-photo label gives TEXT_AND_PHOTO, and every other label gives PHOTO.
     */
    public static void initScanQualityMaps() {
        scanQualityStringToId = new Hashtable<String, Integer>();
        scanQualityIdToIndex = new Hashtable<Integer, Integer>();
    
    
        String[] scanQualityLabels = resources.getStringArray(R.array.scan_quality_options);
        int id;
        // Because the last branch catches all remaining labels, two unmatched labels both map to
        // PHOTO, and scanQualityIdToIndex then holds the position of the later one.
        for(int i = 0; i < scanQualityLabels.length; i++) {
            String label = scanQualityLabels[i];
            if(label.equalsIgnoreCase(resources.getString(R.string.scan_quality_text))) {
                id = KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.scan_quality_text_photo))) {
                id = KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO.value();
            }
            else {
                id = KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_PHOTO.value();
            }
            scanQualityStringToId.put(label, id);
            // The reverse map lets a stored KMSCN_ORIGINAL_IMAGE value be turned back into its
            // position in scan_quality_options.
            scanQualityIdToIndex.put(id, i);
        }
    }
    
    public static void initScanResolutionMaps() {
    
    }
    
    /**
     * Maps each scan color label to a KMSCN_COLOR_SELECTION value: full color, grayscale, and
     * black and white for any label that matches neither of the first two.
     */
    public static void initScanColorMaps() {
        scanColorStringToId = new Hashtable<String, Integer>();
        scanColorIdToIndex = new Hashtable<Integer, Integer>();
    
        String[] scanColorLabels = resources.getStringArray(R.array.scan_color_options);
        int id;
        for(int i = 0; i < scanColorLabels.length; i++) {
            String label = scanColorLabels[i];
            if(label.equalsIgnoreCase(resources.getString(R.string.scan_color_full))) {
                id = KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_FULL_COLOR.value();
            }
            else if(label.equalsIgnoreCase(resources.getString(R.string.scan_color_gray))) {
                id = KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_GRAYSCALE.value();
            }
            else {
                id = KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_BLACK_AND_WHITE.value();
            }
            scanColorStringToId.put(label, id);
            // As with scan quality, several labels falling into the black-and-white branch share
            // one id, and the last one's position wins in scanColorIdToIndex.
            scanColorIdToIndex.put(id, i);
        }
    }
    
    public static void initScanFileTypeMaps() {
    
    }
}
