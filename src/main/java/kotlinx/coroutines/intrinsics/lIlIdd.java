package kotlinx.coroutines.intrinsics;

public class lIlIdd {
    public static int fb() {
        return 1;
    }
}
