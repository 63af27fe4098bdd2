package androidx.core.text.method;

public class att {
    public static int kko() {
        return 1;
    }
}
