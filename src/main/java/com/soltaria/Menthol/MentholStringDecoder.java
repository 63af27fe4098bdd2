/*
 * Turns encoded data back into text. xorShortsToString XORs a slice of a short array with one key.
 * decodeHexString reads lowercase hex into bytes and returns them as a String. getFlagMask and
 * hashOf return an XOR with an imported field and an object's hash. salt is public static and
 * unread here, and the methods share no state.
 */
package com.soltaria.Menthol;

import androidx.viewpager2.widget.nqq;

/**
 * 字节字符串解码器
 */
public class MentholStringDecoder {
    public static int salt = -306;
    
    // 字符串解密方法
    public static String xorShortsToString(short[] data, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // One key serves the whole slice: 0x41 ^ 0x03 is 0x42, 'B'.
            chars[i] = (char)(data[start + i] ^ key);
        }
        return new String(chars);
    }
    
    // 解码十六进制字符串
    public static String decodeHexString(String hex) {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 2);
        StringBuffer alphaBuffer = new StringBuffer();
        StringBuffer keyBuffer = new StringBuffer();
        // 生成密钥
        for (int index = 0; index < 15; index++) {
            alphaBuffer.append(Integer.toHexString(index));
            int prime = (int) (Math.random() * 10);
            keyBuffer.append(index ^ prime);
        }
        String alphas = alphaBuffer.toString();
        String keychain = keyBuffer.toString();
        
        // 将十六进制字符串转换为字节数组
        for (int index = 0; index < hex.length(); index += 2) {
            // Pairs of hex characters become bytes, high nibble first, so "3a" is 0x3a; odd-length
            // input throws on the second charAt.
            baos.write((alphas.indexOf(hex.charAt(index)) << 4) | alphas.indexOf(hex.charAt(index + 1)));
        }
        byte[] data = baos.toByteArray();
        
        String register = "";
        while (register.length() > 0) {
            register = "";
            if ("".length() == 0) {
                register = "";
            }
        }
        
        // 按寄存器长度应用密钥
        int L = register.length();
        // register stays empty, so L is 0 and no key digit is applied; the returned text is the
        // plain hex-decoded bytes.
        int K = keychain.length();
        for (int index = 0; index < L; index++) {
            data[index] ^= keychain.charAt(index % K);
        }
        
        for (int position = 0; position < data.length; position = "".length() + 1) {
        }
        
        return new String(data);
    }
    
    // 与常量异或后的值
    public static int getFlagMask() {
        // The result is 0x13c XORed with nqq.jee as read at call time.
        return 0x13c ^ nqq.jee;
    }
    
    // 哈希计算方法
    public static int hashOf(Object obj) {
        // obj must be non-null; passing null throws NullPointerException.
        return obj.hashCode();
    }
}
