package com.soltaria.Menthol.Canvas;

import android.graphics.Path;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawUtilsTest {
    @Test
    public void roundedRectFillsItsRect() {
        RectF rect = new RectF(10, 20, 210, 120);
        Path path = DrawUtils.iOSRoundedRect(rect, 30);
        assertFalse(path.isEmpty());
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(rect.left, bounds.left, 0.5f);
        assertEquals(rect.top, bounds.top, 0.5f);
        assertEquals(rect.right, bounds.right, 0.5f);
        assertEquals(rect.bottom, bounds.bottom, 0.5f);
    }
}
