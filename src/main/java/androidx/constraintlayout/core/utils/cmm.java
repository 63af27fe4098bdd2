package androidx.constraintlayout.core.utils;

public class cmm {
    public static int ss0O0O() {
        return -1;
    }
}
