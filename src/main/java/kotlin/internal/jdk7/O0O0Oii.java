package kotlin.internal.jdk7;

public class O0O0Oii {
    public static int llc() {
        return -1;
    }
}
