/*
 * Collects byte offsets by object number and writes them as a classic cross-reference table. Entry
 * 0 is the free-list head and is always written as 0000000000 65535 f. A full table lists every
 * number in one section, while incremental mode writes a one-entry section for each object that
 * has a known offset.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class JFileXRef extends JPdfObject {

	private boolean m_bIncrementalUpdate = false;
	private ArrayList<Long> m_XRefTable;
		
	public static JFileXRef createObject(PdfWriter pWriter) {
		return new JFileXRef(pWriter);
	}

	private JFileXRef(PdfWriter pWriter) {
		super(pWriter);
		m_XRefTable = new ArrayList<Long>();
		m_XRefTable.add(0L);
	}

	/**
	 * Grows the table with zero entries up to idx. For example, setting 5 on a table of size 2
	 * gives size 6, with entries 2 to 4 set to zero and written as free.
	 */
	public void setXRef(int idx, long offset) {
		if( (idx+1) > m_XRefTable.size()) {
			for(int i = m_XRefTable.size(); i < (idx+1); i++) {
				m_XRefTable.add(0L);
			}
		}
		m_XRefTable.set(idx, offset);
	}
	
	public void setIncrementalUpdate(boolean option) {
		m_bIncrementalUpdate = option;
	}
	
	@Override
	public void writeObjectInfo() {
		try {
			String strOut = ""; 
			if(m_bIncrementalUpdate) {
				strOut += String.format("%s%s", "xref", "\r\n");
				strOut += String.format("0 1\n");
				strOut += String.format("0000000000 65535 %s%s", "f", "\r\n");
				
				for(int i = 1; i < (m_XRefTable.size()); i++) {
					// Zero offsets are skipped here, so only objects that were set appear in the
					// table.
					if(m_XRefTable.get(i) > 0 ) {
						strOut += String.format(Locale.US, "%d 1 %s", i, "\n");
						strOut += String.format(Locale.US, "%010d 00000 %c %s", m_XRefTable.get(i), (m_XRefTable.get(i) > 0) ? 'n':'f', "\n");
					}
				}
			} else {
				strOut += String.format("%s%s", "xref", "\r\n");
				strOut += String.format(Locale.US, "0 %d\n", m_XRefTable.size());
				strOut += String.format("0000000000 65535 %s%s", "f", "\r\n");
				
				for(int i = 1; i < (m_XRefTable.size()); i++) {
					strOut += String.format(Locale.US, "%010d 00000 %c %s", m_XRefTable.get(i), (m_XRefTable.get(i) > 0) ? 'n':'f', "\n");
				}
			}
			
			write(strOut.getBytes());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
