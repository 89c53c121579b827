package com.galmerio.fenranix.jpdflib.pdf;

import android.util.Log;

import com.galmerio.fenranix.font.Logfont;
import com.galmerio.fenranix.font.TTF_GLYF;
import com.galmerio.fenranix.font.TTF_GLYFCOMP;
import com.galmerio.fenranix.font.TTF_NAME;
import com.galmerio.fenranix.font.TTF_NAMERECORD;
import com.galmerio.fenranix.font.TtfFont;
import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfGlyphManager;
import com.galmerio.fenranix.jpdflib.PdfUtil;
import com.galmerio.fenranix.jpdflib.PdfWriter;
import com.galmerio.fenranix.jpdflib.common.GlyphEntry;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * PDF font dictionary. The exact face "Courier" stays a standard Type1 font with no glyph data;
 * any other face, including a null name, becomes a Type0 font backed by a TrueType file and a "KX"
 * tag prefix.
 */
public class JFont extends JPdfObject {
	
	// Attributes specific to embedded TrueType fonts
	// Attributes specific to embedded CID fonts
	PdfDefs.GS_FONTTYPE		SubType = PdfDefs.GS_FONTTYPE.GS_FONTTYPE_TYPE1;			// 0/R
	String					BaseFont  = "Courier";													// 0/R
	int						FirstChar = 0xffff;													// 0/O
	int						LastChar  = 0x0000;													// 0/O
	short					Widths[]  = new short[256];											// 0/O
	PdfDefs.GS_FONTENC		Encoding  = PdfDefs.GS_FONTENC.GS_FONTENC_WINANSI;					// 1/O
	long					FontDescriptor;			// obj#				- 0/R	- A font descriptor describing the font's metrics
	long					ToUnicode;
	long					DescendantFonts;
	// Font Attribute
	// Embedded Font Attribute
	//  SubType			- 0/R	- The Font type if Truetype always TrueType
	//  BaseFont		- 0/R	- the PostScript name of the font similar to 'ABCDEF+ArialBlack'
	//  FontDescriptor	- 0/R	- A font descriptor describing the font's metrics
	//  Encoding		- 1/O	- A specification of the font's character encoding
	//  FirstChar		- 0/O	- the first character code defined in the font's 'Widths' array
	//  ToUnicode		- 0/O	- a CMap file specifying the mapping to Unicode values
	//  LastChar		- 0/O	- the last character code defined in the font's 'Widths' array
	//  Widths			- 0/O	- an array of the widths of the first and last character in 1000's of a unit sps. 

	private JFontCID		m_pCIDFont;
	private JFontDescriptor m_pFontDesc;
	private JToUnicode		m_pToUnicode;
	private JFontFile		m_pFontFile;
	private int		m_nKey;		// font specific
	private String		m_fontHash;
	private String			m_fontTag = "";				// a unique identifier for this font
	private PdfGlyphManager	m_pglyphMgr;
	// truetype font object
	private TtfFont			m_pTtf;
	private boolean			m_bStd14Type1 = false;
	private boolean			m_bDownloaded = false;		// is this font downloaded yet?
	
	public static JFont createObject(PdfWriter pWriter, int id, Logfont plf) {
		return new JFont(pWriter, id, plf);
	}
	
	public JFont(PdfWriter pWriter, int id, Logfont plf)
	{
		super(pWriter, id);

		if (!"Courier".equals(plf.lfFaceName)) {
			// Written as "/BaseFont/KX<tag>+<name>" for embedded fonts; Courier keeps an empty tag
			// and is written without a prefix.
			m_fontTag = "KX" + PdfUtil.createTag();
			
			// Roboto is loaded from the app's files, anything else uses the system fallback font
			if ("Roboto-Regular".equals(plf.lfFaceName)) {
				m_pTtf = new TtfFont(getAppContext().getFileStreamPath("Roboto-Regular.ttf"), "Roboto-Regular");
				BaseFont = "Roboto-Regular";
			} else {
				m_pTtf = new TtfFont(new File("/system/fonts/DroidSansFallback.ttf"), "DroidSansFallback");
				BaseFont = "DroidSansFallback";
			}
			SubType = PdfDefs.GS_FONTTYPE.GS_FONTTYPE_TYPE0;
			
			// 'name' table tag
			TTF_NAME pName = TTF_NAME.parse(m_pTtf.findTtfTable(1851878757));
			// The first record matching all three IDs replaces the file-based name; with no name
			// table or no match, BaseFont keeps the value set above.
			if (pName!=null) {
				for (int i=0;i<pName.numRecords;i++) {
		    		TTF_NAMERECORD rec = pName.nameRecord.get(i);
		    		if (rec.PlatformID==3 && rec.LanguageID==1033 && rec.NameID==6) {
		    			BaseFont = pName.nameStrings.get(i);
		    			break;
		    		}
				}
			}				
			
			// Only embedded fonts get a glyph manager and a TrueType object. For Courier both stay
			// null, so glyph, metric and resource methods must only be called when isStd14Type1()
			// is false.
			m_pglyphMgr = PdfGlyphManager.createGlyphManager();
			Log.i("JPDFLIB", "Font:" + m_fontTag + "+" + BaseFont);
		} else {
			m_bStd14Type1 = true;
			BaseFont	  = "Courier";
			SubType		  = PdfDefs.GS_FONTTYPE.GS_FONTTYPE_TYPE1;
		}
	}
	
	/**
	 * Precondition: embedded font only, because both fields are null for Courier.
	 */
	public void deleteFontResource()
	{
		m_pglyphMgr.empty();
		m_pTtf.close();
	}

	@Override
	public void writeObjectInfo() {
		try {
			objectBegin();
			String strOut = String.format("/%s/%s", "Subtype", SubType.getString());
			if (!m_bStd14Type1) {
				if (SubType==PdfDefs.GS_FONTTYPE.GS_FONTTYPE_TRUETYPE) {
					Encoding	= PdfDefs.GS_FONTENC.GS_FONTENC_WINANSI;
					strOut += String.format(Locale.US, "/%s %d %s", "FontDescriptor", FontDescriptor, "0 R");
					strOut += String.format(Locale.US, "/%s %d", "FirstChar", FirstChar);
					strOut += String.format(Locale.US, "/%s %d", "LastChar", LastChar);
					// 0xffff and 0 are the initial sentinels meaning no range was recorded, so no
					// Widths array is written. Otherwise entries FirstChar..LastChar are written
					// inclusive, capped at index 255. For example, 32..34 gives "[w32 w33 w34]".
					if (FirstChar!=0xffff && LastChar!=0x0) {
						strOut += String.format("/%s%s", "Widths", "[");
						int i;
						for (i=FirstChar;i<LastChar && i<256;i++) {
							strOut += String.format(Locale.US, "%d ", Widths[i]);
						}
						strOut += String.format(Locale.US, "%d%s", Widths[i], "]");					
					}
				} else if (SubType==PdfDefs.GS_FONTTYPE.GS_FONTTYPE_TYPE0) {
					// Type0 fonts always take Identity-H here, whatever Encoding held before.
					// DescendantFonts and ToUnicode must already be set by createCIDFont and
					// createToUnicode, or object 0 is referenced.
					Encoding = PdfDefs.GS_FONTENC.GS_FONTENC_IDENTITY_H;
					strOut += String.format(Locale.US, "/%s%s%d %s%s", "DescendantFonts", "[", DescendantFonts, "0 R", "]");
					strOut += String.format(Locale.US, "/%s %d %s", "ToUnicode", ToUnicode, "0 R");
				}
				strOut += String.format("/%s/%s", "Encoding",    Encoding.getString());
				strOut += String.format("/%s/%s+%s", "BaseFont", m_fontTag, BaseFont);
			} else {
				strOut += String.format("/%s/%s", "Encoding",    Encoding.getString());
				strOut += String.format("/%s/%s", "BaseFont", BaseFont);
			}
			strOut += String.format("/%s/%s", "Type", "Font");
			write(strOut.getBytes());
			
			objectEnd();
		} catch (IOException e) {
			// Write failures are only printed, so the caller gets no sign that the object is
			// incomplete.
			e.printStackTrace();
		}
	}
	
	public void setKey(int key)
	{
		m_nKey = key;
	}
	
	public int getKey()
	{
		return m_nKey;
	}
	
	public void setHash(String hash)
	{
		m_fontHash = hash;
	}
	
	public String getHash()
	{
		return m_fontHash;
	}
	
	public void setDownloaded()
	{
		m_bDownloaded = true;
	}
	
	public boolean isDownloaded()
	{
		return m_bDownloaded;
	}
	
	public boolean isStd14Type1()
	{
		return m_bStd14Type1;
	}
	
	public String getFontTag()
	{
		return m_fontTag;
	}
	
	public void createCIDFont(int objnum)
	{
		// Call order matters: create the CID font before the descriptor, and the descriptor before
		// the font file. Each later create passes its object number only to an object that already
		// exists.
		m_pCIDFont = JFontCID.createObject(getWriter(), objnum, this);
		DescendantFonts = objnum;
	}
	
	public JFontCID getCIDFont()
	{
		return m_pCIDFont;
	}
	
	public void createFontDesc(int objnum)
	{
		m_pFontDesc  = JFontDescriptor.createObject(getWriter(), objnum, this);
		FontDescriptor = objnum;
		if (m_pCIDFont!=null)
			m_pCIDFont.setFontDescId(objnum);
	}
	
	public JFontDescriptor getFontDesc()
	{
		return m_pFontDesc;
	}
	
	public void createToUnicode(int objnum)
	{
		m_pToUnicode = JToUnicode.createObject(getWriter(), objnum, this);
		ToUnicode = objnum;
	}
	
	public JToUnicode getToUnicode()
	{
		return m_pToUnicode;
	}
	
	public void createFontfile(int objnum)
	{
		m_pFontFile   = JFontFile.createObject(getWriter(), objnum, this);
		if (m_pFontDesc!=null)
			m_pFontDesc.setFontFileId(objnum);
	}
	
	public JFontFile getFontfile()
	{
		return m_pFontFile;
	}	
	
	public String getBaseFont()
	{
		return BaseFont;
	}
	
	public TtfFont getFontObj()
	{
		return m_pTtf;
	}
	
	public PdfGlyphManager getGlyphManager()
	{
		return m_pglyphMgr;
	}
	
	public char toGlyphIndex(char ch)
	{
		return m_pTtf.getGlyphId(ch);
	}
	
	public char[] toGlyphIndexes(String strText)
	{
		if (strText==null)
			return null;
		char gid[] = new char[strText.length()];
		for (int i=0;i<strText.length();i++) {
			gid[i] = m_pTtf.getGlyphId(strText.charAt(i));
		}
		return gid;
	}
		
	public void mapGlyphIndexes(char[] gid)
	{
		if (gid==null)
			return;
		for (int i=0;i<gid.length;i++) {
			mapGlyphIndex(gid[i]);
		}
	}
	
	public void mapGlyphIndex(char gid)
	{
		// Idempotent: a glyph seen before keeps its first metrics and is not queued again.
		if (m_pglyphMgr.isExists(gid))
			return;
		
		GlyphEntry pEntry = new GlyphEntry();
		pEntry.horMetric  = m_pTtf.getHorMetric(gid);  
		m_pglyphMgr.put(gid, pEntry);
		setDownGlyph(gid);
	}
	
	public void setDownGlyph(char gid)
	{
		// Composite glyphs also pull in every component glyph, recursively, so the embedded subset
		// can draw them. Recursion stops at simple glyphs or glyphs without an outline.
		m_pglyphMgr.add(gid);
		byte[] buffer = m_pTtf.getGlyphOutline(gid);
		if (buffer!=null) {
			TTF_GLYF pGlyf = TTF_GLYF.parse(buffer);
			if (pGlyf.isComposite()) {
				for (TTF_GLYFCOMP pComponent : pGlyf.pCompDesc) {
					setDownGlyph(pComponent.GlyphId);
				}
			}
		}
	}
	
	public float[] getHorDisplacement(char[] gid)
	{
		float d;
		float delta[];
		
		if (gid==null)
			return null;
		
		delta = new float[gid.length];
		for (int i=0;i<gid.length;i++) {
			// Every gid must have been passed to mapGlyphIndex first. Example: aw 512 gives
			// 512*10/256 = 20.0.
			d = (float) (m_pglyphMgr.getEntry(gid[i]).horMetric.aw * 10.0/ (256.0));
			delta[i] = d;
		}
		
		return delta;
	}
	
	// Get the advance width for a character minus the left side bearing (delta and size 1 point) 
	public short getHorMetric(char gid)
	{
		// -1 is the result for a glyph that was never mapped. The scaled value is truncated to
		// short.
		short dhmtx = -1;
		GlyphEntry pGlyphEntry = m_pglyphMgr.getEntry(gid);
		if (pGlyphEntry==null) {
			Log.e("JPDFLIB", "getHorMetric() : 'Error --- Missing horizontal metrics for glyph id!'\n");
			return dhmtx;
		}
		
		// Convert Glyph Units to PDF's sps.
		dhmtx = (short) (PdfUtil.Scale((short) (pGlyphEntry.horMetric.aw - pGlyphEntry.horMetric.lsb), m_pTtf.UnitsPerEm()) / 72.0);
		
		return dhmtx;
	}
}
