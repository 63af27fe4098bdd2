package androidx.constraintlayout.core.dsl;

public class eIb {
    public static String O0O0Ovv(String s) {
        return s;
    }
}
