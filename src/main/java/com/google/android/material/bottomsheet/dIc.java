package com.google.android.material.bottomsheet;

public class dIc {
    public static int nnIa = 0;
}
