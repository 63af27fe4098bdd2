/*
 * Checks asset loading: the float button's font comes from assets and is not the default typeface,
 * and missing files give null or do nothing instead of throwing.
 */
package com.soltaria.Menthol.Manager;

import android.content.Context;
import android.graphics.Typeface;

import com.Lansano.FontManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AssetsManagerTest {
    @Test
    public void fontsLoadFromAssets() {
        Context context = RuntimeEnvironment.getApplication();
        Typeface font = FontManager.getFloatButtonFont(context);
        assertNotNull(font);
        assertNotEquals(Typeface.DEFAULT, font);
    }

    @Test
    public void missingAssetsGiveNothing() {
        // The application context is given before any lookup.
        AssetsManager.init(RuntimeEnvironment.getApplication());
        assertNull(AssetsManager.getFileBitmap("missing.png"));
        assertNull(AssetsManager.getFont("missing.ttf"));
        // No assertion: the test passes if the call returns for a missing sound without throwing.
        AssetsManager.playSound("missing.wav");
    }
}
