package androidx.constraintlayout.utils.widget;

public class jjIO0 {
    public static String ffl0O(String s) {
        return s;
    }

    public static int fflj() {
        return -1;
    }
}
