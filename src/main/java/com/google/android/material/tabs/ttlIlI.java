package com.google.android.material.tabs;

public class ttlIlI {
    public static int lIlIlO0O0O() {
        return -1;
    }
}
