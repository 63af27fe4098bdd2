package kotlin.js;

public class qqlv {
    public static int eIo() {
        return 1;
    }
}
