/*
 * Text state of a PDF page: the current text matrix plus the font and size last selected, which
 * start as an identity matrix and no font.
 */
package com.galmerio.fenranix.jpdflib;

import android.graphics.Matrix;

final class TEXT_STATE {
	Matrix	textMatrix;		// Text matrix
	int		LastFontID;		// key of the font last selected by Tf, -1 for none
	byte	pointsize;		// size last selected by Tf

	public TEXT_STATE() {
		reset();
	}
	/**
	 * Installs a new identity matrix, like GRAPHIC_STATE.reset, and forgets the font so that the
	 * next setFont writes Tf.
	 */
	public void reset() {
		textMatrix = new Matrix();
		LastFontID = -1;
		pointsize  = 0;
	}
}
