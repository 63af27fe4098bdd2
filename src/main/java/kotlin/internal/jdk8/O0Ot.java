package kotlin.internal.jdk8;

public class O0Ot {
    public static int Ilww() {
        return -1;
    }
}
