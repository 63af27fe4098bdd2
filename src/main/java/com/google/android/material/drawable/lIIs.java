package com.google.android.material.drawable;

public class lIIs {
    public static int ccIw() {
        return 1;
    }
}
