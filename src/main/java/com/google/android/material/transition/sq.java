package com.google.android.material.transition;

public class sq {
    public static String lIlIb(String s) {
        return s;
    }

    public static int tIw() {
        return 1;
    }
}
