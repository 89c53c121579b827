/*
 * Implements RC4. Arc4_KSA builds a 256-byte permutation from the key. Arc4_PRGA then moves two
 * indexes through that permutation and yields one keystream byte per call. Arc4Encrypt XORs each
 * input byte with the next keystream byte. The permutation and both indexes are created anew in
 * every Arc4Encrypt call and are shared only by that call's KSA and PRGA steps, so KSA must run
 * before the first PRGA step.
 */
package com.galmerio.fenranix.encryption;

import android.util.Log;

public class Arc4 {

    protected static final String ModuleTag = "ARC4";

    /**
     * This is the key scheduling algorithim (KSA), used to initialize the
     * state array for RC4 encryption/decryption.
     *
     * @param key   Pointer to the binary key data to obtain the key scheduling
     *              data from.
     * @param Klen Length of the key data in bytes.
     * @param State Pointer to the buffer to store the newly generated key
     *              scheduling data.
     */
    private static void Arc4_KSA(byte[] key, int Klen, byte[] State) {
        byte temp;
        int i = 0, S_i = 0, Kni = 0;
        // On an invalid argument the method logs and returns without filling State.
        if (null == key || 0 == Klen || null == State) {
            Log.e("ARC4", "Arc4_KSA : "
                    + "'Error --- Invalid parameter encountered!'\n");
            return;
        }

        // This first loop sets State to the identity permutation. Entries 128..255 are stored as
        // negative bytes, which is why reads elsewhere mask with 0xff.
        for (; i < 256; i++) {
            State[i] = (byte) (i & 0xff);
        }

        for (i = 0; i < 256; i++) {
            // The key is reused cyclically; with Klen 5, positions 0..255 read key bytes
            // 0,1,2,3,4,0,1,...
            Kni = (i % Klen);
            // State[i] is added as a signed byte, but the final mask gives the same value mod 256.
            // For example, with S_i 10, key byte 240 and State[i] -1 (255): 10+240-1 = 249, and
            // 10+240+255 = 505 & 0xff = 249.
            S_i = (S_i + ((key[Kni] & 0xff) + State[i])) & 0xff;

            //swap values of state[i] and state[S_i]
            temp = State[i];
            State[i] = State[S_i];
            State[S_i] = temp;
        }
    }

    /**
     * This is the pseudo-random generation algortithim (PRGA), used to generate
     * a new byte mask based on the internal state array.
     *
     * @param i     Pointer to the 8-bit index i.
     * @param j     Pointer to the 8-bit index j.
     * @param State Pointer to the state array data.
     */
    private static byte Arc4_PRGA(int[] i, int[] j, byte[] State) {
        byte temp = 0;

        // i wraps from 255 back to 0.
        i[0] = (i[0] + 1) & 0xff;
        j[0] = (j[0] + (State[i[0]] & 0xff)) & 0xff;
        //swap values of State[i[0]] and State[j[0]]
        temp = State[i[0]];
        State[i[0]] = State[j[0]];
        State[j[0]] = temp;
        // The output byte is found at the sum of the two swapped values mod 256, so it depends on
        // the swap just made.
        return State[((State[i[0]] & 0xff)
                + (State[j[0]] & 0xff)) & 0xff];
    }

    /**
     * This function takes a input buffer, and decrypts/encrypts it based
     * on the user supplied key.
     *
     * @param key   A byte array which is the key to use for encryption
     * @param input A byte array to be encrypted
     * @return New byte array of the same size as input, encrypted by RC4
     */
    public static byte[] Arc4Encrypt(byte[] key, byte[] input) {
        byte[] State = new byte[256];

        //variables for algorithm
        int[] i = new int[1];  //variable used for algorithm, initialized to zero
        int[] j = new int[1];  //variable used for algorithm, initialized to zero
        int Klen = key.length;
        int Len = input.length;
        int k = 0;
        byte c;
        byte[] output = new byte[Len];

        //run KSA on key
        Arc4_KSA(key, Klen, State);
        //loop over all bytes in input
        for (k = 0; k < Len; k++) {
            // i and j are one-element arrays, so each PRGA call advances the indexes the next call
            // sees.
            c = Arc4_PRGA(i, j, State);
            // Applying Arc4Encrypt again with the same key XORs with the same keystream and
            // restores the input.
            output[k] = (byte) (input[k] ^ c);
        }
        return output;
    }

}
