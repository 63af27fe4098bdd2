package kotlin.internal;

public class ookk {
    public static int mle() {
        return -1;
    }
}
