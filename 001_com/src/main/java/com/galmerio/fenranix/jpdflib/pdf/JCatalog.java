/*
 * Writes the document catalog object, which points at the page tree root stored by
 * setPageTreeRootRef; writeObjectInfo writes nothing until that reference is set.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;

public class JCatalog extends JPdfObject
{
	public static JCatalog createObject(PdfWriter writer, int objId)
	{
		return new JCatalog(writer, objId);
	}
	
	@Override
	public void writeObjectInfo()
	{
	    String s;
	    
	    // A zero reference means the page tree root was never set, so no catalog object is written
	    // at all.
	    if(Pages == 0) {return;}
	    
	    try
		{
		    objectBegin();
			s = String.format("", "Pages",Pages, "");
			s += String.format("", "Type", "Catalog");
			
			this.write(s.getBytes());
			
		    objectEnd();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
	
	private JCatalog(PdfWriter writer, int objId) {
		super(writer, objId);
	}
	
	private long  Pages = 0;

    public void setPageTreeRootRef(int root)
	{
	    Pages = root;
	}
}
