package org.jetbrains.annotations;

public class cu {
    public static int jjlu() {
        return 1;
    }

    public static String py(String s) {
        return s;
    }
}
