package com.google.android.material.motion;

public class ddO0l {
    public static int iiijj() {
        return 1;
    }
}
