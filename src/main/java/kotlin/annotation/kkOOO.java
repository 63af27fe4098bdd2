package kotlin.annotation;

public class kkOOO {
    public static int IlIj() {
        return -1;
    }
}
