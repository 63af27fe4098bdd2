package kotlinx.coroutines.android;

public class rrO0O {
    public static int jId() {
        return -1;
    }
}
