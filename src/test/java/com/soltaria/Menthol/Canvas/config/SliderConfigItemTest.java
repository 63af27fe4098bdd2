/*
 * A slider with a fractional range shows its value with one decimal, both as first given and after
 * a fraction is applied.
 */
package com.soltaria.Menthol.Canvas.config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SliderConfigItemTest {
    @Test
    public void fractionalSliderShowsOneDecimal() {
        SliderConfigItem item = new SliderConfigItem("offset", 0f, 10f, 12f, false, null);
        assertEquals("12.0", item.getDisplayValue());
        // One thirtieth of the 0 to 10 range is 0.333…, shown as "0.3"; the starting 12, above 10,
        // is shown as given.
        item.setFromFraction(1f / 30f);
        assertEquals("0.3", item.getDisplayValue());
    }
}
