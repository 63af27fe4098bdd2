package androidx.customview.widget;

public class lIlIljj {
    public static String ppIl(String s) {
        return s;
    }
}
