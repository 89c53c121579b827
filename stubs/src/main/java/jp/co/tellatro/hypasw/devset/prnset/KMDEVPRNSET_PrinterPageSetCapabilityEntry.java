// Stand-in for the device SDK's structure KMDEVPRNSET_PrinterPageSetCapabilityEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.prnset;

public class KMDEVPRNSET_PrinterPageSetCapabilityEntry {
    KMDEVPRNSET_PaperCapabilityEntry paper = new KMDEVPRNSET_PaperCapabilityEntry();

    public KMDEVPRNSET_PrinterPageSetCapabilityEntry() {
    }

    public KMDEVPRNSET_PaperCapabilityEntry getPaper() {
        return paper;
    }
}
