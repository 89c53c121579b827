/*
 * One cmap encoding record: platform, encoding and the subtable's offset from the table start.
 */
package com.galmerio.fenranix.font;

class TTF_CMAPRECORD {
    short platformID;
    short encodingID;
    long offset;
}
