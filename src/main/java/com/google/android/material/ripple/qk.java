package com.google.android.material.ripple;

public class qk {
    public static int qqO0() {
        return 1;
    }
}
