package kotlinx.coroutines.debug.internal;

public class IlIe {
    public static int ggIh() {
        return 1;
    }
}
