package android.support.v4.os;

public class iiqq {
    public static String lIIi(String s) {
        return s;
    }
}
