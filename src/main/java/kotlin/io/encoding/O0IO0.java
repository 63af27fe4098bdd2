package kotlin.io.encoding;

public class O0IO0 {
    public static int mmIz() {
        return -1;
    }
}
