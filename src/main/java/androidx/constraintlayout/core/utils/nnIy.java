package androidx.constraintlayout.core.utils;

public class nnIy {
    public static String ggle(String s) {
        return s;
    }
}
