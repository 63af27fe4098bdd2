package androidx.lifecycle;

public class ssmm {
    public static int O0O0Om() {
        return 1;
    }
}
