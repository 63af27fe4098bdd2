package kotlin.math;

public class ffIm {
    public static int di() {
        return 1;
    }
}
