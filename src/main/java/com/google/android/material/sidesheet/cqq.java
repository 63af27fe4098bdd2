package com.google.android.material.sidesheet;

public class cqq {
    public static int iiipp() {
        return 1;
    }
}
