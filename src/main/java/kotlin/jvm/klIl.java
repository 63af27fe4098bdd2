package kotlin.jvm;

public class klIl {
    public static int jj0O0O() {
        return -1;
    }
}
