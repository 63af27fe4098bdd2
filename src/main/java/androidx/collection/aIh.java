package androidx.collection;

public class aIh {
    public static String iiild(String s) {
        return s;
    }

    public static int lIlooo() {
        return 1;
    }
}
