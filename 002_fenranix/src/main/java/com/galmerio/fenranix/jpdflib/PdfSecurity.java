/*
 * Provides an MD5 hex digest and an RC4 cipher over strings. Arc4_KSA builds the RC4 state from
 * the fixed PAD key, and Arc4_PRGA steps it to produce one keystream byte per character.
 */
package com.galmerio.fenranix.jpdflib;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class PdfSecurity
{
	private static final byte[] PAD = { 40, -65, 78, 94, 78, 117, -118, 65, 100, 0, 78, 86, -1, -6, 1, 8,
			46, 46, 0, -74, -48, 104, 62, -128, 47, 12, -87, -2, 100, 83, 105, 122 };

	public static String md5(String szData)
	{
	    try
	    {
	        MessageDigest digest = MessageDigest.getInstance("MD5");
	        digest.reset();
	        digest.update(szData.getBytes());
	        byte[] hash = digest.digest();
	        int len = hash.length;
	        // Each digest byte becomes two lower-case hex digits, high nibble first, e.g. 0xA3
	        // gives a3; null is returned when MD5 is unavailable.
	        StringBuilder szHex = new StringBuilder(len << 1);
	        for (int i = 0; i < len; i++)
	        {
	            szHex.append(Character.forDigit((hash[i] & 0xf0) >> 4, 16));
	            szHex.append(Character.forDigit(hash[i] & 0xf, 16));
	        }
	        return szHex.toString();
	    }
	    catch (NoSuchAlgorithmException e)
	    {
	        e.printStackTrace();
	        return null;
	    }
	}
		
	public static String KMDP_GetCipher(String szData)
	{
	    String szCipher = null;
	    // A null input yields null instead of a cipher.
	    if (szData == null) {
	        
        } else {
            szCipher = KMDP_Arc4Encrypt(szData);
        }
	    
	    return szCipher;
	}
	
	static void Arc4_KSA(byte[] key, byte[] sBox)
	{
	    int i,j;
	    int key_len;
	    
	    key_len = key.length;
	    
	    if (key == null || sBox == null)
	    {
	        Log.e("", "");
	    }
	    else
	    {
	        for(i = 0; i< 256; i++){
	            sBox[i] = (byte)i;
	        }
			j = 0;
	        for(i = 0; i< 256; i++)
	        {
	            // Java bytes are signed, but masking with 0xff gives the same result as unsigned
	            // arithmetic, so j stays in 0 to 255.
	            j = (j + key[ i % key_len] + sBox[i]) & 0xff;
	            // swap sBox[i] and sBox[j]
	            byte t = sBox[i];
	            sBox[i] = sBox[j];
	            sBox[j] = t;
	        }
	    }
	}
	
	/**
	 * i and j are one-element arrays so that their updated values carry over to the next call.
	 */
	static byte Arc4_PRGA(int[] i, int[] j, byte[] sBox)
	{
		byte crypto;
		
		i[0] = ( i[0] + 1 ) & 0xff;
		j[0] = ( j[0] + sBox[ i[0] ] ) & 0xff;
		
		byte t = sBox[ i[0] ];
		sBox[ i[0] ] = sBox[ j[0] ];
		sBox[ j[0] ] = t;
		crypto = sBox[(sBox[i[0]] + sBox[j[0]]) & 0xff];
		return crypto;
	}
	
	static String KMDP_Arc4Encrypt(String szData)
	{
	    int i;
	    int[] ii = new int[1];
	    int[] jj = new int[1];
	    byte[] sBox = new byte[256];
	    String szCipher = new String();
	    // RC4 keyed with the padding string of the PDF standard security handler
	    Arc4_KSA(PAD, sBox);
	    
	    for(i = 0; i < szData.length(); i++)
	    {
	        // Only the low 8 bits of each char survive the cast. %02X prints the byte as two hex
	        // digits even when it is negative (e.g. -1 gives FF), so the result is twice the input
	        // length.
	        byte check = (byte)(szData.charAt(i) ^ Arc4_PRGA(ii, jj, sBox));
	        
	        szCipher += String.format("%02X", check);
	    }
	    return szCipher;
	}
}
