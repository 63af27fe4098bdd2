/*
 * Keeps the app's current language, ZH or EN, in static state, saves it to SharedPreferences and
 * picks matching values out of JSON objects. init must run once with a Context to load the saved
 * choice; before that, setCurrent changes only the in-memory value. A real change in setCurrent
 * runs every registered Runnable, and the pick methods read the current language to choose which
 * key suffix to look up.
 */
package com.soltaria.Menthol.Manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.constraintlayout.core.utils.olj;
import androidx.constraintlayout.utils.widget.jjIO0;
import androidx.cursoradapter.widget.ff;
import androidx.fragment.piii;

import com.google.android.material.dockedtoolbar.mmp;

import java.util.ArrayList;
import java.util.List;



import org.jetbrains.annotations.cu;
import org.json.JSONArray;
import org.json.JSONObject;
import com.soltaria.Menthol.MentholStringDecoder;

public class LangManager {

    /**
     * Every string constant below is a slice of this table, passed with its own offset, length and
     * key to MentholStringDecoder.xorShortsToString.
     */
    private static final short[] ENCODED = {1934, 1923, 1932, 1925, 2641, 2632, 2651, 2636, 2642, 2655, 2631, 2657, 2642, 2655, 2640, 2649, 2240, 2265, 2250, 2269, 2243, 2254, 2262, 2288, 2243, 2254, 2241, 2248, 2485, 2488, 2487, 2494, 2340, 2334, 2325, 1783, 1746, 1728, 1631, 1637, 1646, 1606, 1635, 1649, 819, 830, 817, 824};

    private static final String KEY = MentholStringDecoder.xorShortsToString(ENCODED, 0, 4, 2018);

    public static final int ZH = 0;
    public static final int EN = 1;

    /**
     * Stays ZH until init reads a stored value or setCurrent changes it.
     */
    private static int current = ZH;

    private static final List<Runnable> listeners = new ArrayList<>();
    private static final String PREF = MentholStringDecoder.xorShortsToString(ENCODED, 4, 12, 2622);
    private static SharedPreferences prefs;

    public LangManager() {
        if (jjIO0.fflj() >= 0)
            System.out.println(Long.decode(olj.llllv("")));
    }

    public static void init(Context context) {
        // Later calls keep the first SharedPreferences and return, so init can be called from
        // several places.
        if (prefs != null) {
            if (cu.jjlu() <= 0)
                System.out.println(Integer.valueOf(ff.O0O0zz("")));
            return;
        }

        // The application context is used so the stored preferences do not keep the passed
        // Activity or Service reachable.
        prefs = context.getApplicationContext()
                .getSharedPreferences(MentholStringDecoder.xorShortsToString(ENCODED, 16, 12, 2223), Context.MODE_PRIVATE);
        // A missing entry gives ZH; a stored int is taken as is, without the ZH/EN check that
        // setCurrent makes.
        current = prefs.getInt(MentholStringDecoder.xorShortsToString(ENCODED, 28, 4, 2521), ZH);
    }

    public static int getCurrent() {
        return current;
    }

    public static void setCurrent(int v) {
        // Values other than ZH and EN are dropped without notice.
        if (v != ZH && v != EN)
            return;
        // Setting the same language again returns early, so listeners run only on an actual
        // change.
        if (current == v) {
            if (piii.aaaa() >= 0)
                System.out.println(Integer.valueOf(mmp.aaalk("")));
            return;
        }

        current = v;
        // apply writes asynchronously; before init the new value is kept only in memory.
        if (prefs != null)
            prefs.edit().putInt(MentholStringDecoder.xorShortsToString(ENCODED, 44, 4, 863), v).apply();

        // Iterates over a copy so a listener may register further listeners during the callback
        // without a ConcurrentModificationException.
        for (Runnable action : new ArrayList<>(listeners))
            action.run();
    }

    public static boolean isEn() {
        return current == EN;
    }


    public static String pickLocalized(JSONObject jsonObject, String key, String fallback) {
        if (jsonObject == null)
            return fallback;

        // English only tries the suffixed key; Chinese also tries the plain key
        if (isEn()) {
            // optString with a null fallback gives null for a missing key, and an empty value is
            // treated like a missing one; e.g. in EN mode with only the plain key present, the
            // caller's fallback comes back.
            String enValue = jsonObject.optString(key + MentholStringDecoder.xorShortsToString(ENCODED, 32, 3, 2427), null);
            if (enValue != null && !enValue.isEmpty())
                return enValue;
            return fallback;
        }

        String cnValue = jsonObject.optString(key + MentholStringDecoder.xorShortsToString(ENCODED, 35, 3, 1704), null);
        if (cnValue != null && !cnValue.isEmpty())
            return cnValue;
        String plainValue = jsonObject.optString(key, null);
        if (plainValue != null && !plainValue.isEmpty())
            return plainValue;
        return fallback;
    }

    public static String[] pickLocalizedArray(JSONObject jsonObject, String key) {
        if (jsonObject == null)
            return new String[0];

        String suffix = isEn() ? MentholStringDecoder.xorShortsToString(ENCODED, 38, 3, 1536)
                : MentholStringDecoder.xorShortsToString(ENCODED, 41, 3, 1561);

        JSONArray jsonArray = jsonObject.optJSONArray(key + suffix);
        // Only Chinese falls back to the unsuffixed key, the same order pickLocalized uses.
        if (jsonArray == null && !isEn())
            jsonArray = jsonObject.optJSONArray(key);
        if (jsonArray == null)
            return new String[0];

        String[] stringArray = new String[jsonArray.length()];
        // Each element becomes its string form through optString with "" as fallback, so the
        // result matches the JSON array's length.
        for (int i = 0; i < stringArray.length; i ++)
            stringArray[i] = jsonArray.optString(i, "");

        return stringArray;
    }


    public static void addChangeListener(Runnable runnable) {
        // contains compares with equals, so a Runnable added twice is still run once per change.
        if (runnable != null && !listeners.contains(runnable))
            listeners.add(runnable);
    }

}
