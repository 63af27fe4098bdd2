package com.google.android.material.color.utilities;

public class rI0O {
    public static String _0O0OIr(String s) {
        return s;
    }
}
