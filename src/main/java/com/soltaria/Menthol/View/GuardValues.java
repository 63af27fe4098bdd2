package com.soltaria.Menthol.View;

public class GuardValues {
    public static int guardValue() {
        return 1;
    }
}
