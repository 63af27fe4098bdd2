package kotlin.internal.jdk7;

public class IlO0O0 {
    public static int aO0() {
        return -1;
    }
}
