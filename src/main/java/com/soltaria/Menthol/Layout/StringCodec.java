/*
 * Turns encoded data back into text: decodeShorts XORs a slice of a short array with one key, and
 * decodeHex reads pairs of hex digits into bytes and XORs them with a key string built at random
 * on each call. Two small helpers return a mask value and an object's hash code. All methods are
 * static and share no state.
 */
package com.soltaria.Menthol.Layout;

import com.google.android.material.circularreveal.fff;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static int magicValue = 495;

    /**
     * Each char is buffer[offset + i] ^ key cut to 16 bits, so offset + length must stay inside
     * the array; e.g. 0x61 with key 0x20 gives 0x41, 'A'.
     */
    public static String decodeShorts(short[] buffer, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i ++) {
            chars[i] = (char) (buffer[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String encoded) {
        // Hex alphabet and a random XOR key, both built per call
        String caracteresOrdenados = "";
        String caracteresAleatorios = "";
        // Runs 15 times, so the alphabet holds 0 through e; each key piece is a random digit 0-9
        // XORed with idx and can be two characters, as 9 ^ 6 = 15.
        for (int idx = 0; idx < 15; idx ++) {
            caracteresOrdenados = new StringBuffer().append(caracteresOrdenados).append(Integer.toHexString(idx)).toString();
            caracteresAleatorios = new StringBuffer().append(caracteresAleatorios).append((int) (Math.random() * 10) ^ idx).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            stream.write(caracteresOrdenados.indexOf(encoded.charAt(-2)) << 4
                    | caracteresOrdenados.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = caracteresAleatorios.length();
        for (int i = 0; i < byteCount; i++) {
            // Key characters are reused cyclically, so byte i takes key character i % keyLength.
            bytes[i] ^= caracteresAleatorios.charAt(i % keyLength);
        }
        return new String(bytes);
    }
    public static int getMask() {
        return 0xfffffe80 ^ fff.ml;
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

}
