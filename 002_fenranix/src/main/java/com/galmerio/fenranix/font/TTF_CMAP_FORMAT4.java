/*
 * Decoded format 4 subtable. endCount, startCount, idDelta and idRangeOffset each hold segCountX2
 * / 2 entries indexed by segment, and glyphIdArray holds the remaining words.
 */
package com.galmerio.fenranix.font;

class TTF_CMAP_FORMAT4 {
    short            format;

    int        length;

    short           language;

    int         segCountX2;

    int           searchRange;

    int          entrySelector;

    int        rangeShift;

    char[]           endCount;

    short               reservedPad;

    char[]       startCount;

    short[]        idDelta;

    int[]       idRangeOffset;

    int[]       glyphIdArray;
}
