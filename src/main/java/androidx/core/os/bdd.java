package androidx.core.os;

public class bdd {
    public static String pln(String s) {
        return s;
    }
}
