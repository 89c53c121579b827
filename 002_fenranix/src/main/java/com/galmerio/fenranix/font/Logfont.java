/*
 * Holds the face name and point size a text job hands to the PDF library to pick and size its
 * font.
 */
package com.galmerio.fenranix.font;

/**
 * Logical font of a text job: the face name picks the font (see JFont), the point size gives Tf
 * and the line pitch.
 */
public class Logfont {
	public String	lfFaceName;
	/**
	 * Callers set only the face, so the size starts at 10 points.
	 */
	public byte		lfPointSize = 10;
}
