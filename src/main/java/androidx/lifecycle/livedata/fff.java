package androidx.lifecycle.livedata;

public class fff {
    public static String lllii(String s) {
        return s;
    }
}
