package androidx.cursoradapter.widget;

public class ff {
    public static String O0O0zz(String s) {
        return s;
    }
}
