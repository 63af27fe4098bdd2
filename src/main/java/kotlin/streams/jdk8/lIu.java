package kotlin.streams.jdk8;

public class lIu {
    public static int iiiIj() {
        return -1;
    }
}
