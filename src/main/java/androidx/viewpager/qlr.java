package androidx.viewpager;

public class qlr {
    public static int IlIllj() {
        return 1;
    }
}
