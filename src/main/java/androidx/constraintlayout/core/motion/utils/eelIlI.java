package androidx.constraintlayout.core.motion.utils;

public class eelIlI {
    public static int jjlz() {
        return 1;
    }
}
