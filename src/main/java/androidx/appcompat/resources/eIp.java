package androidx.appcompat.resources;

public class eIp {
    public static String ssIa(String s) {
        return s;
    }
}
