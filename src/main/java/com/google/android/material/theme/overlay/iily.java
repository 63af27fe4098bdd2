package com.google.android.material.theme.overlay;

public class iily {
    public static int iiiIv() {
        return -1;
    }
}
