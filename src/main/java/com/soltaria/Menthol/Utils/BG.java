package com.soltaria.Menthol.Utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 圆角背景：填充色、圆角、描边色、描边宽度（宽度大于 0 才描边）
 */
public class BG {
    public static GradientDrawable roundBG(Object color, Object radius, String strokeColor, Object strokeWidth) {
        return roundBG(color, radius, strokeColor, strokeWidth, null);
    }

    /** dashPattern：虚线描边 "线段长,间隔"（像素），为空时实线 */
    public static GradientDrawable roundBG(Object color, Object radius, String strokeColor, Object strokeWidth, String dashPattern) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(colorOf(color));
        drawable.setCornerRadius(((Number) radius).floatValue());
        int width = ((Number) strokeWidth).intValue();
        if (width > 0) {
            if (dashPattern == null || dashPattern.isEmpty()) {
                drawable.setStroke(width, colorOf(strokeColor));
            } else {
                String[] dash = dashPattern.split(",");
                float dashWidth = Float.parseFloat(dash[0].trim());
                float dashGap = dash.length > 1 ? Float.parseFloat(dash[1].trim()) : dashWidth;
                drawable.setStroke(width, colorOf(strokeColor), dashWidth, dashGap);
            }
        }
        return drawable;
    }

    private static int colorOf(Object color) {
        return color instanceof Number ? ((Number) color).intValue() : Color.parseColor((String) color);
    }
}
