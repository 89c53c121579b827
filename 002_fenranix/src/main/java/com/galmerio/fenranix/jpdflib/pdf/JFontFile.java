/*
 * Builds the embedded TrueType font program for a JFont as a PDF stream object. The constructor
 * assembles a new font file right away and selects Flate compression. The file keeps the standard
 * tables, but its 'loca' and 'glyf' tables are rebuilt so that they hold only the glyph ids in the
 * glyph manager's set. Each table is 4-byte aligned and placed after a rebuilt table directory.
 * writeObjectInfo later finalises the stream and writes the dictionary and data. It skips output
 * entirely when the stream is empty.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import android.util.Log;

import com.galmerio.fenranix.font.TTF_DIRECTORY;
import com.galmerio.fenranix.font.TTF_TABLEDIRENTRY;
import com.galmerio.fenranix.font.TtfFont;
import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.SortedSet;

public class JFontFile extends JPdfStream {
	
	PdfDefs.GS_SUBFONT_FORMAT SubType;
	
	/**
	 * Length1 holds the total byte size of the font program; Length2 and Length3 are never set
	 * here, so they stay 0 and are omitted.
	 */
	private long Length1;
	private long Length2;
	private long Length3;
	
	
	
	private JFont m_pJFont;

	public static JFontFile createObject(PdfWriter pw, int objectId, JFont jFont) {
		return new JFontFile(pw, objectId, jFont);
	}
	
	private JFontFile(PdfWriter pw, int objectId, JFont jFont) {
		super(pw, objectId);
		
		m_pJFont = jFont;
		
		// The program is built during construction, so its size is known before writeObjectInfo
		// runs.
		Log.i("JPDFLIB", String.format("Font Program Size: %d bytes", createFontProgram()));
		
		setFilter(PdfDefs.DECODE_FILTERS.FLATEDECODE);
	}

	@Override
	public void writeObjectInfo() {
			
			try {
				// A zero return from finalizeStream means there is nothing to emit, and the object
				// is skipped completely.
				if (finalizeStream() == 0) return;
				
				objectBegin();
				
				printStreamInfo();
				
				String dicInfo = "";
				
				if (Length1 > 0) dicInfo += String.format(Locale.US, "/%s %d", "Length1", Length1);
				if (Length2 > 0) dicInfo += String.format(Locale.US, "/%s %d", "Length2", Length2);
				if (Length3 > 0) {
					dicInfo += String.format("/%s/%s", "Subtype", SubType.getString());
					dicInfo += String.format(Locale.US, "/%s %d", "Length3", Length3);
				}
				
				write(dicInfo.getBytes());
				
				streamObjectBegin();
				
				flushStream();
				
				streamObjectEnd();
				
				objectEnd();
				
			} catch (IOException e) {
				e.printStackTrace();
			}
	}

	/**
	 * Returns the padded total size of the generated program; if the JFont has no font object, the
	 * build method returns -1, which also ends up in Length1.
	 */
	public int createFontProgram() {
		
		int length = 0;
		
		try {
			
			length = createFont_TT_Optimized();
			Length1 = length;
							
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return length;
	}
	
	/**
	 * Copies every listed table whole, without subsetting, using the same directory layout as
	 * createFont_TT_Optimized.
	 */
	private int createFont_TT_Standard() throws IOException {
		
		TtfFont ttfFont = m_pJFont.getFontObj();
		if (ttfFont == null) return (-1);
		
		TTF_DIRECTORY ttfDir = ttfFont.getDirectory();
		
		int table_tags[] = {
			1751474532,	// 'head'
			1751672161,	// 'hhea'
			1835104368,	// 'maxp'
			1330851634,	// 'OS/2'
			1752003704,	// 'hmtx'
			1668112752,	// 'cmap'
			1718642541,	// 'fpgm'
			1886545264,	// 'prep'
			1668707360,	// 'cvt '
			1819239265,	// 'loca'
			1735162214,	// 'glyf'
			1851878757,	// 'name'
			1886352244	// 'post'
			};
		
		int table_length[] = new int[table_tags.length];
		int table_offset[] = new int[table_tags.length];
		int offset = 0;
		
		short numTables = 0;
		// count tables
		for (int loop = 0; loop < table_tags.length; loop++) {
			byte[] tableData = ttfFont.findTtfTable(table_tags[loop]);
			if (tableData != null) numTables++;
		}
		
		// Tables start right after the directory: header size plus one entry per present table.
		offset = TTF_DIRECTORY.Size + TTF_TABLEDIRENTRY.Size * numTables;	//	Directory
		// compute table offsets
		for (int loop = 0; loop < table_tags.length; loop++) {
			byte[] tableData = ttfFont.findTtfTable(table_tags[loop]);
			if (tableData != null) {
				// Each length is rounded up to a multiple of 4, e.g. 53 becomes 56, so the next
				// table starts aligned.
				table_length[loop] = (tableData.length + 3) & ~3;
				if (table_length[loop] > 0) {
					table_offset[loop] = offset;
					offset += table_length[loop];
				}
			}
			
		}
		
		ByteBuffer bb = ByteBuffer.allocate(2048);
		//	Directory
		bb.putInt(ttfDir.Version);
		bb.putShort(numTables);
		bb.putShort(ttfDir.SearchRange);
		bb.putShort(ttfDir.EntrySelector);
		bb.putShort(ttfDir.RangeShift);
		// write table entrys
		for (int loop = 0; loop < table_tags.length; loop++) {
			// A non-zero offset marks a table that was laid out, since the first one already
			// starts past the directory.
			if (table_offset[loop] > 0) {
				TTF_TABLEDIRENTRY tableEntry = ttfDir.getEntry(table_tags[loop]);
				
				bb.putInt(tableEntry.Tag());
				bb.putInt(tableEntry.CheckSum());
				bb.putInt(table_offset[loop]);
				bb.putInt(tableEntry.Length());
			}
			
		}
		
		// The whole 2048-byte buffer is written; each table is then placed by seeking to its
		// precomputed offset.
		writeStream(bb.array());
		
		// write table data
		for (int loop = 0; loop < table_tags.length; loop++) {
			if (table_length[loop] > 0) {
				seekStream(table_offset[loop]);
				writeStream(ttfFont.findTtfTable(table_tags[loop]));
			}
			
		}
		
		return offset;
	}
	
	private int createFont_TT_Optimized() throws IOException {
		
		TtfFont ttfFont = m_pJFont.getFontObj();
		if (ttfFont == null) return (-1);
		
		TTF_DIRECTORY ttfDir = ttfFont.getDirectory();
		
		int table_tags[] = {
			1751474532,	// 'head'
			1751672161,	// 'hhea'
			1835104368,	// 'maxp'
			1330851634,	// 'OS/2'
			1752003704,	// 'hmtx'
			1668112752,	// 'cmap'
			1718642541,	// 'fpgm'
			1886545264,	// 'prep'
			1668707360,	// 'cvt '
			1819239265,	// 'loca'
			1735162214,	// 'glyf'
			1851878757,	// 'name'
			1886352244	// 'post'
			};
		
		int table_length[] = new int[table_tags.length];
		int table_offset[] = new int[table_tags.length];
		int offset = 0;
		
		short numTables = 0;
		// count tables
		for (int loop = 0; loop < table_tags.length; loop++) {
			byte[] tableData = ttfFont.findTtfTable(table_tags[loop]);
			if (tableData != null) numTables++;
		}
		
		offset = TTF_DIRECTORY.Size + TTF_TABLEDIRENTRY.Size * numTables;	//	Directory
		// compute table offsets; 'loca' and 'glyf' are subset to the used glyphs
		for (int loop = 0; loop < table_tags.length; loop++) {
			if (table_tags[loop] == 1819239265 ||
				table_tags[loop] == 1735162214) {
				
				// Passing null asks only for the size of the 'loca' or 'glyf' table, so offsets
				// can be laid out before any data exists.
				table_length[loop] = getTableSubset(table_tags[loop], null);
				table_length[loop] = (table_length[loop] + 3) & ~3;
				
				if (table_length[loop] > 0) {
					table_offset[loop] = offset;
					offset += table_length[loop];
				}
				
			} else {
				
				byte[] tableData = ttfFont.findTtfTable(table_tags[loop]);
				if (tableData != null) {
					table_length[loop] = (tableData.length + 3) & ~3;
					if (table_length[loop] > 0) {
						table_offset[loop] = offset;
						offset += table_length[loop];
					}
				}
				
				
			}
			
		}
		
		ByteBuffer bb = ByteBuffer.allocate(2048);
		//	Directory
		bb.putInt(ttfDir.Version);
		bb.putShort(numTables);
		bb.putShort(ttfDir.SearchRange);
		bb.putShort(ttfDir.EntrySelector);
		bb.putShort(ttfDir.RangeShift);
		// write table entrys
		for (int loop = 0; loop < table_tags.length; loop++) {
			if (table_offset[loop] > 0) {
				TTF_TABLEDIRENTRY tableEntry = ttfDir.getEntry(table_tags[loop]);
				
				bb.putInt(tableEntry.Tag());
				// The subset tables get a checksum and length computed from freshly built data,
				// because the values stored in the source directory describe the full tables.
				if (table_tags[loop] == 1819239265 ||
					table_tags[loop] == 1735162214) {
					byte[] subsetData = new byte[table_length[loop]];
					int subsetLength = getTableSubset(table_tags[loop], subsetData);
					bb.putInt(tableChecksum(subsetData));
					bb.putInt(table_offset[loop]);
					bb.putInt(subsetLength);
				} else {
					bb.putInt(tableEntry.CheckSum());
					bb.putInt(table_offset[loop]);
					bb.putInt(tableEntry.Length());
				}
			}
			
		}
		
		writeStream(bb.array());
		
		// write table data
		for (int loop = 0; loop < table_tags.length; loop++) {
			if (table_length[loop] > 0) {
				seekStream(table_offset[loop]);
				
				if (table_tags[loop] == 1819239265 ||
					table_tags[loop] == 1735162214) {
					
					// The subset is rebuilt here a second time; the rebuild must produce the same
					// bytes as during layout, or the directory entries would not match.
					byte[] tableData = new byte[table_length[loop]];
					getTableSubset(table_tags[loop], tableData);
					writeStream(tableData);
					
				} else {
					
					writeStream(ttfFont.findTtfTable(table_tags[loop]));
				}
			}
			
		}
		
		return offset;
	}
	
	/**
	 * Sums the data as big-endian 32-bit words, letting overflow wrap; trailing bytes that do not
	 * fill a word are ignored, though padded buffers have none.
	 */
	private static int tableChecksum(byte[] data) {
		int sum = 0;
		for (int i = 0; i + 3 < data.length; i += 4) {
			sum += ((data[i] & 0xFF) << 24) | ((data[i + 1] & 0xFF) << 16)
				| ((data[i + 2] & 0xFF) << 8) | (data[i + 3] & 0xFF);
		}
		return sum;
	}
	
	/**
	 * Dispatches to the subset builder for 'loca' or 'glyf'; any other tag yields 0.
	 */
	private int getTableSubset(int tag, byte outBuf[]) {
		
		int length = 0;
		
		switch (tag) {
		case 1819239265:	// 'loca'
			length = getLocaTable(outBuf);
			break;
		case 1735162214:	// 'glyf'
			length = getGlyfTable(outBuf);
			break;
		default:
			break;
		}
		
		return length;
	}
	
	/**
	 * Keeps the original table length and entry width, so glyph ids are unchanged. Each entry is
	 * the running size of used glyphs before it, and unused glyphs get zero length. For example,
	 * with set {0,3} of sizes 40 and 20, entries 0..4 read 0, 40, 40, 40, 60.
	 */
	private int getLocaTable(byte outBuf[]) {
		
		TtfFont ttfFont = m_pJFont.getFontObj();
		
		byte[] tableData = ttfFont.findTtfTable(1819239265);	// 'loca'
		if (tableData == null) return (0);	// error
		
		int length = tableData.length;
		
		if (outBuf == null) return (length);
		
		SortedSet<Character> set = m_pJFont.getGlyphManager().getSet();
		
		ByteBuffer bb = ByteBuffer.wrap(outBuf);
		long offset = 0;
		int outlineSize = 0;
		// IndexToLoc 1 selects 4-byte byte offsets; otherwise entries are 2 bytes storing
		// offset/2.
		if (ttfFont.IndexToLoc() == 1) {
			
			for (int i = 0; i < length / 4; i++) {
				char id = (char) i;
				bb.putInt((int)offset);
				if (set.contains(id)) {
					outlineSize = ttfFont.getGlyphOutlineSize(id);
					offset += outlineSize;
				}
			}
			
		} else {
			
			for (int i = 0; i < length / 2; i++) {
				char id = (char) i;
				bb.putShort((short) ((offset / 2)));
				if (set.contains(id)) {
					outlineSize = ttfFont.getGlyphOutlineSize(id);
					offset += outlineSize;
				}
			}
			
		}
		return (length);
	}
	
	/**
	 * Walks the sorted glyph set in ascending id order, the same order the 'loca' offsets assume.
	 * It copies outlines back to back, or only sums their sizes when outBuf is null.
	 */
	private int getGlyfTable(byte outBuf[]) {
		
		TtfFont ttfFont = m_pJFont.getFontObj();
		
		int offset = 0;
		
		SortedSet<Character> set = m_pJFont.getGlyphManager().getSet();
		
		if (outBuf != null) {
			
			for (Character id : set) {
				byte[] glyphdata = ttfFont.getGlyphOutline(id);
				if (glyphdata != null) {
					System.arraycopy(glyphdata, 0, outBuf, offset, glyphdata.length);
					offset += glyphdata.length;
				}
			}
			
		} else {
			
			for (Character id : set) {
				
				offset += ttfFont.getGlyphOutlineSize(id);
			}
		}
		
		return (offset);
	}
}
