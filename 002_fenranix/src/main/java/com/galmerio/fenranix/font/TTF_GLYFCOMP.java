/*
 * One component of a composite glyph: its flag word and referenced glyph index.
 */
package com.galmerio.fenranix.font;

public class TTF_GLYFCOMP {
    public int Flags;
    public char GlyphId;
    public int Argument1;        /* used for translation		*/
    public int Argument2;        /* used for translation		*/
}
