package com.google.android.material.stateful;

public class IlIlO0O {
    public static int muu = 0;
}
