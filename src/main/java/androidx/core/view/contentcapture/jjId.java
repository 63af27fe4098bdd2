package androidx.core.view.contentcapture;

public class jjId {
    public static int mp() {
        return 1;
    }
}
