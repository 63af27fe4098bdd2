package com.google.android.material.color.utilities;

public class aIj {
    public static String gIO0(String s) {
        return s;
    }
}
