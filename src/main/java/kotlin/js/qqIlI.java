package kotlin.js;

public class qqIlI {
    public static int aaaww() {
        return -1;
    }
}
