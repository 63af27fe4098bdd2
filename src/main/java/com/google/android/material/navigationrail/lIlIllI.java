/*
 * Turns encoded data back into text. aOO XORs a slice of a short array with one key. qqlO0 reads a
 * lowercase hex string into bytes and returns them as a String. Illg returns an XOR with another
 * class's static field, and qly returns an object's hash. None of these methods reads mlk or any
 * other shared state, so they can be called in any order.
 */
package com.google.android.material.navigationrail;

import com.google.android.material.stateful.IlIlO0O;

/**
 * 字节字符串解码器
 */
public class lIlIllI {
    public static int mlk = 756;
    
    // 字符串解密方法
    public static String aOO(short[] data, int start, int len, int key) {
        // Each output char is the matching short XORed with key and cut to 16 bits, e.g. 0x41 ^
        // 0x03 gives 0x42, 'B'; start + len must not pass data.length or the loop throws.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char)(data[start + i] ^ key);
        }
        return new String(chars);
    }
    
    // 与常量异或后的值
    public static int Illg() {
        return 0xffffff7f ^ IlIlO0O.muu;
    }
    
    // 计算哈希码
    public static int qly(Object obj) {
        return obj.hashCode();
    }
    
    // 解码十六进制字符串
    public static String qqlO0(String hex) {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 2);
        StringBuffer alphaBuffer = new StringBuffer();
        StringBuffer keyBuffer = new StringBuffer();
        
        // 生成密钥
        for (int index = 0; index < 15; index++) {
            // One pass adds one hex digit, so the alphabet becomes 0 through e; the key string
            // gains the decimal digits of index XOR a random 0–9 value, so it differs between
            // calls.
            alphaBuffer.append(Integer.toHexString(index));
            int prime = (int) (Math.random() * 10);
            keyBuffer.append(index ^ prime);
        }
        
        String alphas = alphaBuffer.toString();
        String keychain = keyBuffer.toString();
        
        // 将十六进制字符串转换为字节数组
        for (int index = 0; index < hex.length(); index += 2) {
            // Two characters make one byte: the first one's alphabet position is the high nibble
            // and the second's is the low nibble, so "3a" gives 0x3a; an odd-length input throws
            // on charAt(index + 1).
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
        // register is empty at this point, so L is 0, the XOR loop never runs and each byte keeps
        // its hex-decoded value.
        int K = keychain.length();
        for (int index = 0; index < L; index++) {
            data[index] ^= keychain.charAt(index % K);
        }
        
        for (int position = 0; position < data.length; position = "".length() + 1) {
        }
        
        // The bytes are decoded with the platform default charset.
        return new String(data);
    }
}
