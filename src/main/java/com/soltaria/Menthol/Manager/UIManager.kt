package com.soltaria.Menthol.Manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast


import com.soltaria.Menthol.Layout.FloatButton
import com.soltaria.Menthol.Layout.GUI
import com.soltaria.Menthol.MentholStringDecoder

class UIManager(act: Activity) {
    init {
        try {
            setActivity(act);
            AssetsManager.init(act);
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    try {
                        gui = GUI(act);
                        floatButton = FloatButton(act);
                    } catch (e: Exception) {
                        Toast.makeText(act, "${MentholStringDecoder.xorShortsToString(encodedStrings, 147, 17, 1035)}${e.message}", Toast.LENGTH_LONG).show();
                    }
                },
                1000
            )
        } catch (e: Exception) {
            Toast.makeText(act, "${MentholStringDecoder.xorShortsToString(encodedStrings, 67, 15, 2345)}${e.message}", Toast.LENGTH_LONG).show();
        };
    }

    companion object {
        private val encodedStrings = shortArrayOf(3123, 3119, 3115, 3079, 3080, 3079, 3073, 3075, 3092, 1426, 717, 1717, 2766, 297, 396, 2294, 485, 1597, 2487, 337, 2178, 979, 253, 452, 1876, 1812, 386, 1085, 471, 2357, 1838, 342, 2416, 607, 1014, 2683, 2669, 2487, 353, 2463, 2498, 1724, 303, 1005, 290, 2380, 645, 1286, 1816, 690, 2314, 582, 2438, 1363, 2394, 2893, 840, 522, 2482, 2439, 2716, 869, 1625, 499, 2343, 3016, 357, 2405, 2376, 2396, 2375, 2378, 2369, 2313, 2383, 2376, 2368, 2373, 2380, 2381, 2323, 2313, 2411, 344, 2635, 943, 2133, 2886, 2277, 1851, 3283, 1386, 2007, 2498, 1956, 1581, 1327, 1117, 836, 2963, 3294, 1099, 435, 2452, 1329, 2251, 2127, 1506, 3087, 1938, 1279, 2594, 399, 583, 2196, 1812, 775, 3201, 1501, 722, 2102, 1827, 260, 2837, 417, 3231, 2385, 2447, 1385, 1493, 2947, 1534, 2534, 2134, 2475, 1968, 381, 483, 1205, 2041, 2955, 2820, 366, 348, 3094, 2973, 1368, 1100, 1118, 1090, 1067, 1122, 1125, 1122, 1151, 1067, 1133, 1130, 1122, 1127, 1134, 1135, 1073, 1067);
        private var activity: Activity? = null;
        @JvmField
        var gui: GUI? = null;
        @JvmField
        var floatButton: FloatButton? = null;

        @JvmStatic
        fun getActivity(): Activity? {
            return activity;
        };

        @JvmStatic
        fun setActivity(activity: Activity) {
            UIManager.activity = activity;
        };

        private val TAG = MentholStringDecoder.xorShortsToString(encodedStrings, 0, 9, 3174);
    };
}
