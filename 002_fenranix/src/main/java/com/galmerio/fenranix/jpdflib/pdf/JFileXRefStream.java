package com.galmerio.fenranix.jpdflib.pdf;

import android.util.Pair;

import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class JFileXRefStream extends JPdfStream {

  private long Size = -1;		/**< number of entries */
  /**
   * Sorted ids passed to setXRef; the ascending order is what lets finalizeXRef build consecutive
   * /Index runs.
   */
  private Set<Integer> Index = new TreeSet<Integer>(); 		/**< the ordinal numbers of the entries */
  private long Prev = -1;	/**< predecessor (if incrementally updated) */
  private  Pair<Integer, Integer> Root_Ref = null;
  private  Pair<Integer, Integer> Encrypt_Ref = null;
  private  Pair<Integer, Integer> Info_Ref = null;
  private Pair<byte[], byte[]> Id = null; /**< document and change ids */
  private int []W;	/**< sizes (in bytes) of the fields of each entry */

  private long m_nXrefOffset = -1;  
  
  private ArrayList<Long> m_XRefTable = new ArrayList<Long>();
	
  public static JFileXRefStream createObject(PdfWriter pWriter, int id) { 
	return new JFileXRefStream(pWriter, id);
  }

	private JFileXRefStream(PdfWriter pWriter, int id) {
		super(pWriter, id);		
		m_XRefTable.add(0L);
		// Defaults: The number of bytes the first three fields in the 
		// cross-reference stream entry occupy, defining the entry's type,
		// first field and second field.
		W = new int[3];
		// Gives /W [1 4 1]: a type byte, a 4-byte big-endian offset and a generation byte. Offsets
		// must fit in an int, and no width may exceed 4.
		W[0] = 1;
		W[1] = 4;
		W[2] = 1;
  		setFilter(PdfDefs.DECODE_FILTERS.FLATEDECODE);
	}

	public void setXRef(int idx, long offset) {
		if( (idx+1) > m_XRefTable.size()) {
			for(int i = m_XRefTable.size(); i < (idx+1); i++) {
				m_XRefTable.add(0L);
			}
		}		
		m_XRefTable.set(idx, offset);
		Index.add(idx);
	}
	  
  ///
  /// Set Number of Object when close 
  ///
  public void setObjectCount(long n) {
	  Size = n;
  }

  ///
  /// Set Object Root ID 
  ///
  public void setObjectRoot(long n) {
	  Root_Ref = Pair.create((int) n, 0);
  }

  ///
  /// Set Object Info ID 
  ///
  public void setObjectInfo(long n) {
	  Info_Ref = Pair.create((int) n, 0);
  }

  ///
  /// Set Object Encrypt ID and the document ID it is keyed with
  ///
  public void setObjectEncrypt(long n, byte[] id) {
	  Encrypt_Ref = Pair.create((int) n, 0);
	  if (id != null) Id = Pair.create(id, id);
  }

  ///
  /// Set xref offset
  ///
  public void setXrefOffset(long n) {
	  m_nXrefOffset = n;	  
  }

  ///
  /// Set prev ID 
  /// 
  public void setPrev(long n) {
	Prev = n;
  }

    @Override
	public void writeObjectInfo() {
		try {
		    // Must run before finalizeStream, because it writes the entry bytes into the stream
		    // and records this object's offset.
		    List<Pair<Integer, Integer>> indexArray = finalizeXRef();         
         
			 // XREF table is empty, skip writing the stream
			if (indexArray == null)
				return;

			// Stop if finalizing the stream yields nothing
			if (finalizeStream() == 0)
				return;         
 			 
			 objectBegin();
			
			// Write the stream length, filters, etc.
			printStreamInfo();         
			
			String strOut = new String(); 

			if (Id != null) {
				strOut += "/ID[<";
				for(byte b : Id.first) {
					strOut += String.format("%02X", b);
				}
				strOut += "><";
				for(byte b : Id.second) {
					strOut += String.format("%02X", b);
				}
				strOut += ">]";
			}
			
			if (indexArray != null) {
				strOut += "/Index[";
				for (Pair<Integer, Integer> entry : indexArray) {
					strOut += entry.first + " " + entry.second + " ";
				}
				strOut = strOut.trim();
				strOut += "]";
			}

			if(Encrypt_Ref != null)	strOut += "/Encrypt " + Encrypt_Ref.first + " " + Encrypt_Ref.second + " "+ "R";
			if(Info_Ref != null)	strOut += "/Info " + Info_Ref.first + " " + Info_Ref.second + " "+ "R";    				
			if(Root_Ref != null)	strOut += "/Root " + Root_Ref.first + " " + Root_Ref.second + " "+ "R";
			// Written only when positive; the default -1 means no predecessor.
			if(Prev > 0)			strOut += "/Prev " + Prev;    				
			// Always written, so setObjectCount must be called first or -1 appears.
			strOut += "/Size " + Size;
			if(W != null && W.length == 3) {
				strOut += "/W";
				strOut += "["+W[0]+" "+W[1]+" "+W[2]+"]";								
			}
			strOut += String.format("/%s/%s", "Type", "XRef");
			
			write(strOut.getBytes());

			streamObjectBegin();
			flushStream();
			write("\r".getBytes());		
			streamObjectEnd();
			objectEnd();
			
			// Uses the offset recorded by finalizeXRef, which replaces any value passed to
			// setXrefOffset.
			writeXrefOffset();	
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	public void writeXrefOffset() {
		try {
			String strOut = "";

			strOut = "startxref\r\n";				
			strOut += m_nXrefOffset + "\r\n";			
			strOut += "%%EOF";
			strOut += "\r\n";
		
			write(strOut.getBytes());		
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

    /**
	 *  @details Write all XREF entries to the stream object and record
	 *           this object's own offset in the XREF table.
	 *
     * @return        Records (first id, count) of the 'Index Array',
     *                or null if the XREF table is empty
     */
    private List<Pair<Integer, Integer>> finalizeXRef() {
        // Return if the XREF table is empty
        if (Index.isEmpty()) 
            return null;

        // Set the offset of this XREF stream object and its own entry in the XREF table
        m_nXrefOffset = getObjectOffset();
        // setXRef must already have grown the table to this stream's own id, otherwise set throws
        // IndexOutOfBoundsException.
        m_XRefTable.set(getObjId(), m_nXrefOffset);

        // Construct the 'Index Array' record
       List<Pair<Integer, Integer>> indexArray = new ArrayList<Pair<Integer, Integer>>();

        // Each (first id, count) pair covers consecutive ids, starting from free entry 0. For
        // example, Index {1,2,3,7} gives (0,4),(7,1).
        int current_id = 0;
        int count = 1;
        for (Iterator<Integer> iterator = Index.iterator(); iterator.hasNext(); ) {
            int id = iterator.next();
            if (id - current_id == count) {
                ++count;
            } else {
                indexArray.add(Pair.create(current_id, count));
                current_id = id;
                count = 1;
            }
        }
        indexArray.add(Pair.create(current_id, count));

        // convert xref to stream
        int[] field = new int[3];
        // Entry 0 is type 0 with field value -1, which is written as bytes FF FF FF FF.
        field[1] = -1;
        writeStream(IntToByteArray(field[0], W[0]));
        writeStream(IntToByteArray(field[1], W[1]));
        writeStream(IntToByteArray(field[2], W[2]));
		
		field[0] = 1;
        // Only positive offsets are written, so every id in Index needs a positive offset or the
        // entries no longer line up with /Index.
        for (int i = 1; i < m_XRefTable.size(); i++) {
            if (m_XRefTable.get(i) > 0) {
                field[1] = (int) m_XRefTable.get(i).longValue();
                writeStream(IntToByteArray(field[0], W[0]));
                writeStream(IntToByteArray(field[1], W[1]));
                writeStream(IntToByteArray(field[2], W[2]));
            }
        }       
        return indexArray;
    }
	
	
   /**
    * Big-endian encoding that keeps the low-order size bytes, e.g. (0x1234, 2) gives 12 34 and
    * (300, 1) gives 2C. Callers must pass a size of at most 4.
    */
   private static final byte[] IntToByteArray(int value, int size) {
        byte[] byte_array = new byte[size];
        
        byte[] data_array = new byte[4]; 
              data_array[0] = (byte)(value >>> 24);
              data_array[1] = (byte)(value >>> 16);
              data_array[2] = (byte)(value >>> 8);
              data_array[3] = (byte)(value);
              
        if (size <= 4) {
	        for (int i = 4-size, j = 0; i < data_array.length; i++) {
	           byte_array[j++] = data_array[i];
	        }
	        return byte_array;
        } else {
	        for (int i = 0, j = 4; i < data_array.length; i++) {
		           byte_array[j++] = data_array[i];
		    }
        }
        return byte_array;
   }

}
