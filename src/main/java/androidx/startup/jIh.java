package androidx.startup;

public class jIh {
    public static String IlIlz(String s) {
        return s;
    }
}
