package kotlin.coroutines.jvm.internal;

public class om {
    public static int dqq = 0;
}
