package com.google.android.material.shadow;

public class kkIz {
    public static String ppo(String s) {
        return s;
    }
}
