package androidx.core.internal.view;

public class llIu {
    public static int ffi() {
        return 1;
    }

    public static String lllcc(String s) {
        return s;
    }
}
