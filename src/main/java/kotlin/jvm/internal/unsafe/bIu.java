package kotlin.jvm.internal.unsafe;

public class bIu {
    public static int iiio() {
        return -1;
    }
}
