package androidx.constraintlayout.helper.widget;

public class ccO0O0 {
    public static int mnn() {
        return 1;
    }
}
