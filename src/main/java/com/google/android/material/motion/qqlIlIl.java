package com.google.android.material.motion;

public class qqlIlIl {
    public static int fflw() {
        return -1;
    }
}
