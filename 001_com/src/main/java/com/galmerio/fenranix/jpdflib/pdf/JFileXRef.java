/*
 * Collects byte offsets by object id and writes them as a classic cross-reference table. It writes
 * either one full section or, for an incremental update, one subsection per object that has an
 * offset. Slot 0 exists from construction, so recorded ids start at 1.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;
import java.util.ArrayList;

public class JFileXRef extends JPdfObject
{
	
	private ArrayList<Long> m_XRefTable;			
	private boolean			m_bIncrementalUpdate;
	
	public static JFileXRef createObject(PdfWriter writer)
	{
		
		return new JFileXRef(writer);
		
	}
	
	/**
	 * Grows the table with zeros up to id before storing; e.g. with size 1, setXRef(3, 500) adds
	 * slots 1 to 3 as 0 and then sets slot 3 to 500, leaving slots 1 and 2 at zero.
	 */
	public void setXRef(int id, long offset)
	{
		int i;
		if (id + 1 > m_XRefTable.size())
		{
			for(i=m_XRefTable.size(); i<id + 1;++i)
			{
				m_XRefTable.add(0L);
			}
		}
		
		m_XRefTable.set(id, offset);
	}
	
	public void setIncrementalUpdate(boolean value)
	{
	    m_bIncrementalUpdate = value;
	}
	
	@Override
	public void writeObjectInfo()
    {
		String pWriteBuf = null;
	    int i;
	    
        try
		{
			
			if (m_bIncrementalUpdate == true)
            {
                pWriteBuf = "";
                
                pWriteBuf += String.format("", "", "\r\n");
                
                
                pWriteBuf += String.format("0 1\n");
                pWriteBuf += String.format("", "", "\r\n");
                
                // only objects with a known offset get a subsection
                for (i=1; i<m_XRefTable.size(); i++)
                {
                    // Only positive offsets pass this check, so the marker chosen on the next line
                    // is always 'n' in this branch.
                    if (m_XRefTable.get(i) > 0)
                    {
                        pWriteBuf += String.format("", i, "\n");
                        
                        pWriteBuf += String.format("", m_XRefTable.get(i) , (m_XRefTable.get(i)>0)?'n':'f', "\n");
                    }
                }
            }
            else
            {
                pWriteBuf = "";
	
                pWriteBuf += String.format("", "", "\r\n");
	
                pWriteBuf += String.format("", m_XRefTable.size());
	
			pWriteBuf += String.format("", "", "\r\n");
	
				// Every id from 1 upward is listed, and gaps that setXRef left at 0 get the 'f'
				// marker.
				for (i=1; i<m_XRefTable.size(); i++)
	{
		pWriteBuf += String.format("",
								   m_XRefTable.get(i) , (m_XRefTable.get(i)>0)?'n':'f', "\n");
	}
			}
            
            this.write(pWriteBuf.getBytes());
}
		catch 	(IOException e)
{
			throw new RuntimeException(e);
}
}
	
	private JFileXRef(PdfWriter writer)
	{
		super(writer);
		
		m_XRefTable =  new ArrayList<Long>();
		m_bIncrementalUpdate = false;
		
		m_XRefTable.add(0, 0L);
	}
}
