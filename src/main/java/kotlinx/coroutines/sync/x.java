package kotlinx.coroutines.sync;

public class x {
    public static String _0O0IlIl(String s) {
        return s;
    }
}
