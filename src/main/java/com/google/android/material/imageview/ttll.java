package com.google.android.material.imageview;

public class ttll {
    public static int qqIlI() {
        return 1;
    }
}
