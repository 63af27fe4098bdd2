package androidx.appcompat.graphics.drawable;

public class qqI0O {
    public static int mIlIl() {
        return 1;
    }
}
