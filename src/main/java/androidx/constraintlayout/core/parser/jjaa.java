package androidx.constraintlayout.core.parser;

public class jjaa {
    public static String qlv(String s) {
        return s;
    }
}
