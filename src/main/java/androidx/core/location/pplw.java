package androidx.core.location;

public class pplw {
    public static int rrs() {
        return 1;
    }
}
