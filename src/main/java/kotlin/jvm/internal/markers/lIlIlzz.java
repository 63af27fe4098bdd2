package kotlin.jvm.internal.markers;

public class lIlIlzz {
    public static int aO0l = 0;

    public static String eelu(String s) {
        return s;
    }
}
