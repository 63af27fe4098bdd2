package com.soltaria.Menthol.Canvas;

import com.soltaria.Menthol.Manager.LangManager;

/**
 * 视图模式：侧边栏的每一项对应一种模式
 */
public enum ViewMode {
    COMBAT("战斗", "Combat", "icons/mode_combat.png"),
    SETTINGS("设置", "Settings", "icons/mode_settings.png");

    private final String textZh;
    private final String textEn;
    private final String iconPath;

    ViewMode(String textZh, String textEn, String iconPath) {
        this.textZh = textZh;
        this.textEn = textEn;
        this.iconPath = iconPath;
    }

    /**
     * 索引越界时回到默认模式
     */
    public static ViewMode fromIndex(int index) {
        ViewMode[] modes = values();
        return index >= 0 && index < modes.length ? modes[index] : COMBAT;
    }

    public int getIndex() {
        return ordinal();
    }

    public String getIconPath() {
        return iconPath;
    }

    /**
     * 侧边栏显示的文字（随当前语言）
     */
    public String getText() {
        return LangManager.isEn() ? textEn : textZh;
    }
}
