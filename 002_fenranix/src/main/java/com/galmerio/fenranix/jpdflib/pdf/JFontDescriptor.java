package com.galmerio.fenranix.jpdflib.pdf;

import android.graphics.Rect;

import com.galmerio.fenranix.font.TTF_HEAD;
import com.galmerio.fenranix.font.TTF_NAME;
import com.galmerio.fenranix.font.TTF_NAMERECORD;
import com.galmerio.fenranix.font.TTF_OS2;
import com.galmerio.fenranix.font.TTF_POST;
import com.galmerio.fenranix.font.TtfFont;
import com.galmerio.fenranix.jpdflib.PdfUtil;
import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;
import java.util.Locale;

/**
 * All metrics are read from the parent's TrueType tables at construction, so the parent must be an
 * embedded font.
 */
public class JFontDescriptor extends JPdfObject {
	// Attributes specific to embedded TrueType fonts
	private String		FontName;
	private String		FontFamily;
	// the following are common attributes
	private long		FontWeight;					//  0/R - * the font weight class
	private long		Flags;						//  0/R - * character attributes used to describe font
	private Rect		FontBBox;					//  0/R - * global rc 4 number describing font's bbox in glyph space units
	private float		ItalicAngle;				//  0/R - * the clockwise rotation from vertical
	private short		Ascent;						//  0/R - * y coordinate of ascender of font's bbox in glyph space units
	private short		Descent;					//  0/R - * y coordinate of descender of font's bbox in glyph space units
	private short		Leading;
	private short		CapHeight;					//  0/R - * y coordinate for the top of capital letters in glyph space units
	private short		XHeight;					//  0/R - level of lowercase x 'avg centre of letters' in glyph space units
	private short		StemV;						//  0/R - * dominant width of vertical stems in glyph space units
	private short		StemH;						//  0/R - dominant width of horizontal stems in glyph space units
	// the following are for embedded fonts only
	private long		FontFile;
	private long		FontFile2;
	private long		FontFile3;
	private JFont		m_pJFont;
	
	public static JFontDescriptor createObject(PdfWriter pWriter, int id, JFont pFont) {
		return new JFontDescriptor(pWriter, id, pFont);
	}

	private JFontDescriptor(PdfWriter pWriter, int id, JFont pFont)
	{
		super(pWriter, id);
		
		m_pJFont = pFont;
		TtfFont pTtf = m_pJFont.getFontObj();
		
		// 'name' table tag
		TTF_NAME pName = TTF_NAME.parse(pTtf.findTtfTable(1851878757));
		if (pName!=null) {
			for (int i=0;i<pName.numRecords;i++) {
	    		TTF_NAMERECORD rec = pName.nameRecord.get(i);
	    		// Unlike JFont, this loop does not break, so the last matching record wins.
	    		// Without a match, FontName and FontFamily stay null.
	    		if (rec.PlatformID==3 && rec.LanguageID==1033 && rec.NameID==6) {
	    			FontName   = pName.nameStrings.get(i);
	    		}
	    		if (rec.PlatformID==3 && rec.LanguageID==1033 && rec.NameID==1) {
	    			FontFamily = pName.nameStrings.get(i);
	    		}
			}
		}
		
		// 'head' table tag
		TTF_HEAD pHead = TTF_HEAD.parse(pTtf.findTtfTable(1751474532));
		// Without a head table FontBBox stays null, but both the no-OS/2 fallback below and
		// writeObjectInfo read it.
		if (pHead!=null) {
			FontBBox = new Rect();
			// Convert from ttf units to Pdf's spu.
			FontBBox.left   = (int) PdfUtil.Scale(pHead.Xmin, pTtf.UnitsPerEm());
			FontBBox.bottom = (int) PdfUtil.Scale(pHead.Ymin, pTtf.UnitsPerEm());
			FontBBox.right  = (int) PdfUtil.Scale(pHead.Xmax, pTtf.UnitsPerEm());
			FontBBox.top    = (int) PdfUtil.Scale(pHead.Ymax, pTtf.UnitsPerEm());
		}
		
		// 'OS/2' table tag
		TTF_OS2 pOS2 = TTF_OS2.parse(pTtf.findTtfTable(1330851634));
		if (pOS2!=null) {
			FontWeight = pOS2.WeightClass;
			// Ascent & Descent
			// Convert from ttf units to Pdf's spu.
			Ascent = (short) PdfUtil.Scale((short) pOS2.WinAscent, pTtf.UnitsPerEm());
			// The Descent must be a negative value. Surface definition uses the same convention so no need to negate
			Descent = (short) PdfUtil.Scale(pOS2.TypoDescender, pTtf.UnitsPerEm());
			// Cap height and x-height fields only exist in OS/2 version 2 and later. Older tables
			// fall back to Ascent and XHeight 0, and XHeight 0 keeps the key out of the output.
			if (pOS2.Version > 1) {
				CapHeight = (short) PdfUtil.Scale(pOS2.CapHeight, pTtf.UnitsPerEm());
				XHeight   = (short) PdfUtil.Scale(pOS2.xHeight, pTtf.UnitsPerEm());
			} else {
				CapHeight = Ascent;
				XHeight = 0;
			}
		} else {
			FontWeight = 400;
			Ascent     = (short) FontBBox.top;
			Descent    = (short) FontBBox.bottom;
			CapHeight  = Ascent;
		}
		// StemV is estimated from weight. Weight 400 gives (400/65)^2+50 ≈ 87.9, stored as 87;
		// weight 700 gives ≈ 166.0, stored as 165.
		StemV = (short) ((FontWeight/65.0) * (FontWeight/65.0) + 50.0);
		
		// 'post' table tag
		TTF_POST pPost = TTF_POST.parse(pTtf.findTtfTable(1886352244));
		if (pPost!=null) {
			// The post angle is 16.16 fixed point, so -786432 becomes -12.0. Flags are only built
			// when a post table exists; otherwise they stay 0.
			ItalicAngle = PdfUtil.FixedToFloat(pPost.ItalicAngle, 65536.0f);
			if (pPost.isFixedPitch)        { Flags|=0x1; }		// FixedPitch
			if (ItalicAngle != 0.0)        { Flags|=0x40; }		// Italic
			if (FontWeight > 400)          { Flags|=0x40000; }	// ForceBold
			if (pOS2 != null) {
				// Easy version, need something better for serif vs sans-serif etc.
				switch(pOS2.FamilyClass&0xff) {
					case 1 : // OldStyle Serifs
					case 2 : // Transitional Serifs
					case 3 : // Modern Serifs
					case 4 : // Clarendon Serifs
					case 5 : // Slab Serifs
					case 7 : // Freeform Serifs
						Flags |= 0x2;	// Serif
					break;
					case 10:     // Scripts
						Flags |= 0x8;	// Script
					break;
				}
			}
			// The symbolic bit is set for every font that has a post table.
			Flags |= 0x4; // assume symbolic
		}
	}
	
	@Override
	public void writeObjectInfo() {
		try {
			objectBegin();
			String strOut = "";
			strOut += String.format(Locale.US, "/%s %d", "StemV", StemV);
			strOut += String.format("/%s/%s+%s", "FontName", m_pJFont.getFontTag(), m_pJFont.getBaseFont());
			// The FontFile2 key takes the number stored by setFontFileId through
			// JFont.createFontfile. If that never ran, object 0 is referenced.
			strOut += String.format(Locale.US, "/%s %d %s", "FontFile2", FontFile, "0 R");			
			strOut += String.format(Locale.US, "/%s %d", "FontWeight", FontWeight);
			strOut += String.format(Locale.US, "/%s %d", "Flags", Flags);
			strOut += String.format(Locale.US, "/%s %d", "Descent", Descent);
			strOut += String.format(Locale.US, "/%s[%d %d %d %d]", "FontBBox", FontBBox.left, FontBBox.bottom, FontBBox.right, FontBBox.top);
			strOut += String.format(Locale.US, "/%s %d", "Ascent", Ascent);
			if (FontFamily != null) {
				strOut += String.format("/%s", "FontFamily");
				strOut += quote(FontFamily);
			}
			strOut += String.format(Locale.US, "/%s %d", "CapHeight", CapHeight);
			if (XHeight>0) {
				strOut += String.format(Locale.US, "/%s %d", "XHeight", XHeight);
			}
			strOut += String.format("/%s/%s", "Type", "FontDescriptor");
			// The angle is rounded to a whole number, so -11.7 is written as -12.
			strOut += String.format(Locale.US, "/%s %.0f", "ItalicAngle", ItalicAngle);
			write(strOut.getBytes());
			
			objectEnd();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void setFontFileId(long FontFile) {
		this.FontFile = FontFile;
	}

}
