/*
 * Implements the RC4 stream cipher. A key schedule shuffles a 256-byte permutation from the key.
 * Each generator call then swaps two entries and yields one keystream byte, which is XORed with
 * one data byte. Because XOR undoes itself, calling Arc4Encrypt again with the same key decrypts.
 */
package com.galmerio.fenranix.encryption;

import android.util.Log;

public class Arc4 {
    protected static final String ModuleTag = "ARC4";

    private static void Arc4_KSA(byte[] key, int key_length, byte[] S)
    {
        int i, j, temp;

        if ((key == null) || (key_length == 0) || (S == null))
        {
            Log.e("ARC4", "Arc4_KSA : 'Error --- Invalid parameter encountered!'\n");
            return;
        }

        for (i = 0 ; i < 256 ; i++)
            S[i] = (byte)i;

        for (i = j = 0 ; i < 256 ; i++)
        {
            // Key and state bytes are signed in Java, but masking the sum with 0xFF still gives
            // the correct index modulo 256.
            j = (j + key[i % key_length] + S[i]) & 0xFF;
            temp = S[i];
            S[i] = S[j];
            S[j] = (byte)temp;
        }
    }

    private static byte Arc4_PRGA(int[] i, int[] j, byte[] S)
    {
        int tmp;

        i[0] = (i[0] + 1) & 0xFF;
        j[0] = (j[0] + S[i[0]]) & 0xFF;

        tmp = S[i[0]];
        S[i[0]] = S[j[0]];
        S[j[0]] = (byte)tmp;

        return S[(S[i[0]] + S[j[0]]) & 0xFF];
    }

    public static byte[] Arc4Encrypt(byte[] key, byte[] data)
    {
        byte[] S = new byte[256];
        // One-element arrays let Arc4_PRGA advance i and j across calls, since Java has no
        // pass-by-reference for ints.
        int[] i = new int[1];
        int[] j = new int[1];
        int ret;
        int key_length = key.length;
        int data_length = data.length;
        byte[] cipher = new byte[data_length];

        Arc4_KSA(key, key_length, S);
        for(int k=0; k < data_length; k++)
        {
            ret = Arc4_PRGA(i, j, S);
            cipher[k] = (byte)(data[k] ^ ret);
        }

        return cipher;
    }
}
