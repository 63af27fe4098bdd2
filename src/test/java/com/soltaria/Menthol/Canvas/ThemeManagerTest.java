/*
 * Checks both theme palettes for readable text contrast, and checks that toggling to dark is
 * stored where a new instance's init reads it.
 */
package com.soltaria.Menthol.Canvas;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {
    @Test
    public void bothModesAreReadableAndTheChoiceSurvivesANewInstance() {
        Context ctx = RuntimeEnvironment.getApplication();
        ThemeManager light = new ThemeManager();
        light.init(ctx);
        // With no stored choice in this test's application, init gives light.
        assertFalse(light.isDark());
        assertReadable(light);
        int lightBg = light.getBackgroundColor();

        // A second instance reading dark shows that toggle stored the choice through the context
        // it was given.
        light.toggle(ctx);
        ThemeManager restarted = new ThemeManager();
        restarted.init(ctx);
        assertTrue(restarted.isDark());
        assertReadable(restarted);
        assertNotEquals(lightBg, restarted.getBackgroundColor());
    }

    /**
     * Each pair is text over its own background: cards off and on, the selector, the side menu,
     * config items and announcements.
     */
    private static void assertReadable(ThemeManager tm) {
        assertContrast(tm.getCardTitleOff(), tm.getCardBgOff());
        assertContrast(tm.getCardTitleOn(), tm.getCardBgOn());
        assertContrast(tm.getHighlightTextColor(), tm.getSelectorColor());
        assertContrast(tm.getNormalTextColor(), tm.getSideMenuBg());
        assertContrast(tm.getConfigLabel(), tm.getConfigItemBg());
        assertContrast(tm.getAnnounceTextColor(), tm.getAnnounceBg());
    }

    private static void assertContrast(int text, int bg) {
        // The ratio is (lighter luminance + 0.05) / (darker + 0.05) and must be at least 4.5; for
        // example, white on black gives 1.05 / 0.05 = 21, and two equal colours give 1.
        float a = Color.luminance(text) + 0.05f, b = Color.luminance(bg) + 0.05f;
        assertTrue(Math.max(a, b) / Math.min(a, b) >= 4.5f);
    }
}
