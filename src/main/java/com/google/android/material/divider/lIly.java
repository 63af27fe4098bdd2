package com.google.android.material.divider;

public class lIly {
    public static String ppa(String s) {
        return s;
    }
}
