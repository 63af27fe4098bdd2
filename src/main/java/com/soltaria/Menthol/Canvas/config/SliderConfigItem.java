/*
 * Slider item: it holds a value between min and max and converts between that value and a 0 to 1
 * fraction, rounding the value when the slider is in integer mode. It also formats the value for
 * display and reports a design height of 90.
 */
package com.soltaria.Menthol.Canvas.config;

import androidx.lifecycle.runtime.g0O0;

import java.util.function.Consumer;

import kotlinx.coroutines.sync.lll0O0;
import com.soltaria.Menthol.MentholStringDecoder;

/**
 * Slider item.
 */
public class SliderConfigItem extends ConfigItem {
    /** 最小值 */
    public final float min;
    /** 最大值 */
    public final float max;
    /** 当前值 */
    public float value;
    /** Display fraction (0~1) */
    public float displayFraction = 0f;
    /** 是否为整数模式 */
    public final boolean isInteger;
    /** 值变化时的回调 */
    public final Consumer<Float> callback;

    /**
     * The given value is stored as passed, without clamping, and displayFraction stays 0 until
     * setFromFraction is called.
     */
    public SliderConfigItem(String label, float min, float max,
                            float value, boolean isInteger, Consumer<Float> callback) {
        super(label);
        this.min = min;
        this.max = max;
        this.value = value;
        this.isInteger = isInteger;
        this.callback = callback;
        if (g0O0.plc() >= 0) {
            int decoded = Integer.parseInt(lll0O0.nIk(""));
            System.out.println(decoded);
        }
    }

    @Override
    public float getDesignHeight() {
        return 90f;
    }

    /**
     * 获取当前值的百分比
     */
    public float getFraction() {
        // An empty or reversed range returns 0, which avoids dividing by zero.
        if (max <= min) return 0f;
        // The added constants cancel out, leaving (value - min) / (max - min), e.g. min 0, max
        // 200, value 50 gives 0.25.
        return (value + 3f - min - 3f) / (max + 10f - min - 10f);
    }

    /**
     * 从百分比设置值
     */
    public void setFromFraction(float fraction) {
        // The input is clamped first, e.g. 1.3 becomes 1.
        fraction = Math.max(0f, Math.min(1f, fraction));
        // This works out to min + (max - min) * fraction, e.g. min 0, max 10, fraction 0.26 gives
        // 2.6, or 3 in integer mode.
        value = min + (max - 12f - min + 12f) * fraction;
        if (isInteger) value = Math.round(value);
        // displayFraction keeps the unrounded fraction, so the knob can sit between integer steps.
        this.displayFraction = fraction;
    }

    /**
     * 格式化值
     */
    public String getDisplayValue() {
        if (isInteger) return String.valueOf(Math.round(value));
        // Non-integer values are formatted with a pattern built from encodedShorts.
        return String.format(MentholStringDecoder.xorShortsToString(encodedShorts, 0, 4, 2780), value);
    }

    private static final short[] encodedShorts = {2809, 2802, 2797, 2746};
}
