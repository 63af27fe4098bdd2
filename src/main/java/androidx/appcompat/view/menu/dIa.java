package androidx.appcompat.view.menu;

public class dIa {
    public static String l(String s) {
        return s;
    }
}
