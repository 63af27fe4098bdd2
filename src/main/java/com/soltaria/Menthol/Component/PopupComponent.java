package com.soltaria.Menthol.Component;

import android.view.View;
import android.widget.PopupWindow;

public class PopupComponent extends PopupWindow {
    public PopupComponent WH(int w, int h) { return this; }
    public PopupComponent SF(boolean b) { return this; }
    public PopupComponent ST(boolean b) { return this; }
    public PopupComponent SC(boolean b) { return this; }
    public PopupComponent SO(boolean b) { return this; }
    public PopupComponent Anim(String code) { return this; }
    public PopupComponent gravity(View view, String code, int x, int y) { return this; }
}
