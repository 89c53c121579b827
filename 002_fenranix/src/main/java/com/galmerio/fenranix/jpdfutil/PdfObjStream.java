/*
 * Decodes an object stream's data and builds an ordered map from object number to byte offset
 * within the decoded data, so single objects can be cut out by number. The constructor reads the
 * header pairs once, after decoding. getObjectSize takes an object's size as the distance to the
 * next map entry, and a final entry under key -1 holds the decoded length so the last object also
 * has an end. getObjectfromStream copies exactly that many bytes.
 */
package com.galmerio.fenranix.jpdfutil;

import java.util.Iterator;
import java.util.LinkedHashMap;

class PdfObjStream extends PdfStream
{
	private int				N;
	private int				First;
	/**
	 * Entry order matters: getObjectSize treats the key after a given key as the end of that
	 * object, so keys must stay in header order.
	 */
	private LinkedHashMap<Integer, Integer> OffsetMap = new LinkedHashMap<Integer, Integer>();
	private int				Length			= 0;// No Save
	private byte[]			Decoded_Stream	= null;

	PdfObjStream (PdfParser pDataSrc, int id, byte[] byDict)
	{
		super(pDataSrc, id, byDict);

		try {
			Decoded_Stream = decode(Stream);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// When decoding yields nothing, the map stays empty and every later lookup gives size -1
		// and a null buffer.
		if( Decoded_Stream == null || Decoded_Stream.length == 0 )
			return;

		String str = new String(pDataSrc.parseDictionary(byDict));
		N = Parser.parseKeyIntVal(str, "N");
		First = Parser.parseKeyIntVal(str, "First");

		int pos = 0;
		// With First=20, the header "12 0 15 40 " maps 12→20 and 15→60. A value with no whitespace
		// after it ends parsing.
		for( int i = 0; i < N && pos < Decoded_Stream.length; i++ ) {
			while( pos < Decoded_Stream.length && isWhite(Decoded_Stream[pos]) )
				pos++;
			int begin_pos = pos;
			int end_pos = 0;
			while( pos < Decoded_Stream.length && !isWhite(Decoded_Stream[pos]) )
				pos++;
			if( pos >= Decoded_Stream.length )
				break;
			end_pos = pos;
			int key = PdfParser.parseInt (begin_pos, end_pos, Decoded_Stream);
			pos++;
			while( pos < Decoded_Stream.length && isWhite(Decoded_Stream[pos]) )
				pos++;
			begin_pos = pos;
			while( pos < Decoded_Stream.length && !isWhite(Decoded_Stream[pos]) )
				pos++;
			if( pos >= Decoded_Stream.length )
				break;
			end_pos = pos;
			int Value = PdfParser.parseInt (begin_pos, end_pos, Decoded_Stream);
			pos++;
			OffsetMap.put(key, Value + First);
		}
		// The sentinel closes the last object: with decoded length 90 and last entry 15→60, object
		// 15 gets size 30.
		OffsetMap.put(-1, Decoded_Stream.length);
	}

	private static boolean isWhite(byte b)
	{
		return b == ' ' || b == '\n' || b == '\r' || b == '\t' || b == '\f' || b == 0;
	}

	/**
	 * Returns -1 when the id is absent or when it is the sentinel itself. With map {12→20, 15→60,
	 * -1→90}, getObjectSize(12) walks to key 15 and gives 60-20 = 40.
	 */
	public int getObjectSize(int id)
	{
		int Size = -1;
		if( OffsetMap.containsKey(id) ) {
			Iterator<Integer> itr = OffsetMap.keySet().iterator();
			while( itr.hasNext() ) {
				if( itr.next() == id ) {
					if( itr.hasNext() )
						Size = OffsetMap.get(itr.next()) - OffsetMap.get(id);
					break;
				}
			}
		}
		return Size;
	}

	public byte[] getObjectfromStream(int id)
	{
		int Size = 0;
		byte[] byBuffer = null;
		if( (Size = getObjectSize(id)) > 0 ) {
			int offset = OffsetMap.get(id);
			// The bounds test keeps offset + Size within the decoded data so arraycopy cannot run
			// past its end.
			if( Decoded_Stream == null || offset < 0 || offset > Decoded_Stream.length - Size )
				return null;
			byBuffer = new byte[Size];
			System.arraycopy(Decoded_Stream, offset, byBuffer, 0, Size);
		}
		// Null when the size is not positive, including unknown ids and the sentinel.
		return byBuffer;
	}
}
