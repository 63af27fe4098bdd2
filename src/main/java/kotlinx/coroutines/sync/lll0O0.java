package kotlinx.coroutines.sync;

public class lll0O0 {
    public static String nIk(String s) {
        return s;
    }
}
