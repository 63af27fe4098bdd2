package com.google.android.material.circularreveal;

public class fff {
    public static int ml = 0;
}
