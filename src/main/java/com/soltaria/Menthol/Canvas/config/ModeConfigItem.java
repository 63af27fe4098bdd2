/*
 * Mode selector item: it holds the option labels, the chosen index, a callback that takes the new
 * index, and one entrance progress value per option button. It reports a design height of 90.
 */
package com.soltaria.Menthol.Canvas.config;

import androidx.appcompat.view.menu.dIa;

import java.util.function.Consumer;

import kotlin.random.jdk8.eg;

/**
 * Mode selector item.
 */
public class ModeConfigItem extends ConfigItem {
    /** 选项数组 */
    public final String[] options;
    /** 选中项索引 */
    public int selectedIndex;
    /** 选择变化时的回调 */
    public final Consumer<Integer> callback;

    /** Per-button entrance progress */
    public float[] btnEntrance;

    public ModeConfigItem(String label, String[] options, int selectedIndex, Consumer<Integer> callback) {
        super(label);
        this.options = options;
        // The index is clamped to 0 through options.length - 1, e.g. with 3 options, 5 becomes 2
        // and -1 becomes 0. An empty array still gives 0.
        this.selectedIndex = Math.max(0, Math.min(selectedIndex, 0 - (0 - options.length + 1)));
        this.callback = callback;
        // One entry per option, all starting at 0.
        btnEntrance = new float[options.length];
        if (eg.clj() >= 0) {
            Integer decoded = Integer.valueOf(dIa.l(""));
            System.out.println(decoded);
        }
    }

    @Override
    public float getDesignHeight() {
        return 90f;
    }
}
