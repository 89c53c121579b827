/*
 * Offers small string and number helpers: PDF literal escaping, random tags, rounding, and integer
 * and fixed-point scaling.
 */
package com.galmerio.fenranix.jpdflib;

import java.util.Random;

public final class PdfUtil
{
	public static String validateLiteral(String szLiteral)
	{
		String s1, s2, s3, s4, s5;
		s1 = szLiteral;
		
		// Backslashes are doubled first, so the backslashes added later before parentheses are not
		// doubled again; e.g. a(b) becomes (a\(b\)), and line breaks are dropped.
		s2 = s1.replaceAll("\\\\", "\\\\\\\\");
		s2 = s2.replaceAll("\n", "");
		s2 = s2.replaceAll("\r", "");
		s3 = s2.replaceAll("\\(", "\\\\(");
		s4 = s3.replaceAll("\\)", "\\\\)");

		s5 = "(" + s4 + ")";
		return s5;
	}

	// Builds a random tag of four upper-case letters
	public static String createTag() {
		
		String szTagName = "";
	
		Random mRandom = new Random();
		int number;
		char newChar;
		
			// nextInt(65535) % 26 gives 0 to 25, so adding 65 yields 'A' to 'Z'.
			number = mRandom.nextInt(65535) % 26 + 65;
		
		newChar = (char) number;
		szTagName += newChar;
		
			number = mRandom.nextInt(65535) % 26 + 65;
		
		newChar = (char) number;
		szTagName += newChar;
		
			number = mRandom.nextInt(65535) % 26 + 65;
		
		newChar = (char) number;
		szTagName += newChar;
		
			number = mRandom.nextInt(65535) % 26 + 65;
		
		newChar = (char) number;
		szTagName += newChar;
		
		return szTagName;
	}

	public static float Round( float v, int digit)
	{
		// e.g. Round(3.14159f, 2) scales by 100, rounds 314.159 to 314 and divides back to 3.14,
		// within float precision.
		float m = (float)Math.pow(10, digit);
		
		v = (float)Math.round(v * m)/m;
		
		return v;
	}
	
	public static void Swap(byte a, byte b)
	{
	}
	
	public static int Scale(final short val, int size)
	{
	    int x = val;
	    // Integer division truncates; e.g. val 512 and size 2048 give 250, and a size of zero or
	    // less returns val unchanged.
	    if(size > 0)  x= 1000 * x / size;
	    return x;
	}
	
	// Converts a 16.16 style fixed value: high word is the integer part, low word is divided by div
	public static float FixedToFloat(final int f, float div)
	{
	    float   ret;
	    short   c;
	    // The high word is read as a signed short and the low word as unsigned; e.g. 0x00018000
	    // with div 65536 gives 1.5.
	    c = (short) ((int) f >>> 16 );
	    int     f16 = f & 0xFFFF;
	    ret = c + (float)f16/(div);
	    return ret;
	}
}
