package androidx.constraintlayout.core.utils;

public class olj {
    public static int kooo() {
        return -1;
    }

    public static String llllv(String s) {
        return s;
    }
}
