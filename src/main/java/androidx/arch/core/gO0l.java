package androidx.arch.core;

public class gO0l {
    public static String qIh(String s) {
        return s;
    }
}
