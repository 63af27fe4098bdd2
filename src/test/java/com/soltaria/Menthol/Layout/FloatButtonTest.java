/*
 * Finds the floating button that the app's start puts in its own window. It checks that a plain
 * tap opens the centred panel, and that a long press followed by a move drags the window instead.
 */
package com.soltaria.Menthol.Layout;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;

import com.soltaria.Menthol.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FloatButtonTest {
    private ImageView button;

    @Before
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        WindowManagerGlobal wmg = WindowManagerGlobal.getInstance();
        // Walks every window root and keeps the one whose first child's first child is an
        // ImageView; if several match, the last one found is used.
        for (String name : wmg.getViewRootNames()) {
            View root = wmg.getRootView(name);
            if (root instanceof ViewGroup && ((ViewGroup) root).getChildAt(0) instanceof ViewGroup
                    && ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0) instanceof ImageView) {
                button = (ImageView) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0);
            }
        }
        assertNotNull(button);
    }

    /**
     * A view in a window-manager window carries its WindowManager.LayoutParams on the root view.
     */
    private static WindowManager.LayoutParams params(View v) {
        return (WindowManager.LayoutParams) v.getRootView().getLayoutParams();
    }

    private void touch(int action, float x, float y) {
        // The events have time 0 and are not recycled; x and y are in the button's own
        // coordinates.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void tapOpensPanel() {
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, params(button).gravity);
        assertFalse(GUI.panelPopup.isShowing());
        // A down and an up with no time between them count as a tap, and the panel opens at once.
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        touch(MotionEvent.ACTION_UP, 5, 5);
        assertTrue(GUI.panelPopup.isShowing());
        assertEquals(Gravity.CENTER, params(GUI.panelPopup.getContentView()).gravity);
    }

    @Test
    public void longPressThenDragMoves() {
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        // Holding for 350 ms of looper time arms the drag before any move.
        ShadowLooper.idleMainLooper(350, TimeUnit.MILLISECONDS);
        touch(MotionEvent.ACTION_MOVE, 65, 45);
        touch(MotionEvent.ACTION_UP, 65, 45);
        // The move of (60, 40) from the down point shifts the window by the same amounts, from 0
        // to 60 and 40.
        assertEquals(60, params(button).x);
        assertEquals(40, params(button).y);
        assertFalse(GUI.panelPopup.isShowing());
    }
}
