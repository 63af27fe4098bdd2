package kotlin.properties;

public class dqq {
    public static int O0O0OIx() {
        return 1;
    }
}
