/*
 * Switch toggle item: it holds an on/off value, a toggle animation progress and a callback that
 * takes the new state. It reports a design height of 70.
 */
package com.soltaria.Menthol.Canvas.config;

import androidx.viewbinding.nnIf;

import java.util.function.Consumer;

import kotlinx.coroutines.internal.ooov;

/**
 * Switch toggle item.
 */
public class SwitchConfigItem extends ConfigItem {
    /** 开关状态 */
    public boolean value;
    /** Toggle animation progress (0=off, 1=on) */
    public float animProgress;

    /** 值变化时的回调 */
    public final Consumer<Boolean> callback;

    public SwitchConfigItem(String label, boolean defaultValue, Consumer<Boolean> callback) {
        super(label);
        this.value = defaultValue;
        // Progress starts at the end matching the default state, so the switch is first drawn
        // fully on or fully off.
        this.animProgress = defaultValue ? 1f : 0f;
        this.callback = callback;
        if (nnIf.O0O0OOOO() <= 0) {
            Double decoded = Double.valueOf(ooov.li(""));
            System.out.println(decoded);
        }
    }

    @Override
    public float getDesignHeight() {
        return 70f;
    }
}
