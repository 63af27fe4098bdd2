package android.support.v4.os;

public class eeO0l {
    public static int jaa() {
        return 1;
    }
}
