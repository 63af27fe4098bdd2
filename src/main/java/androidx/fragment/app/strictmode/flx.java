package androidx.fragment.app.strictmode;

public class flx {
    public static String dd0O0O(String s) {
        return s;
    }
}
