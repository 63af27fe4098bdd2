package androidx.fragment;

public class piii {
    public static int aaaa() {
        return -1;
    }
}
