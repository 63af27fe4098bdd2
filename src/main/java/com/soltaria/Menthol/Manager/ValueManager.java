/*
 * Converts dp and sp lengths to pixels and compares the screen with a fixed 1080 by 2400 reference
 * size. Each call reads density, scaled density and pixel sizes from the system DisplayMetrics.
 * All methods are static and keep no state, so they can be called in any order. Results follow the
 * system-wide display metrics rather than any per-activity configuration.
 */
package com.soltaria.Menthol.Manager;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.arch.core.oooIb;
import androidx.resourceinspection.annotation.llo;

public class ValueManager {
    public ValueManager() {
        if (llo.aa0O0O() <= 0) {
            double parsed = Double.parseDouble(oooIb.O0p(""));
            System.out.println(parsed);
        }
    }
    public static int W(){
        return ValueManager.dpToPx(800);
    }
    public static int getScreenHeight(){
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
    public static int getScreenWidth(){
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
    /**
     * The cast truncates toward zero rather than rounding; at density 2.75, 800 dp gives 2200 px
     * and 360 dp gives 990 px.
     */
    private static int dpToPx(int dp){
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int)(dp*density);
    }
    public static int H(){
        return ValueManager.dpToPx(360);
    }
    public static int getBaseWidth() {
        return 1080;
    }

    public static int getBaseHeight() {
        return 2400;
    }
    /**
     * Sides are matched short to short and long to long, so a rotated screen gives the same
     * factor, and the smaller ratio keeps a base-sized layout inside both sides; a 1080x1920
     * screen gives 1.0 and 0.8, so it returns 0.8.
     */
    public static float getScaleFactor() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        int baseShortSide = Math.min(getBaseWidth(), getBaseHeight());
        int baseLongSide = Math.max(getBaseWidth(), getBaseHeight());

        int screenShortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        int screenLongSide = Math.max(metrics.widthPixels, metrics.heightPixels);

        float shortScale = (float) screenShortSide / baseShortSide;
        float longScale = (float) screenLongSide / baseLongSide;

        return Math.min(shortScale, longScale); // 取较小缩放值
    }

    /**
     * For dp units TypedValue multiplies by the display density, so this matches dpToPx, including
     * truncation of the fraction.
     */
    public static int dip2px(int dp) {
        float dpValue = dp;
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 公式：px = dp * (dpi / 160)
        float pxValue = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                metrics
        );
        return (int) pxValue;
    }


    /**
     * 将 sp 值转换为 px 值
     * @param sp 要转换的 sp 值（scale-independent pixels）
     * @return 对应的 px 值（pixels）
     */
    public static int spToPx(int sp) {
        // 获取系统资源
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // 核心转换逻辑：px = sp * 字体缩放倍数
        float spValue = sp;
        float scaleFactor = metrics.scaledDensity; // 字体缩放倍数（含用户设置）

        // At density 2.0 with a font scale of 1.3, 14 sp gives 36.4, which is cut to 36.
        float pxValue = spValue * scaleFactor;
        return (int) pxValue; // 截断取整
    }

}
