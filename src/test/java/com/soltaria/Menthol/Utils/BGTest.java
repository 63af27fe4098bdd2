/*
 * Renders drawables from BG.roundBG into a bitmap under native graphics and checks one edge pixel:
 * the fill colour when the last argument is 0, the second colour when it is 4.
 */
package com.soltaria.Menthol.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BGTest {
    private static int edgePixel(GradientDrawable d) {
        Bitmap bmp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 40, 40);
        d.draw(new Canvas(bmp));
        // Mid-width, one row down, lies inside a 4-pixel edge band and clear of the corners.
        return bmp.getPixel(20, 1);
    }

    @Test
    public void strokeOnlyWhenWidthAboveZero() {
        assertEquals(Color.RED, edgePixel(BG.roundBG("#FF0000", 4, "#0000FF", 0)));
        assertEquals(Color.BLUE, edgePixel(BG.roundBG(Color.RED, 4, "#0000FF", 4)));
    }
}
