package org.jetbrains.annotations;

public class nlk {
    public static String aaaIu(String s) {
        return s;
    }
}
