package androidx.arch.core;

public class oooIb {
    public static String O0p(String s) {
        return s;
    }
}
