package kotlinx.coroutines.flow;

public class klll {
    public static int O0OlO0() {
        return 1;
    }
}
