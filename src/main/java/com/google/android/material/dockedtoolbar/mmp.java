package com.google.android.material.dockedtoolbar;

public class mmp {
    public static String aaalk(String s) {
        return s;
    }
}
