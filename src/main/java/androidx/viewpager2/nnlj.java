package androidx.viewpager2;

public class nnlj {
    public static String IlIlc(String s) {
        return s;
    }
}
