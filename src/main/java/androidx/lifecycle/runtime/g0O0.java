package androidx.lifecycle.runtime;

public class g0O0 {
    public static int plc() {
        return -1;
    }
}
