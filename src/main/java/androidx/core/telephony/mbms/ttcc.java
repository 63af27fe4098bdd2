package androidx.core.telephony.mbms;

public class ttcc {
    public static String iIl(String s) {
        return s;
    }
}
