package kotlin.collections;

public class ccqq {
    public static int mmIv() {
        return -1;
    }
}
