/*
 * Decoded format 12 subtable; entry i of the three arrays describes group i.
 */
package com.galmerio.fenranix.font;

class TTF_CMAP_FORMAT12 {
    short format;
    short reserved;
    long length;
    int language;
    int nGroups;
    long[] startCharcode;
    long[] endCharCode;
    long[] glyphID;
}
