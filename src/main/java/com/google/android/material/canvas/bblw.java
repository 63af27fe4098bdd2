package com.google.android.material.canvas;

public class bblw {
    public static String O0OIz(String s) {
        return s;
    }
}
