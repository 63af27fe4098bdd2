package com.google.errorprone.annotations.concurrent;

public class gln {
    public static String pIa(String s) {
        return s;
    }
}
