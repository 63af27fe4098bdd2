package com.Lansano;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontManagerTest {
    @Test
    public void fontsComeFromAssetsNotTheDefault() {
        Context ctx = RuntimeEnvironment.getApplication();
        String text = "Wide Menu 0123";
        float plain = width(Typeface.DEFAULT, text);
        assertNotEquals(plain, width(FontManager.getFuncCardDescFont(ctx), text), 0.5f);
        assertNotEquals(plain, width(FontManager.getSideMenuTitleFont(ctx), text), 0.5f);
    }

    private static float width(Typeface tf, String text) {
        Paint p = new Paint();
        p.setTextSize(40f);
        p.setTypeface(tf);
        return p.measureText(text);
    }
}
