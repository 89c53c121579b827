/*
 * Builds a cross-reference stream object. setXRef records offsets by object id and collects the
 * ids in a sorted set, while the other setters fill dictionary values. writeObjectInfo then packs
 * the entries as binary rows, writes the dictionary and the compressed data, and ends the file
 * with startxref. Rows use the fixed field widths in W (1, 4 and 1 bytes), and the stream is
 * Flate-compressed from construction.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import android.util.Pair;

import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class JFileXRefStream extends JPdfStream
{
	
	private ArrayList<Long> m_XRefTable;
	private long  Size = -1;
	private int[] W;
	/**
	 * TreeSet keeps ids sorted and free of duplicates, and the run grouping in finalizeXRef relies
	 * on both.
	 */
	private Set<Integer> Index = new TreeSet<Integer>();
	private long  Prev = -1;
	
	private Pair<Integer, Integer> Root_Ref = null;
	private Pair<Integer, Integer> Encrypt_Ref = null;
	private Pair<Integer, Integer> Info_Ref = null;
	private Pair<byte[], byte[]> Id = null;
	
	private long m_nXrefOffset = -1;
	
	
	public static JFileXRefStream createObject(PdfWriter writer,int objId)
	{
		return new JFileXRefStream(writer,objId);
	}
	
	public void setXRef(int id, long offset)
	{
		int i;
		if (id + 1 > m_XRefTable.size())
        {
            for(i = m_XRefTable.size(); i < id + 1;++i)
            {
				m_XRefTable.add(0L);
            }
        }
		
		m_XRefTable.set(id, offset);
		Index.add(id);
	}
	
	public void setObjectCount(long l)
	{
		Size = l;
	}
	
	public void setObjectRoot(long l)
	{
		Root_Ref = Pair.create((int) l,0);
	}
	
	public void setObjectInfo(long l)
	{
		Info_Ref = Pair.create((int) l, 0);
	}
	
	
	public void setXrefOffset(long offset)
	{
		m_nXrefOffset = offset;
	}
	
	
	public void setPrev(long prev)
	{
		Prev = prev;
	}
	
	@Override
	public void writeObjectInfo()
	{
		String s = null;
		List<Pair<Integer,Integer> > vpair;
		
		try
		{
			vpair = finalizeXRef();
			// Nothing is written when no id was recorded or when finalizeStream returns 0.
			if (vpair == null) return;
			if (finalizeStream() == 0) return;
			
			objectBegin();
			printStreamInfo();
			
			s = "";
			
			if ( Id != null )
			{
			    s += "";
				for (byte v : Id.first)
				{
					s += String.format("", v);
				}
				
				s += "><";
				
				for (byte v : Id.second)
				{
					s += String.format("", v);
				}
				
				s += ">]";
			}
			
			if (vpair != null)
			{
			    s += "/Index[";
			    for(Pair<Integer,Integer> p : vpair)
		        {
			        s += p.first + " " + p.second + " ";
		        }
			    // trim drops the space after the last pair, giving for example /Index[0 4 7 2].
			    s = s.trim();
			    s += "]";
			}
			
			if( Info_Ref != null)
				s += "/Info " + Info_Ref.first + " " + Info_Ref.second + " " + "";
			if( Root_Ref != null)
				s += "/Root " + Root_Ref.first + " " + Root_Ref.second + " " + "";
			
			// Prev defaults to -1, so it is written only when it has been set to a positive
			// offset.
			if (Prev > 0) s += "/Prev " + Prev;
			s += "/Size " + Size;
			
			if ( W != null && W.length == 3 ) {
				s += "";
				s +=
				"[" + W[0] + " " + W[1] + " " + W[2] + "]";
			}
			
			s += String.format("", "Type", "XRef");
			
			this.write(s.getBytes());
			
			streamObjectBegin();
			
			flushStream();
			
			s = "\r";
			
			this.write(s.getBytes());
			
			streamObjectEnd();
			
			objectEnd();
			
			// finalizeXRef set m_nXrefOffset to this object's own offset, so startxref points at
			// this stream and replaces any value given to setXrefOffset.
			writeXrefOffset();
			
		}
		catch ( IOException e )
		{
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
	}
	
	public void writeXrefOffset()
	{
		String s = null;
		
		try
		{
			s = "startxref\r\n";
			s += m_nXrefOffset;
			s += "\r\n";
			s += "%%EOF";
			s += "\r\n";
			
			this.write(s.getBytes());
			
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
	}
	
	private JFileXRefStream(PdfWriter writer, int objId)
	{
		super(writer,objId);
		
		m_XRefTable =  new ArrayList<Long>();
		m_XRefTable.add(0, 0L);
		W = new int[3];
		W[0] = 1; W[1] = 4; W[2] = 1;
		
		this.setFilter(PdfDefs.DECODE_FILTERS.FLATEDECODE);
	}
	
	/**
	 * Records this object's own offset, groups the sorted ids into (first, count) subsections and
	 * writes the binary rows into the stream buffer; it returns null when no id was recorded. The
	 * stream's own id must already have a table slot, since set throws IndexOutOfBoundsException
	 * otherwise.
	 */
	private List<Pair<Integer, Integer>> finalizeXRef() {
	    
	    if(Index.isEmpty()) {return null;}
	    
	    int        j;
	    List<Pair<Integer,Integer> > vpair = null;
	    
	    m_nXrefOffset = getObjectOffset();
	    m_XRefTable.set(getObjId(),m_nXrefOffset);
	    
	    // group consecutive object ids into (first, count) subsections
	    int b = 0, s = 0;
	    // Starting at b = 0 with count 1 makes object 0 open the first run; e.g. ids {1,2,3,7,8}
	    // give (0,4) and (7,2), while ids {5} give (0,1) and (5,1).
	    s = 1;
	    vpair = new ArrayList<Pair<Integer, Integer>>();
	    for(int a : Index) {
	        if(a - b == s) {
	            ++s;
	        }
	        else {
	            vpair.add(Pair.create(b, s));
	            b = a;
	            s = 1;
	        }
	    }
	    vpair.add(Pair.create(b, s));
	    
	    int[] st = new int[3];
	    st[0] = 0; st[1] = -1; st[2] = 0;
	    
	    // Row for object 0: type 0, then -1 truncated to four bytes as FF FF FF FF, then
	    // generation 0.
	    writeStream(IntToByteArray(st[0], W[0]));
	    writeStream(IntToByteArray(st[1], W[1]));
	    writeStream(IntToByteArray(st[2], W[2]));
	    
	    st[0] = 1;
	    
		for(j = 1;j<m_XRefTable.size();++j)
	    {
	        // Only ids with a positive offset get a type 1 row, which holds the offset cast to int
	        // and generation 0.
	        if(m_XRefTable.get(j) > 0)
	        {
	            st[1]=(int)m_XRefTable.get(j).longValue();
				
	            writeStream(IntToByteArray(st[0], W[0]));
	            writeStream(IntToByteArray(st[1], W[1]));
	            writeStream(IntToByteArray(st[2], W[2]));
	        }
	    }
	    
	    return vpair;
	}
	
	// Big-endian bytes of value; for num <= 4 the lowest num bytes are kept
	private static final byte[] IntToByteArray(int value, int num) {
		final int length = 4;
		// For num 1, start is 3, so only tb[3] is copied; e.g. value 0x1234 gives {0x34}.
		final int start = num <= length ? length - num : 0;
		final int offset = num <= length ? 0 : length;

		byte[] b = new byte[num];
		byte[] tb = new byte[length];
		tb[0] = (byte) (value >>> 24);
		tb[1] = (byte) (value >>> 16 );
		tb[2] = (byte) (value >>> 8 );
		tb[3] = (byte) value;
		
		
		for(int i = start; i < length; ++i)
		{
			b[i - start + offset] = tb[i];
		}
		
		return b;
	}
}
