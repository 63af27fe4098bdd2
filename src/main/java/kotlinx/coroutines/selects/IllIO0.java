package kotlinx.coroutines.selects;

public class IllIO0 {
    public static int eq = 0;

    public static int lIlI0O0O() {
        return -1;
    }

    public static String ssmm(String s) {
        return s;
    }
}
