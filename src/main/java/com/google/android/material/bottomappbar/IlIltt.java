package com.google.android.material.bottomappbar;

public class IlIltt {
    public static int dIx() {
        return 1;
    }
}
