package androidx.core.telephony.mbms;

public class dd0O0 {
    public static String fIz(String s) {
        return s;
    }
}
