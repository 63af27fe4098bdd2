package androidx.constraintlayout.helper.widget;

public class nIf {
    public static int O0O0O() {
        return 1;
    }
}
