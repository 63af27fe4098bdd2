package androidx.appcompat.graphics.drawable;

public class llIm {
    public static int nnlx() {
        return -1;
    }
}
