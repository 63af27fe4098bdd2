package com.google.android.material.appbar;

public class lIlIO0I {
    public static int lIlIlI0O() {
        return -1;
    }
}
