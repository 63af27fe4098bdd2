package org.jetbrains.annotations;

public class ils {
    public static String klO0(String s) {
        return s;
    }
}
