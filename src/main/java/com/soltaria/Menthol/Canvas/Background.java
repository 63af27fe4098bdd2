package com.soltaria.Menthol.Canvas;

import android.content.Context;
import android.view.View;

public class Background extends View {
    public static float FIXED_SCALE_FACTOR = 1f;
    FuncCardRenderer funcCardRenderer;
    SideMenu menu;
    ModeTransitionManager modeTransitionManager;
    ViewMode currentViewMode = ViewMode.COMBAT;
    BackgroundCallbacks.OnViewModeChangeListener mViewModeChangeListener;

    public Background(Context context) {
        super(context);
    }

    public void startShowAnimation() {
    }

    public void startHideAnimation() {
    }
}
