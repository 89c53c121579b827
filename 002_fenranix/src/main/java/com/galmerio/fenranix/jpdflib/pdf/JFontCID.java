package com.galmerio.fenranix.jpdflib.pdf;

import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfUtil;
import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;

/**
 * Descendant CIDFont of a Type0 JFont. The constructor reads the parent's TrueType object, so the
 * parent must be an embedded font.
 */
public class JFontCID extends JPdfObject {
	private	PdfDefs.GS_CIDFONTTYPE	SubType;				// 0/R  - None
	private String					BaseFont;				// 0/R  - hasn't been set
	private CIDSysInfo				CIDSystemInfo;			// 0/R	- the CIDSystemInfo Structure
	private String					CIDToGIDMap;			// 0/O	- Defaults to Identity if not specified, but for open type map is required since no embedded glyph indices
	private long					FontDescriptor;
	private short					DW;						// 0/O	- Width specified for non-specified character (1000 of a unit) e.g  500
	private	JFont					m_pJFont;
	private int						m_fontformat;
	
	public static JFontCID createObject(PdfWriter pWriter, int id, JFont pFont) {
		return new JFontCID(pWriter, id, pFont);
	}
	
	private JFontCID(PdfWriter pWriter, int id, JFont pFont)
	{
		super(pWriter, id);

		CIDSystemInfo = new CIDSysInfo();
		CIDToGIDMap   = "Identity";
		m_pJFont = pFont;
		// DW applies to every glyph missing from the W array.
		DW = (short) PdfUtil.Scale(m_pJFont.getFontObj().AveCharWidth(), m_pJFont.getFontObj().UnitsPerEm());
	}

	@Override
	public void writeObjectInfo() {
		try {
			objectBegin();
			String strOut = "";
			
			// Formats 0 and 1 write CIDFontType2 with a CIDToGIDMap, and 2 writes CIDFontType0
			// without one. Any other value writes no Subtype; m_fontformat is not assigned in this
			// class, so it stays 0.
			switch (m_fontformat) {
				case 0 :
				case 1 :
					strOut += String.format("/%s/%s", "Subtype",     PdfDefs.GS_CIDFONTTYPE.GS_CIDFONTTYPE_TYPE2.getString());
					strOut += String.format("/%s/%s", "CIDToGIDMap", CIDToGIDMap);
				break;
				case 2 :
					strOut += String.format("/%s/%s", "Subtype",     PdfDefs.GS_CIDFONTTYPE.GS_CIDFONTTYPE_TYPE0.getString());
				break;
			}
			strOut += String.format(Locale.US, "/%s %d %s", "FontDescriptor", FontDescriptor, "0 R");
			strOut += String.format("/%s/%s+%s", "BaseFont", m_pJFont.getFontTag(), m_pJFont.getBaseFont());
			
			// Glyph ids that are consecutive in iteration order share one "start[w w …]" run. On a
			// gap, the new id gets its own one-entry run and the outer loop starts fresh with the
			// next key. Keys 3,4,7,8 give "3[w3 w4]7[w7]8[w8]". Widths are the advance widths scaled
			// to thousandths of an em.
			if (m_pJFont.getGlyphManager()!=null) {
				strOut += String.format("/%s", "W");
				strOut += "[";
				Iterator<Character> iterator = m_pJFont.getGlyphManager().keySet().iterator();
				while(iterator.hasNext()) {
					Character ch = iterator.next();
					strOut += String.format(Locale.US, "%d", (int) ch.charValue());
					strOut += "[";
					strOut += String.format(Locale.US, "%d", PdfUtil.Scale((short) m_pJFont.getGlyphManager().getEntry(ch.charValue()).horMetric.aw, m_pJFont.getFontObj().UnitsPerEm()));
					while (iterator.hasNext()) {
						Character temp = ch;
						ch = iterator.next();
						if (temp.charValue() == (ch.charValue()-1))
							strOut += String.format(Locale.US, " %d", PdfUtil.Scale((short) m_pJFont.getGlyphManager().getEntry(ch.charValue()).horMetric.aw, m_pJFont.getFontObj().UnitsPerEm()));
						else {
							strOut += "]";
							strOut += String.format(Locale.US, "%d", (int) ch.charValue());
							strOut += "[";
							strOut += String.format(Locale.US, "%d", PdfUtil.Scale((short) m_pJFont.getGlyphManager().getEntry(ch.charValue()).horMetric.aw, m_pJFont.getFontObj().UnitsPerEm()));
							break;
						}
					}
					strOut += "]";
				}
				strOut += "]";
			}
			strOut += String.format("/%s", "CIDSystemInfo");
			strOut += "<<";
			strOut += String.format(Locale.US, "/Supplement %d", CIDSystemInfo.Supplement);
			strOut += String.format("/%s ", "Ordering");
			strOut += quote(CIDSystemInfo.Ordering);
			strOut += String.format("/%s", "Registry");
			strOut += quote(CIDSystemInfo.Registry);
			strOut += ">>";
			strOut += String.format(Locale.US, "/%s %d", "DW", DW);
			strOut += String.format("/%s/%s", "Type", "Font");
			write(strOut.getBytes());
			
			objectEnd();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void setFontDescId(int objnum)
	{
		FontDescriptor = objnum;
	}
	public void setBaseFont(String BaseFont) {
		this.BaseFont = BaseFont;
	}
}
