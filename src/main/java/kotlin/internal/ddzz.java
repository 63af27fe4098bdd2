package kotlin.internal;

public class ddzz {
    public static String lllr(String s) {
        return s;
    }
}
