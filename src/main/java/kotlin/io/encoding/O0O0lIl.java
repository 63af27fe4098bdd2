package kotlin.io.encoding;

public class O0O0lIl {
    public static String jIe(String s) {
        return s;
    }
}
