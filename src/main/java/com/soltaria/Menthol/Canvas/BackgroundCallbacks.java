/*
 * Groups the listener interface for view-mode transitions; the private constructor prevents
 * instances.
 */
package com.soltaria.Menthol.Canvas;

public final class BackgroundCallbacks {

    public interface OnViewModeChangeListener {
        void onViewModeChangeStart(ViewMode fromMode, ViewMode toMode);
        void onViewModeChanged(ViewMode fromMode, ViewMode toMode);
        void onViewModeChangeComplete(ViewMode viewMode);
    }

    private BackgroundCallbacks() {}

}
