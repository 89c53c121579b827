/*
 * Builds a PDF font descriptor object from a TrueType font's 'name', 'head', 'OS/2' and 'post'
 * tables, all read once in the constructor. The constructor fills the metric, flag and name
 * fields. When a table is missing it falls back to defaults or to values from another table. The
 * font file's object id is supplied later through setFontFileId. writeObjectInfo then serialises
 * the fields as a single dictionary between objectBegin and objectEnd.
 */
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

public class JFontDescriptor extends JPdfObject {
	
	private String FontFamily;
	private String FontName;
	private short CapHeight;
	private short XHeight;
	private Rect FontBBox;
	
	private float ItalicAngle;
	private long Flags;
	
	private short StemV;
	private short StemH;
	
	private short Ascent;
	private short Descent;
	private short Leading;
	
	private long FontWeight;
	
	private long FontFile;
	private long FontFile2;
	private long FontFile3;
	
	private JFont m_pJFont;
	
	/**
	 * Factory entry point; all table parsing happens in the private constructor, so the returned
	 * descriptor is already filled.
	 */
	public static JFontDescriptor createObject(PdfWriter pw, int objectId, JFont jFont) {
		
		return new JFontDescriptor(pw, objectId, jFont);
	}
	
	private JFontDescriptor(PdfWriter pw, int objectId, JFont jFont) {
		
		super(pw, objectId);
		
		m_pJFont = jFont;
		
		TtfFont ttfFont = jFont.getFontObj();
		
		TTF_NAME ttfNAME = TTF_NAME.parse(ttfFont.findTtfTable(1851878757));	// 'name'
		if (ttfNAME != null) {
			// Only Windows-platform (PlatformID 3), US English (0x0409) records are taken; if
			// several match, the last one in record order wins.
			for (int loop = 0; loop < ttfNAME.numRecords; loop++) {
				
				TTF_NAMERECORD nameRECORD = ttfNAME.nameRecord.get(loop);
				
				if (nameRECORD.PlatformID == 3 && nameRECORD.LanguageID == 0x0409 && nameRECORD.NameID == 6) { // PostScript Name
					FontName = ttfNAME.nameStrings.get(loop);
				}
				if (nameRECORD.PlatformID == 3 && nameRECORD.LanguageID == 0x0409 && nameRECORD.NameID == 1) {
					FontFamily = ttfNAME.nameStrings.get(loop);
				}
				
			}
		}
		
		TTF_HEAD ttfHEAD = TTF_HEAD.parse(ttfFont.findTtfTable(1751474532));	// 'head'
		if (ttfHEAD != null) {
			FontBBox = new Rect();
			// Each bound of the 'head' box is converted from font units by dividing through the
			// font's UnitsPerEm inside PdfUtil.Scale; FontBBox stays null when 'head' is absent.
			FontBBox.left = PdfUtil.Scale(ttfHEAD.Xmin, ttfFont.UnitsPerEm());
			FontBBox.bottom = PdfUtil.Scale(ttfHEAD.Ymin, ttfFont.UnitsPerEm());
			FontBBox.right = PdfUtil.Scale(ttfHEAD.Xmax, ttfFont.UnitsPerEm());
			FontBBox.top = PdfUtil.Scale(ttfHEAD.Ymax, ttfFont.UnitsPerEm());
		}
		
		TTF_OS2 ttfOS2 = TTF_OS2.parse(ttfFont.findTtfTable(1330851634));	// 'OS/2'
		if (ttfOS2 != null) {
			FontWeight = ttfOS2.WeightClass;
			Ascent = (short) PdfUtil.Scale((short) ttfOS2.WinAscent, ttfFont.UnitsPerEm());
			Descent = (short) PdfUtil.Scale(ttfOS2.TypoDescender, ttfFont.UnitsPerEm());
			// With an old OS/2 version, CapHeight falls back to Ascent and XHeight is left at 0,
			// which later keeps XHeight out of the dictionary.
			if (ttfOS2.Version > 1) {	// CapHeight and xHeight are only present from OS/2 version 2 on
				CapHeight = (short) PdfUtil.Scale(ttfOS2.CapHeight, ttfFont.UnitsPerEm());
				XHeight = (short) PdfUtil.Scale(ttfOS2.xHeight, ttfFont.UnitsPerEm());
			} else {
				CapHeight = Ascent;
				XHeight = 0;
			}
		} else {
			// Without 'OS/2', weight defaults to 400 and Ascent/Descent come from the scaled
			// 'head' box, so that branch depends on 'head' having been parsed first.
			FontWeight = 400;
			if (FontBBox != null) {
				Ascent = (short) FontBBox.top;
				Descent = (short) FontBBox.bottom;
			}
			CapHeight = Ascent;
		}
		// StemV is derived from weight as (w/65)^2 + 50 and then truncated, e.g. 400 gives 6.15^2
		// + 50 = 87.87, so 87, and 700 gives 165.
		StemV = (short) (FontWeight / 65.0 * (FontWeight / 65.0) + 50.0);
		
		TTF_POST ttfPOST = TTF_POST.parse(ttfFont.findTtfTable(1886352244));	// 'post'
		if (ttfPOST != null) {
			// 'post' stores the italic angle as 16.16 fixed point, hence the 0x10000 divisor.
			ItalicAngle = PdfUtil.FixedToFloat(ttfPOST.ItalicAngle, 0x10000);
			
			// All flag bits are only set when 'post' exists; otherwise Flags stays 0.
			if (ttfPOST.isFixedPitch) Flags |= 0x00000001;
			if (ItalicAngle != 0) Flags |= 0x00000040;
			if (FontWeight > 400) Flags |= 0x00040000;
			
			if (ttfOS2 != null) {
				// The low byte of FamilyClass picks the serif or script bit; any other value adds
				// neither.
				switch (ttfOS2.FamilyClass & 0xff) {
				case 1:		// Oldstyle Serifs
				case 2:		// Transitional Serifs
				case 3:		// Modern Serifs
				case 4:		// Clarendon Serifs
				case 5:		// Slab Serifs
				case 7:		// Freeform Serifs
					Flags |= 0x00000002;	// Serif
					break;
				case 10:	// Scripts
					Flags |= 0x00000008;	// Script
					break;
				}
				
			}
			
			Flags |= 0x00000004;	// Symbolic
			
			
		}
	}
	
	/**
	 * Supplies the object number written as the FontFile2 indirect reference; until it is called
	 * the reference points to object 0.
	 */
	public void setFontFileId(long id) {
		FontFile = id;
	}
	
	@Override
	public void writeObjectInfo() {
		
		try {
			objectBegin();
			
			String dicInfo = "";
			
			dicInfo += String.format(Locale.US, "/%s %d", "StemV", StemV); 
			// FontName is written as tag '+' base font taken from the JFont, not from the 'name'
			// table field.
			dicInfo += String.format("/%s/%s+%s", "FontName", m_pJFont.getFontTag(), m_pJFont.getBaseFont());
			dicInfo += String.format(Locale.US, "/%s %d %s", "FontFile2", FontFile, "0 R");
			dicInfo += String.format(Locale.US, "/%s %d", "FontWeight", FontWeight); 
			dicInfo += String.format(Locale.US, "/%s %d", "Flags", Flags); 
			dicInfo += String.format(Locale.US, "/%s %d", "Descent", Descent); 
			// FontBBox is printed as left bottom right top, the order PDF uses for a rectangle
			// array.
			dicInfo += String.format(Locale.US, "/%s[%d %d %d %d]", "FontBBox",
					FontBBox.left, FontBBox.bottom, FontBBox.right, FontBBox.top); 
			dicInfo += String.format(Locale.US, "/%s %d", "Ascent", Ascent); 
			if (FontFamily != null) {
				dicInfo += String.format("/%s", "FontFamily");
				dicInfo += quote(FontFamily);
			}
			dicInfo += String.format(Locale.US, "/%s %d", "CapHeight", CapHeight); 
			if (XHeight > 0) dicInfo += String.format(Locale.US, "/%s %d", "XHeight", XHeight); 
			dicInfo += String.format("/%s/%s", "Type", "FontDescriptor");
			// The italic angle is rounded to a whole number by the %.0f format.
			dicInfo += String.format(Locale.US, "/%s %.0f", "ItalicAngle", ItalicAngle); 
			
		
			write(dicInfo.getBytes());
			objectEnd();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
