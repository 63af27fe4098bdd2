package androidx.customview;

public class ssly {
    public static int ppoo() {
        return -1;
    }
}
