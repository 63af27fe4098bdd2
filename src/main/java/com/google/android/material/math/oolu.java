package com.google.android.material.math;

public class oolu {
    public static int gglq() {
        return -1;
    }
}
