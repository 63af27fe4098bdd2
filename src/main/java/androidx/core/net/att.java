package androidx.core.net;

public class att {
    public static int eaa() {
        return -1;
    }
}
