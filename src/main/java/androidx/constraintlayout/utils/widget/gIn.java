package androidx.constraintlayout.utils.widget;

public class gIn {
    public static String ttO0O0O(String s) {
        return s;
    }
}
