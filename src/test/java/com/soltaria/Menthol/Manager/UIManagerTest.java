/*
 * Starts MainActivity and runs 1.5 s of looper time, then checks that no toast appeared and that
 * the panel GUI and the float button exist.
 */
package com.soltaria.Menthol.Manager;

import com.soltaria.Menthol.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UIManagerTest {
    @Test
    public void panelAndFloatButtonAreBuiltWithoutAnErrorToast() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // Null here means no toast was shown during this test's start-up.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotNull(UIManager.gui);
        assertNotNull(UIManager.floatButton);
    }
}
