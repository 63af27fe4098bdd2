package com.google.android.material.bottomnavigation;

public class jww {
    public static int iia = 0;
}
