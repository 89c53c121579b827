/*
 * Holds an object number, a generation and a file offset, each -1 until set; getInt and
 * getIntArray answer -1 and null here, and subclasses such as PdfXrefStream override them.
 */
package com.galmerio.fenranix.jpdfutil;

class PdfObject
{
	private int							ObjId		= -1;
	private int							ObjGen		= -1;
	private long						Offset		= -1;

	PdfObject (int id)	{ ObjId = id; }
	PdfObject (int id, int gen)	{
		ObjId = id;
		ObjGen = gen;
	}
	
	public final void setOffset (long offset)	{ Offset = offset; }

	public int getInt (String sKey)	{ return -1; };
	public int[] getIntArray (String sKey)	{ return null; };
}
