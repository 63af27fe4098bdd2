package androidx.core.text;

public class llllr {
    public static int nnooo() {
        return 1;
    }
}
