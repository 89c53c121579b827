/*
 * Writes the document catalog object, which points to the page tree root by object number with
 * generation 0. Instances are created only through createObject. setPageTreeRootRef must be called
 * before writeObjectInfo, or nothing is written.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;
import java.util.Locale;

public class JCatalog extends JPdfObject {

    private long Pages;
    
	public static JCatalog createObject(PdfWriter pWriter, int id) {
		return new JCatalog(pWriter, id);
	}

	private JCatalog(PdfWriter pWriter, int id) {
		super(pWriter, id);
		Pages = 0;
	}

	@Override
	public void writeObjectInfo() {
		// A zero reference means there is no page tree, so the whole catalog object is skipped.
		if(this.Pages == 0)	return;
		try {
			objectBegin();			
						
			String strOut = String.format(Locale.US, "/%s %d %s", "Pages", this.Pages, "0 R");
			strOut += String.format("/%s/%s", "Type", "Catalog");
			
			write(strOut.getBytes());
			
			objectEnd();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void setPageTreeRootRef(int id) {
		this.Pages = id;							/**< page tree root in catalog (0 = none) */			
	}
}
