// Stand-in for the device SDK's pointer to a duplex print type (plain Java, no native side).
package jp.co.tellatro.hypasw.devset.prnset;

public class KMDEVPRNSET_DUPLEX_PRINT_TYPE_Pointer {
    KMDEVPRNSET_DUPLEX_PRINT_TYPE value = KMDEVPRNSET_DUPLEX_PRINT_TYPE.KMDEVPRNSET_DUPLEX_PRINT_TYPE_NULL;

    public KMDEVPRNSET_DUPLEX_PRINT_TYPE value() {
        return value;
    }
}
