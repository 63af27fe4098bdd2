package kotlin.collections.jdk8;

public class qqOO {
    public static int mlr() {
        return -1;
    }
}
