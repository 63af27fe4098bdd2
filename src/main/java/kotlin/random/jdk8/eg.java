package kotlin.random.jdk8;

public class eg {
    public static String Ila(String s) {
        return s;
    }

    public static int clj() {
        return -1;
    }
}
