package kotlin.ranges;

public class jIp {
    public static String Is(String s) {
        return s;
    }
}
