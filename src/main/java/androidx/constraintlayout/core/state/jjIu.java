package androidx.constraintlayout.core.state;

public class jjIu {
    public static String mmzz(String s) {
        return s;
    }
}
