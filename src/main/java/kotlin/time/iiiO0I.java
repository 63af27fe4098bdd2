package kotlin.time;

public class iiiO0I {
    public static String ggIb(String s) {
        return s;
    }
}
