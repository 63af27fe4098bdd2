package kotlin.internal;

public class jjly {
    public static String ooocc(String s) {
        return s;
    }
}
