package com.google.android.material.textview;

public class iIc {
    public static int bbIn = 0;
}
