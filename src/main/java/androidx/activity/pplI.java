package androidx.activity;

public class pplI {
    public static String lla(String s) {
        return s;
    }
}
