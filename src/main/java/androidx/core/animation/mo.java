package androidx.core.animation;

public class mo {
    public static String dIl(String s) {
        return s;
    }
}
