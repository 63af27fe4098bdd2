package androidx.viewbinding;

public class nnIf {
    public static String IlIIllI(String s) {
        return s;
    }

    public static int O0O0OOOO() {
        return 1;
    }
}
