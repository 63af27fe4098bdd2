package androidx.constraintlayout.utils.widget;

public class jlI {
    public static String jlt(String s) {
        return s;
    }
}
