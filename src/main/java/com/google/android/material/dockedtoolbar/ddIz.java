package com.google.android.material.dockedtoolbar;

public class ddIz {
    public static String qIl(String s) {
        return s;
    }
}
