package androidx.core.app.unusedapprestrictions;

public class nnkk {
    public static String aaooo(String s) {
        return s;
    }
}
