/*
 * Checks the quick button that a function card gets. After the app starts, the test builds a
 * renderer and a card, wires the card's main switch to a flag, and shows the card's MoveButton in
 * its own window. Taps must flip both the card and the callback and change the drawing; a second
 * tap must restore the first bitmap exactly. The last part follows the private glow animator, read
 * by reflection, across dismiss and show.
 */
package com.soltaria.Menthol.Canvas;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.soltaria.Menthol.MainActivity;
import com.soltaria.Menthol.Manager.UIManager;
import com.soltaria.Menthol.View.MoveButton;
import com.soltaria.Menthol.View.mView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickButtonTest {
    /**
     * Draws the view at its current size into a new bitmap, for pixel checks and sameAs
     * comparisons.
     */
    private static Bitmap render(View v) {
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        return bmp;
    }

    /**
     * Returns on the first pixel that is mostly opaque (alpha above 160) and dark (red + green +
     * blue below 150); for example, (40, 40, 40) at full alpha sums to 120 and counts, while (60,
     * 60, 60) sums to 180 and doesn't.
     */
    private static boolean hasDarkPixel(Bitmap bmp) {
        for (int y = 0; y < bmp.getHeight(); y++) {
            for (int x = 0; x < bmp.getWidth(); x++) {
                int c = bmp.getPixel(x, y);
                if (Color.alpha(c) > 160 && Color.red(c) + Color.green(c) + Color.blue(c) < 150) return true;
            }
        }
        return false;
    }

    /**
     * The field is declared on mView, so it is looked up there; the assertions below expect null
     * whenever no glow runs.
     */
    private static ValueAnimator glowAnimator(MoveButton button) throws Exception {
        java.lang.reflect.Field field = mView.class.getDeclaredField("glowAnimator");
        field.setAccessible(true);
        return (ValueAnimator) field.get(button);
    }

    /**
     * Both events have time 0 and hit (3, 3) near the top-left corner; 50 ms of looper time
     * follows so that posted work runs.
     */
    private static void tap(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3, 3, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 3, 3, 0));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    @Test
    public void quickButtonTogglesItsCard() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // The renderer gets its own Background, built from the running activity.
        FuncCardRenderer renderer = new FuncCardRenderer(new Background(UIManager.getActivity()));
        FuncCard card = new FuncCard("quick", "quick", "", ViewMode.COMBAT, false);
        boolean[] state = new boolean[1];
        // The one-element array lets the lambda keep the last value the main switch passed.
        new FuncCardBuilder(card, renderer).setMainSwitch(on -> state[0] = on);
        MoveButton button = card.getMoveButton();
        button.show();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // The button's window is anchored to the left edge and centred vertically.
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL,
                ((WindowManager.LayoutParams) button.getRootView().getLayoutParams()).gravity);
        Bitmap off = render(button);
        assertTrue("the white label has a dark shadow to stand out on light backgrounds", hasDarkPixel(off));

        tap(button);
        assertTrue(card.enabled);
        assertTrue(state[0]);
        // The on state draws differently, so the bitmap must change.
        assertFalse(off.sameAs(render(button)));

        tap(button);
        assertFalse(state[0]);
        // Off again, the button must draw the same pixels as before the first tap.
        assertTrue(off.sameAs(render(button)));
        button.dismiss();
        assertFalse(button.isAttachedToWindow());
        // the glowing border of an enabled button stops while it is off screen, and goes on when it shows again
        button.show();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        tap(button);
        // The fresh show starts from off, so this tap turns the button on, and an animator now
        // exists.
        assertNotNull(glowAnimator(button));
        button.dismiss();
        assertNull(glowAnimator(button));
        button.show();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertNotNull(glowAnimator(button));
        button.dismiss();
    }
}
