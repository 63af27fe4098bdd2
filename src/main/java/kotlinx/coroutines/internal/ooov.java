package kotlinx.coroutines.internal;

public class ooov {
    public static String li(String s) {
        return s;
    }
}
