/*
 * Content stream object whose data is always Flate-compressed; the constructor sets this filter
 * once.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfWriter;

public class JContent extends JPdfStream {

	public static JContent createObject(PdfWriter pWriter, int id) {
		return new JContent(pWriter, id);
	}
	
	private JContent(PdfWriter pWriter, int id) {
		super(pWriter, id);
		
		setFilter(PdfDefs.DECODE_FILTERS.FLATEDECODE);
	}
}
