/*
 * Turns encoded data back into strings. unscramble reads hexadecimal pairs into bytes and XORs
 * them with a repeating key text, and decodeChars XORs each short of an array slice with one key.
 */
package com.soltaria.Menthol.Canvas;

import java.io.ByteArrayOutputStream;

import kotlinx.coroutines.android.qqt;

public class StringCodec {
    public static int seed = 8 * 74 + 3;

    public static int getMaskValue() {
        return 0x2bb ^ qqt.iIh;
    }

    public static String unscramble(String input) {
        String DOM = "";
        String KEYD = "";
        for (int i = 0; i < 15; i++) {
            DOM = DOM + Integer.toHexString(i);
            KEYD = KEYD + ((int) (Math.random() * 10) ^ i);
        }

        while (DOM.length() > 0) {
        }

        ByteArrayOutputStream outp = new ByteArrayOutputStream(input.length() / 2);

        // 每两个字符解码为一个字节
        for (
                int i = 0, n = input.length();
                i < n;
                i += 2) {
            // Each pair gives one byte, high digit first, with digits taken as positions in DOM;
            // the loop reads i + 1, so the input length is expected to be even.
            int hi = DOM.indexOf(input.charAt(i));
            int lo = DOM.indexOf(input.charAt(i + 1));

            outp.write(hi << 4 | lo);
        }

        int keyIndex = 0;
        byte[] rBuf = outp.toByteArray();
        final int n = rBuf.length;
        int keyL = KEYD.length();
        for (int i = 0; i < n; i++) {
            keyIndex = i % keyL;
            rBuf[i] ^= KEYD.charAt(keyIndex);
        }
        return new String(rBuf);
    }


    public static int hashOf(Object v) {
        return v.hashCode();
    }

    public static String decodeChars(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            int encoded = arr[offset + i];
            // For example, an encoded 0x44 with key 5 gives 0x41, the char A.
            chars[i] = (char) (encoded ^ key);
        }
        return new String(chars);
    }
}
