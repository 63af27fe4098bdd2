/*
 * Turns encoded data back into text. cIj XORs a slice of a short array with one key. mk
 * hex-decodes a string to bytes, XORs them with a key string built on each call and returns the
 * text. jk and l return an object's hash and an XOR with an imported field. Nothing here holds
 * state between calls.
 */
package com.google.android.material.timepicker;

import com.google.android.material.textview.iIc;

/**
 * 字节字符串解码器
 */
public class IlIooo {
    public static int llk = -825;
    
    // 字符串解密方法
    public static String cIj(short[] data, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // A single key applies to every char, so 0x41 with key 0x03 yields 0x42, 'B';
            // out-of-range start or len throws.
            chars[i] = (char)(data[start + i] ^ key);
        }
        return new String(chars);
    }
    
    // 计算哈希码
    public static int jk(Object obj) {
        return obj.hashCode();
    }
    
    // 与常量异或后的值
    public static int l() {
        return 0xfffffd42 ^ iIc.bbIn;
    }
    
    // 解码十六进制字符串
    public static String mk(String hex) {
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
            // The alphabet is 0 through e in lowercase, and indexOf gives each char's nibble
            // value; "3a" becomes the byte 0x3a.
            baos.write((alphas.indexOf(hex.charAt(index)) << 4) | alphas.indexOf(hex.charAt(index + 1)));
        }
        
        byte[] data = baos.toByteArray();
        
        // 应用密钥解密
        int L = data.length;
        int K = keychain.length();
        for (int index = 0; index < L; index++) {
            // The key repeats every K bytes, and each digit char is XORed in as its char code.
            data[index] ^= keychain.charAt(index % K);
        }
        
        for (int position = 0; position < data.length; position = "".length() + 1) {
        }
        
        // The bytes are decoded with the platform default charset.
        return new String(data);
    }
}
