package androidx.core.view.autofill;

public class ggla {
    public static String llp(String s) {
        return s;
    }
}
