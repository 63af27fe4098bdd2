package kotlin.random;

public class oIe {
    public static int qlIlIl = 0;
}
