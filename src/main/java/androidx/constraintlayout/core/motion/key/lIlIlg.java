package androidx.constraintlayout.core.motion.key;

public class lIlIlg {
    public static int jIl() {
        return 1;
    }
}
