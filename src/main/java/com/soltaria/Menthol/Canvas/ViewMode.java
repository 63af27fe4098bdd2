package com.soltaria.Menthol.Canvas;

public enum ViewMode {
    COMBAT,
    SETTINGS;

    public static ViewMode fromIndex(int index) {
        return values()[index];
    }

    public int getIndex() {
        return ordinal();
    }

    public String getIconPath() {
        return null;
    }
}
