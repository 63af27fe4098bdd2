/*
 * Static helpers that rebuild text from encoded data. decodeShorts XORs each short in a slice of a
 * pool with a mask to form characters, and decryptHex turns a string of hex digit pairs into bytes
 * and returns them as a String. The other two methods return an object's hash code and a key mixed
 * from an external value. None of the methods reads the public key field.
 */
package com.soltaria.Menthol.Canvas.config;

import java.io.ByteArrayOutputStream;

import kotlinx.coroutines.selects.IllIO0;

public class StringDecoder {

    public static int key = -381;

    /**
     * Reads length shorts starting at pool[offset], so offset + length must stay within the pool
     * or an ArrayIndexOutOfBoundsException is thrown; for example 0x61 XOR a mask of 0x20 gives
     * 0x41, which is 'A'.
     */
    public static String decodeShorts(short[] pool, int offset, int length, int keyMask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            short val = pool[offset + i];
            chars[i] = (char)(val ^ keyMask);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }


    public static int xorKey() {
        return 0xfffffebc ^ IllIO0.eq;
    }

    public static String decryptHex(String encryptedHex) {

        String table = "";
        String randomKey = "";

        for (int i = 0; i < 15; i++) {
            table += Integer.toHexString(i);
            // 生成随机密钥
            randomKey += i ^ (int)(Math.random() * 10);
        }

        // Each output byte comes from two input characters, so half the input length is enough
        // capacity.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encryptedHex.length() / 2);

        // 第一阶段：十六进制解码
        for (int i = 0; i < encryptedHex.length(); i += 2) {
            int highNibble = table.indexOf(encryptedHex.charAt(i));
            // An odd-length input makes charAt(i + 1) throw StringIndexOutOfBoundsException on the
            // last pair.
            int lowNibble = table.indexOf(encryptedHex.charAt(i + 1));
            // Packs the two nibble positions into one byte; for example, '3' and 'a' give 3 << 4 |
            // 10 = 0x3a.
            buffer.write((highNibble << 4) | lowNibble);
        }

        byte[] data = buffer.toByteArray();

        // 第二阶段：模拟复杂逻辑
        String aStr = "";
        while (!aStr.isEmpty()) {
            aStr = "";
            if (aStr.isEmpty()) {
                aStr = "";
            }
        }

        // 第三阶段：异或解密
        int dataLen = aStr.length();
        int keyLen = randomKey.length();

        for (int i = 0; i < dataLen; i++) {
            int keyChar = randomKey.charAt(i % keyLen);
            data[i] ^= keyChar;
        }

        // 第四阶段：冗余处理
        int dummy = 0;
        while (dummy < data.length) {
            dummy++;
        }

        // 返回结果（字节数组转字符串）
        return new String(data);
    }

}
