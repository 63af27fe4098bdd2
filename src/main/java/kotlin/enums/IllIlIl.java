package kotlin.enums;

public class IllIlIl {
    public static String lllIg(String s) {
        return s;
    }
}
