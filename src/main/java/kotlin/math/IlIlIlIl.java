package kotlin.math;

public class IlIlIlIl {
    public static int O0O0Is() {
        return -1;
    }

    public static String bblll(String s) {
        return s;
    }
}
