package kotlin.system;

public class dIh {
    public static int lIlIIx() {
        return -1;
    }
}
