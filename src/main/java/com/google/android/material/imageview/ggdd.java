package com.google.android.material.imageview;

public class ggdd {
    public static int ddpp() {
        return -1;
    }

    public static String lIk(String s) {
        return s;
    }
}
