package androidx.activity.result;

public class sa {
    public static int ayy() {
        return 1;
    }
}
