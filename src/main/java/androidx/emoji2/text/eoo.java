package androidx.emoji2.text;

public class eoo {
    public static String fvv(String s) {
        return s;
    }
}
