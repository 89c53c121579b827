package com.galmerio.fenranix.jpdflib;

import android.graphics.Color;
import android.graphics.Matrix;

import java.util.BitSet;

final class GRAPHIC_STATE {
	Matrix	matrix;			    //Matrix 		    
	PdfDefs.GS_CS		colorspace;         // colorspace (RGB, CIEXYZ)
	PdfDefs.GS_LINECAP	lineCap;		    // line cap style
	PdfDefs.GS_LINEJOIN lineJoin;      	    // line join style
	short		miterLimit;		    // miter limit
	short		lineWidth;	        // line width in Device Coordinate
	PdfDefs.GS_LINEDASH lineDash; 			// line dash numbers
	
	int			fillcolor;          // Fill   RGB color value(Device Space)
	int			strokecolor;        // Stroke RGB color value(Device Space) 
	BitSet      drvMode;       		// ROP2 & others

	public GRAPHIC_STATE() {
		reset();
	}
	/**
	 * Replaces matrix and drvMode with new objects instead of clearing them, so references taken
	 * before reset keep the old state. lineWidth and miterLimit become -1, a value no real width
	 * takes, alongside the UNKNOWN enums.
	 */
	public void reset() {
		// General graphic state 
		drvMode = new BitSet(16);
		matrix  = new Matrix();
	
		fillcolor   = Color.WHITE;
		strokecolor = Color.WHITE;
		
		fillcolor   = Color.WHITE;
		strokecolor = Color.WHITE;
		
		colorspace = PdfDefs.GS_CS.GS_CS_UNKNOWN;
		lineCap    = PdfDefs.GS_LINECAP.GS_LINECAP_UKNOWN;
		lineJoin   = PdfDefs.GS_LINEJOIN.GS_LINEJOIN_UKNOWN;
		
		lineWidth  = -1;
		miterLimit = -1;
	}
}
