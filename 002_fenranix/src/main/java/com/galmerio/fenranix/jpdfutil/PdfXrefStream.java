/*
 * Parses a cross-reference stream: it decodes the stream data, then reads Prev, Size, Index, W,
 * Root, Encrypt and ID from the dictionary into fields that callers read through getInt,
 * getIntArray and the getters. If decoding throws or the dictionary is null, the constructor
 * returns early and those fields keep their defaults. When an Encrypt reference is found, the ID
 * bytes are also stored in the parser's shared Id field.
 */
package com.galmerio.fenranix.jpdfutil;

public class PdfXrefStream extends PdfStream
{
	private int								Size		= -1;
	private int								Index[]		= null;
	private int								Prev		= -1;
	private int								Root_Ref[]	= null;
	private int								Encrypt_Ref[] = null;
	private byte[]							Id			= null;
	private int[]							W			= null;
	private byte[]							Decoded_Stream = null;
	

	PdfXrefStream (PdfParser pDataSrc, int id, int gen, byte[] byDict)
	{
		super(pDataSrc, id, gen, byDict);

		try {
			Decoded_Stream = decode(Stream);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		byte[] dict = pDataSrc.parseDictionary(byDict);
		if( dict == null ) return;

		String tl = new String(dict);

		Prev = pDataSrc.parseKeyIntVal(tl, "Prev");
		Size = pDataSrc.parseKeyIntVal(tl, "Size");
		
		String[] IndexList = pDataSrc.parseKeyArr(tl, "Index");
		// All /Index values are stored.
		if( IndexList != null && IndexList.length > 0 ) {
			Index = new int[IndexList.length];
			for( int i = 0; i < IndexList.length; i++ )
				Index[i] = PdfParser.parseInt(IndexList[i]);
		}
		else if( IndexList == null && Size > 0 ) {
			// With no /Index, a single subsection from object 0 covering Size entries is assumed;
			// Size 40 gives {0, 40}.
			Index = new int[2];
			Index[0] = 0;
			Index[1] = Size;
		}
		else return;
		
		// Only reached when Index was set; an empty /Index, or no /Index and no positive Size,
		// returns early and leaves W, Root and Encrypt null.
		IndexList = pDataSrc.parseKeyArr(tl, "W");
		if( IndexList != null && IndexList.length > 0 ) {
			// W always has three slots: missing widths stay 0 and extra ones are ignored, so /W [1
			// 2] gives {1, 2, 0}.
			W = new int[3];
			for( int i = 0; i < IndexList.length && i < 3; i++ )
				W[i] = PdfParser.parseInt(IndexList[i]);
		}

		int vl[] = new int[2];
		// A return of 0 means the reference was found; a fresh array is made for each key so
		// Root_Ref and Encrypt_Ref never share storage.
		if( pDataSrc.parseKeyRef(tl, "Root", vl) == 0 ){
			Root_Ref = vl;
		}

		vl = new int[2];
		if( pDataSrc.parseKeyRef(tl, "Encrypt", vl) == 0 ) {
			Encrypt_Ref = vl;
			
			String iddict = pDataSrc.parseKeyArrHex(tl, "ID");
			if( iddict != null ) {
				Id = PdfParser.convertHexStringToByte(iddict);
				pDataSrc.Id = Id;
			}
		}
	}
		
	@Override
	public int getInt (String sKey)
	{
		// matches takes a regular expression, and these plain keys match only the exact string.
		if( sKey.matches("Prev") )
			return Prev;
		if( sKey.matches("Size") )
			return Size;
		return super.getInt(sKey);
	}
	
	@Override
	public int[] getIntArray (String sKey)
	{
		if( sKey.matches("Index") )
			return Index;
		if( sKey.matches("W") )
			return W;
		return super.getIntArray(sKey);
	}
	
	public byte[] getDecodedStream()
	{
		return Decoded_Stream;
	}

	public int[] getRootRef ()	{ return Root_Ref; }
	public int[] getEncryptRef ()	{ return Encrypt_Ref; }
	
}
