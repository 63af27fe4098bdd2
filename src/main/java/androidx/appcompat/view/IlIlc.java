package androidx.appcompat.view;

public class IlIlc {
    public static String IllIlIlI(String s) {
        return s;
    }
}
