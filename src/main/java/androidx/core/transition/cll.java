package androidx.core.transition;

public class cll {
    public static String av(String s) {
        return s;
    }
}
