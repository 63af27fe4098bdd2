/*
 * Checks the rounded-rectangle path builder under native graphics: the path must keep the
 * rectangle's bounds, and the two-argument overload must draw circular corners of the given
 * radius.
 */
package com.soltaria.Menthol.Canvas;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawUtilsTest {
    @Test
    public void roundedRectFillsItsRect() {
        RectF rect = new RectF(10, 20, 210, 120);
        Path path = DrawUtils.iOSRoundedRect(rect, 30);
        assertFalse(path.isEmpty());
        RectF bounds = new RectF();
        // Each edge of the path's bounds must lie within half a pixel of the rect's edge.
        path.computeBounds(bounds, true);
        assertEquals(rect.left, bounds.left, 0.5f);
        assertEquals(rect.top, bounds.top, 0.5f);
        assertEquals(rect.right, bounds.right, 0.5f);
        assertEquals(rect.bottom, bounds.bottom, 0.5f);
    }

    @Test
    public void plainOverloadDrawsCircularCorners() {
        Path path = DrawUtils.iOSRoundedRect(new RectF(10, 20, 210, 120), 30);
        Region region = new Region();
        // Rasterizes the path into a region clipped to 300 x 200, which holds the whole rect, so
        // contains() tests which pixels the path covers.
        region.setPath(path, new Region(0, 0, 300, 200));
        // the top-left corner is the circle of radius 30 around (40, 50): its straight edges start where the arc ends
        assertTrue(region.contains(20, 30));
        // (20, 30) lies 28.3 from the centre (40, 50), inside the arc; (17, 27) lies 32.5 away,
        // outside it.
        assertFalse(region.contains(17, 27));
        // (10, 52) is on the left edge just below y = 50, and (42, 20) is on the top edge just
        // right of x = 40, next to where the arc meets the straight sides.
        assertTrue(region.contains(10, 52));
        assertTrue(region.contains(42, 20));
    }
}
