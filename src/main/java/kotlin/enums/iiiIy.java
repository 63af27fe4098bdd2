package kotlin.enums;

public class iiiIy {
    public static int iiilq() {
        return -1;
    }
}
