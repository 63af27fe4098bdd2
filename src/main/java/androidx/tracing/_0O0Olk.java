package androidx.tracing;

public class _0O0Olk {
    public static String O0O0OIl(String s) {
        return s;
    }
}
