package com.google.android.material.badge;

public class ddIn {
    public static int rrlIl() {
        return -1;
    }
}
