package androidx.tracing;

public class pplo {
    public static int flo() {
        return 1;
    }
}
