package androidx.appcompat.resources;

public class iiilo {
    public static int jo() {
        return -1;
    }
}
