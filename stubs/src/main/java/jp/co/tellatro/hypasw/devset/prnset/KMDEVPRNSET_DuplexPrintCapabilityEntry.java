// Stand-in for the device SDK's structure KMDEVPRNSET_DuplexPrintCapabilityEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.prnset;

public class KMDEVPRNSET_DuplexPrintCapabilityEntry {
    KMDEVPRNSET_DUPLEX_PRINT_TYPE_Pointer duplex_print = new KMDEVPRNSET_DUPLEX_PRINT_TYPE_Pointer();

    public KMDEVPRNSET_DuplexPrintCapabilityEntry() {
    }

    public KMDEVPRNSET_DUPLEX_PRINT_TYPE_Pointer getDuplex_print() {
        return duplex_print;
    }
}
