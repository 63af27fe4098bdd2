package com.google.android.material.stateful;

public class sslu {
    public static String aO0O0O(String s) {
        return s;
    }
}
