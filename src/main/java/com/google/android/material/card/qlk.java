package com.google.android.material.card;

public class qlk {
    public static String oo(String s) {
        return s;
    }
}
