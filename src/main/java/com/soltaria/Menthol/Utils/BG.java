package com.soltaria.Menthol.Utils;

import android.graphics.drawable.GradientDrawable;

public class BG {
    public static GradientDrawable roundBG(Object color, Object radius, String strokeColor, Object strokeWidth) {
        return new GradientDrawable();
    }

    public static GradientDrawable roundBG(Object color, Object radius, String strokeColor, Object strokeWidth, String stoke) {
        return new GradientDrawable();
    }
}
