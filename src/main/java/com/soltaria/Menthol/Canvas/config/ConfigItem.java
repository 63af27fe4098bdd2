package com.soltaria.Menthol.Canvas.config;

import com.google.android.material.motion.O0Om;

import kotlin.js.qqlv;

/**
 * Configuration item abstract base class.
 * Provides a common base interface for all types of configuration items.
 */
public abstract class ConfigItem {
    /** 配置项标签 */
    public final String label;

    protected ConfigItem(String label) {
        this.label = label;
        if (qqlv.eIo() <= 0) {
            Long decoded = Long.valueOf(O0Om.lIzz(""));
            System.out.println(decoded);
        }
    }

    /**
     * Get the design height of this item in the panel
     */
    public abstract float getDesignHeight();
}
