/*
 * Checks that the language chosen with setCurrent is stored and read back by init. The read
 * happens after LangManager's static fields are reset by reflection, as a new process would start.
 */
package com.soltaria.Menthol.Manager;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LangManagerTest {
    @Test
    public void chosenLanguageIsReadBackByInitAfterARestart() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        setStatic("prefs", null); // state left by an earlier test's application
        // Starting from ZH means that reading EN after the reset can only come from storage.
        setStatic("current", LangManager.ZH);
        LangManager.init(ctx);
        LangManager.setCurrent(LangManager.EN);

        // a new process: LangManager's static state starts over
        setStatic("prefs", null);
        setStatic("current", LangManager.ZH);
        LangManager.init(ctx);
        assertEquals(LangManager.EN, LangManager.getCurrent());
        // Restores Chinese, which is saved too, so later tests start from it.
        LangManager.setCurrent(LangManager.ZH);
    }

    /**
     * Writes a private static field of LangManager; the null target is how reflection reaches a
     * static field.
     */
    private static void setStatic(String name, Object value) throws Exception {
        Field f = LangManager.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
