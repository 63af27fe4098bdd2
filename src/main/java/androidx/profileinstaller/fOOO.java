package androidx.profileinstaller;

public class fOOO {
    public static int qIlI() {
        return 1;
    }
}
