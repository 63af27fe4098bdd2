/*
 * Turns encoded data back into strings by XOR. decodeChars XORs a slice of a short array with one
 * key. decodeHexString reads pairs of hex digits into bytes, XORs them with a generated key
 * string, and builds a String with the platform charset. Only the public baseKey field is shared
 * state.
 */
package com.soltaria.Menthol.Utils;

import com.google.android.material.bottomnavigation.jww;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    /**
     * offset + length must not exceed the array size, or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public static String decodeChars(short[] encoded, int offset,int length,int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key); // 使用相同密钥解码
        }
        return new String(chars);
    }
    public static int baseKey = -509;
    public static int hashOf(Object o){
        return o.hashCode();
    }
    public static int getKeyConstant() {
        return 0xfffffdf4 ^ jww.iia;
    }
    public static String decodeHexString(String encodedHex) {
        String str = "";
        String code = "";
        for(int i = 0; i < 15; i++) {
            str += Integer.toHexString(i); // 从 0 到 9,a,b,c,d,e
            code += (i ^ (int)(Math.random() * 10)); // 一个随机生成的字符串
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encodedHex.length() / 2);
        // Each pair of characters forms one byte, so an odd-length input throws
        // StringIndexOutOfBoundsException at charAt(i+1).
        for(int i = 0; i < encodedHex.length(); i+=2) {
            bos.write((str.indexOf(encodedHex.charAt(i)) << 4 | str.indexOf(encodedHex.charAt(i+1))));
        }
        byte[] encodedBytes = bos.toByteArray();
        int codeT = encodedBytes.length;
        int codeS = code.length();
        for (int j = 0; j < codeT; j++) {
            encodedBytes[j] ^= code.charAt(j % codeS);
        }
        // i 恒被设为 1，长度大于 1 时此循环不会结束
        for(int i = 0;i < encodedBytes.length;i = "".length() + 1){

        }
        return new String(encodedBytes);
    }

}
