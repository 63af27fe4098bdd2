/*
 * Reads the icon mapper's private keyword table by reflection and checks its size of 56 entries.
 * For each entry, getIconPath must return that entry's path, and the path must name an asset that
 * opens and decodes to a bitmap.
 */
package com.soltaria.Menthol.Canvas;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class IconMapperTest {
    @Test
    public void everyMappedKeywordHasItsImageInAssets() throws Exception {
        Field f = IconMapper.class.getDeclaredField("MAP");
        f.setAccessible(true);
        Map<?, ?> map = (Map<?, ?>) f.get(null);
        // The count fails as soon as entries are added or removed, so it has to change along with
        // the table.
        assertEquals(56, map.size());
        for (Map.Entry<?, ?> e : map.entrySet()) {
            assertEquals(e.getValue(), IconMapper.getIconPath((String) e.getKey()));
            // AssetManager.open throws for a missing file, which fails the test; decodeStream
            // returns null for data it can't decode.
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open((String) e.getValue())) {
                Bitmap icon = BitmapFactory.decodeStream(in);
                assertNotNull(icon);
            }
        }
    }
}
