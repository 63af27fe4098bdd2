package androidx.resourceinspection.annotation;

public class llo {
    public static int aa0O0O() {
        return 1;
    }
}
