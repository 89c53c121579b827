// Stand-in for the device SDK's structure KMDEVPRNSET_PrintSettingCapabilityEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.prnset;

public class KMDEVPRNSET_PrintSettingCapabilityEntry {
    KMDEVPRNSET_PrinterPageSetCapabilityEntry printer_page_set = new KMDEVPRNSET_PrinterPageSetCapabilityEntry();

    public KMDEVPRNSET_PrintSettingCapabilityEntry() {
    }

    public KMDEVPRNSET_PrinterPageSetCapabilityEntry getPrinter_page_set() {
        return printer_page_set;
    }
}
