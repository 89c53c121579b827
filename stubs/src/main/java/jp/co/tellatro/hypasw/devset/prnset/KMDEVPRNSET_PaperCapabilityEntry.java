// Stand-in for the device SDK's structure KMDEVPRNSET_PaperCapabilityEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.prnset;

public class KMDEVPRNSET_PaperCapabilityEntry {
    KMDEVPRNSET_DuplexPrintCapabilityEntry duplex_print = new KMDEVPRNSET_DuplexPrintCapabilityEntry();

    public KMDEVPRNSET_PaperCapabilityEntry() {
    }

    public KMDEVPRNSET_DuplexPrintCapabilityEntry getDuplex_print() {
        return duplex_print;
    }
}
