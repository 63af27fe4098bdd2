package kotlinx.coroutines.android;

public class qqt {
    public static int iIh = 0;
}
