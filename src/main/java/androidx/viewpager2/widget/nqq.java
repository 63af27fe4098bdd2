package androidx.viewpager2.widget;

public class nqq {
    public static int ccr() {
        return -1;
    }

    public static int jee = 0;
}
