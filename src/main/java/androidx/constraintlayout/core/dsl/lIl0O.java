package androidx.constraintlayout.core.dsl;

public class lIl0O {
    public static String oolo(String s) {
        return s;
    }
}
