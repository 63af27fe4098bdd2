package com.google.android.material.motion;

public class O0Om {
    public static String lIzz(String s) {
        return s;
    }
}
