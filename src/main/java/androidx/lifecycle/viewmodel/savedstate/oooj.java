package androidx.lifecycle.viewmodel.savedstate;

public class oooj {
    public static String Il(String s) {
        return s;
    }
}
