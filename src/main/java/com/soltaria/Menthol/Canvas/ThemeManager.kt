/*
 * Holds the app-wide light or dark choice, saves it in private SharedPreferences and returns an
 * ARGB color for each UI part in the current mode. Callers reach the one shared object through
 * getInstance, call init with a Context to load the saved choice, and then read colors through the
 * getters, which check isDark on every call. toggle flips the mode, saves it and runs each
 * registered Runnable so views can read their colors again. The getters cache nothing, so every
 * call decodes its color text and parses it anew.
 */
package com.soltaria.Menthol.Canvas

import android.content.Context
import android.graphics.Color

import androidx.collection.aIh
import androidx.constraintlayout.core.parser.jjaa
import androidx.constraintlayout.core.state.jjIu
import androidx.core.location.pplw

import com.google.android.material.imageview.ttll
import com.google.android.material.ripple.qk
import com.google.android.material.tabs.ttlIlI
import com.google.errorprone.annotations.concurrent.gln
import com.soltaria.Menthol.MentholStringDecoder




/**
 * 主题管理器
 * 管理深色/浅色模式切换
 */
class ThemeManager {

    companion object {
        /**
         * Packed text for the preference names and every color. Each decode call below names a
         * position in this array, so inserting or removing entries moves every later position, and
         * all of those call arguments would have to change with it.
         */
        private val encodedStrings = shortArrayOf(2941, 2919, 2891, 2928, 2933, 2918, 2943, 3312, 3305, 3322, 3309, 3315, 3326, 3302, 3264, 3307, 3319, 3322, 3314, 3322, 2837, 2820, 2935, 2820, 2933, 2821, 2816, 2794, 2703, 2703, 2703, 2703, 2703, 2703, 1409, 1511, 1428, 1511, 1428, 1511, 1504, 1286, 1303, 1383, 1303, 1377, 1302, 1309, 2763, 2777, 2733, 2777, 2734, 2778, 2782, 1929, 2028, 1945, 2028, 1950, 2028, 1938, 745, 760, 651, 760, 649, 761, 764, 771, 870, 870, 870, 870, 870, 870, 869, 882, 768, 880, 772, 771, 770, 1258, 1274, 1165, 1276, 1160, 1167, 1164, 800, 816, 834, 816, 839, 823, 834, 1871, 1832, 1837, 1832, 1839, 1833, 1881, 2359, 2339, 2390, 2349, 2341, 2386, 2342, 2297, 2280, 2204, 2286, 2275, 2206, 2284, 1358, 1364, 1324, 1364, 1326, 1324, 1365, 2317, 2328, 2411, 2329, 2335, 2326, 2334, 2907, 2876, 2876, 2877, 2891, 2878, 2878, 803, 837, 819, 837, 824, 838, 838, 1790, 1688, 1694, 1688, 1694, 1691, 1772, 827, 809, 862, 810, 808, 810, 801, 412, 505, 505, 505, 505, 505, 505, 1250, 1155, 1273, 1155, 1152, 1154, 1271, 2827, 2844, 2921, 2844, 2923, 2845, 2921, 2523, 2510, 2491, 2496, 2508, 2494, 2509, 621, 637, 522, 635, 527, 520, 523, 3017, 3033, 2984, 3038, 2987, 3026, 2988, 344, 323, 312, 322, 318, 317, 317, 550, 580, 572, 583, 573, 579, 580, 847, 809, 863, 809, 852, 810, 810, 515, 530, 531, 530, 532, 530, 611, 2633, 2604, 2604, 2604, 2604, 2604, 2604, 1967, 1983, 1983, 1983, 1977, 1983, 1994, 2864, 2902, 2896, 2902, 2903, 2901, 2849, 1125, 1029, 1139, 1029, 1137, 1026, 1143, 1389, 1402, 1295, 1402, 1293, 1403, 1295, 453, 469, 423, 469, 418, 466, 423, 818, 852, 850, 852, 853, 855, 803, 2496, 2470, 2464, 2470, 2464, 2469, 2514, 1951, 1934, 2046, 1934, 2040, 1935, 1924, 1822, 1800, 1916, 1800, 1913, 1803, 1919, 2931, 2835, 2917, 2835, 2919, 2836, 2913, 2405, 2420, 2309, 2420, 2307, 2421, 2430, 892, 793, 873, 793, 872, 793, 798, 1289, 1305, 1391, 1310, 1307, 1311, 1306, 2625, 2599, 2643, 2599, 2641, 2599, 2595, 2379, 2348, 2397, 2348, 2399, 2349, 2392, 3195, 3178, 3098, 3178, 3100, 3179, 3168, 2020, 2034, 2034, 2034, 2047, 2033, 2033, 1552, 1648, 1542, 1648, 1540, 1655, 1538, 506, 415, 415, 415, 415, 415, 415, 625, 611, 532, 608, 610, 608, 619, 516, 614, 542, 613, 543, 609, 614, 2235, 2219, 2268, 2221, 2265, 2270, 2269, 2993, 3028, 3028, 3028, 3028, 3028, 3028, 1032, 1133, 1133, 1133, 1133, 1133, 1133, 489, 499, 395, 499, 393, 395, 498, 2479, 2489, 2509, 2489, 2504, 2490, 2510, 3254, 3236, 3280, 3236, 3283, 3239, 3235, 1701, 1728, 1717, 1728, 1714, 1728, 1726, 2487, 2470, 2519, 2470, 2513, 2471, 2476, 1774, 1675, 1675, 1675, 1675, 1675, 1675, 1774, 1672, 1678, 1672, 1678, 1675, 1788, 1227, 1242, 1194, 1242, 1196, 1243, 1232, 1495, 1472, 1458, 1474, 1462, 1457, 1456, 1046, 1030, 1137, 1024, 1140, 1139, 1136, 436, 416, 469, 430, 422, 465, 421, 1152, 1169, 1253, 1175, 1178, 1255, 1173, 1115, 1097, 1103, 1097, 1088, 1097, 1085, 3050, 2959, 2959, 2959, 2959, 2959, 2959, 2867, 2902, 2902, 2902, 2902, 2902, 2902, 481, 499, 388, 496, 498, 496, 507, 884, 878, 790, 878, 788, 790, 879, 2708, 2690, 2806, 2690, 2803, 2689, 2805, 881, 791, 785, 791, 785, 788, 867, 3103, 3085, 3194, 3086, 3084, 3086, 3077, 968, 989, 942, 988, 986, 979, 987, 383, 356, 285, 356, 280, 357, 285, 2967, 2958, 2973, 2954, 2964, 2969, 2945, 2983, 2956, 2960, 2973, 2965, 2973, 2403, 2425, 2389, 2414, 2411, 2424, 2401, 1025, 1048, 1035, 1052, 1026, 1039, 1047, 1073, 1050, 1030, 1035, 1027, 1035, 1280, 1306, 1334, 1293, 1288, 1307, 1282)

        // 加密的SharedPreferences名称
        private val KEY_DARK = MentholStringDecoder.xorShortsToString(encodedStrings, 0, 7, 2836)
        private val PREFS_NAME = MentholStringDecoder.xorShortsToString(encodedStrings, 7, 13, 3231)

        
        /**
         * The shared object lives in the companion. It is created on the first request and kept
         * from then on, because nothing here clears it.
         */
        private var instance: ThemeManager? = null
        
        /**
         * Creates the instance lazily on the first call and returns that same object on every
         * later call, so all callers share one mode and one listener list.
         */
        @JvmStatic
        fun getInstance(): ThemeManager {
            if (instance == null) {
                instance = ThemeManager()
            }
            return instance!!
        }
    }
    
    /**
     * Starts false, so every mode-dependent getter returns its light color until init reads the
     * saved value or toggle flips it.
     */
    private var isDark = false
    /**
     * Runnables that toggle runs after each mode change, kept in the order they were added.
     */
    private val listeners = mutableListOf<Runnable>()
    
    init {
        if (pplw.rrs() <= 0) {
            System.out.println(java.lang.Long.valueOf(gln.pIa("")))
        }
    }
    
    /**
     * 初始化主题状态
     */
    fun init(context: Context) {
        // Loads the saved mode from private preferences. It only sets the field and runs no
        // listeners, so views that read colors before init must read them again afterwards.
        val prefs = context.getSharedPreferences(MentholStringDecoder.xorShortsToString(encodedStrings, 559, 13, 3064), Context.MODE_PRIVATE)
        // getBoolean returns the false default when the key has never been written, as on a first
        // start, so the light theme applies.
        isDark = prefs.getBoolean(MentholStringDecoder.xorShortsToString(encodedStrings, 572, 7, 2314), false)  // 默认白色主题
        if (qk.qqO0() <= 0) {
            System.out.println(java.lang.Double.valueOf(jjIu.mmzz("")))
        }
    }
    
    /**
     * 是否为深色模式
     */
    fun isDark(): Boolean = isDark
    
    /**
     * 切换主题
     */
    fun toggle(context: Context) {
        // The field flips before notifyListeners runs, so each listener already sees the new mode
        // when it calls the getters.
        isDark = !isDark
        // For init to read this choice back on a later start, the name and key decoded here must
        // decode to the same text as those in init.
        val prefs = context.getSharedPreferences(MentholStringDecoder.xorShortsToString(encodedStrings, 579, 13, 1134), Context.MODE_PRIVATE)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // toggle therefore does not wait for storage and reports no write failure.
        prefs.edit().putBoolean(MentholStringDecoder.xorShortsToString(encodedStrings, 592, 7, 1385), isDark).apply()
        
        // 通知监听器
        notifyListeners()
    }
    
    /**
     * 添加主题变化监听器
     */
    fun addListener(listener: Runnable) {
        // There is no duplicate check. A Runnable added twice runs twice per toggle and needs two
        // removeListener calls before it stops running.
        listeners.add(listener)
    }
    
    /**
     * 移除监听器
     */
    fun removeListener(listener: Runnable) {
        // Removes only the first entry equal to the argument and does nothing when the listener is
        // not in the list.
        listeners.remove(listener)
        if (ttlIlI.lIlIlO0O0O() >= 0) {
            System.out.println(java.lang.Float.valueOf(aIh.iiild("")))
        }
    }
    
    /**
     * Runs each listener on the caller's thread in insertion order. A listener that adds or
     * removes a listener during this loop makes forEach throw ConcurrentModificationException. An
     * exception from any listener stops the remaining ones from running.
     */
    private fun notifyListeners() {
        listeners.forEach { it.run() }
        if (ttll.qqIlI() <= 0) {
            System.out.println(jjaa.qlv(""))
        }
    }
    
    // ========== 主题色获取 ==========
    
    /**
     * 主背景色
     */
    fun getBackgroundColor(): Int = if (isDark) {
        // Color.parseColor turns the decoded text into a packed ARGB int and throws
        // IllegalArgumentException for text it does not recognize. Here the dark branch decodes
        // from position 48 and the light branch from position 55.
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 48, 7, 2792))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 55, 7, 1962))
    }
    
    /**
     * 卡片背景
     */
    fun getCardBgOn(): Int = if (isDark) {
        // The card colors come in On and Off pairs so a card's state stays visible in both modes.
        // Each getter reads its own two entries.
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 76, 7, 838))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 83, 7, 1225))
    }
    
    /**
     * Off background for a card: dark reads from position 62 and light from position 69, next to
     * the entries that the On getter uses.
     */
    fun getCardBgOff(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 62, 7, 714))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 69, 7, 800))
    }
    
    /**
     * 卡片标题文字
     */
    fun getCardTitleOn(): Int = Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 160, 7, 447))
    /**
     * The On title getter just above returns the same color in both modes. The Off title, by
     * contrast, follows isDark.
     */
    fun getCardTitleOff(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 146, 7, 1757))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 153, 7, 792))
    }
    
    /**
     * 卡片副文字
     */
    fun getCardSubOn(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 132, 7, 2936))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 139, 7, 768))
    }
    /**
     * Secondary text for a card in the off state, chosen by isDark at call time like the On
     * variant above.
     */
    fun getCardSubOff(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 118, 7, 1389))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 125, 7, 2350))
    }
    
    /**
     * 卡片边框
     */
    fun getCardBorderOn(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 104, 7, 2324))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 111, 7, 2266))
    }
    /**
     * Border for a card in the off state. It pairs with getCardBorderOn, so changing one usually
     * means checking the other for contrast in the same mode.
     */
    fun getCardBorderOff(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 90, 7, 771))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 97, 7, 1900))
    }
    
    // ========== 侧边栏 ==========
    
    fun getSideMenuBg(): Int = if (isDark) {
        // Background for the side menu. Like every getter here, it reads isDark when called, so a
        // menu built before a toggle keeps its old color until it calls again.
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 489, 7, 1144))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 496, 7, 3017))
    }
    
    /**
     * 侧边栏标题色
     */
    fun getSideMenuTitleColor(): Int = if (isDark) {
        // Title color drawn over the side menu background, picked from the same mode flag so the
        // two stay matched.
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 503, 7, 2832))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 510, 7, 450))
    }
    
    // ========== 右侧面板 ==========
    
    /**
     * 右侧面板背景
     */
    fun getRightPanelBg(): Int = if (isDark) {
        // Background for the right panel. The search bar and category colors below are chosen for
        // the same mode.
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 419, 7, 3221))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 426, 7, 1670))
    }
    
    /**
     * 搜索栏背景
     */
    fun getSearchBarBg(): Int = if (isDark) {
        // Background behind the search field in each mode.
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 433, 7, 2452))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 440, 7, 1741))
    }
    
    /**
     * 搜索栏文字
     */
    fun getSearchTextColor(): Int = if (isDark) {
        // Text color for the search field, drawn on the search bar background from getSearchBarBg.
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 447, 7, 1741))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 454, 7, 1256))
    }
    
    /**
     * 分类标题颜色
     */
    fun getCategoryTitleColor(): Int = if (isDark) {
        // Color for category headings. The dark entry starts at 167 and the light entry at 174.
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 167, 7, 1217))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 174, 7, 2856))
    }
    
    /**
     * 统计面板文字颜色
     */
    fun getStatsTextColor(): Int = if (isDark) {
        // Text color in the stats panel. It pairs with getStatsValueColor further down, which
        // colors the values.
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 517, 7, 855))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 524, 7, 2743))
    }
    
    /**
     * 配置面板关闭按钮颜色
     */
    fun getConfigCloseBg(): Int = if (isDark) {
        // The config panel getters from here on share one pattern: two entries per getter, one per
        // mode, chosen when the getter runs.
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 265, 7, 486))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 272, 7, 785))
    }
    
    /**
     * Color for the close mark, drawn on the close button background from getConfigCloseBg.
     */
    fun getConfigCloseX(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 279, 7, 2531))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 286, 7, 1980))
    }
    
    /**
     * 配置面板拖动条颜色
     */
    fun getConfigDragBar(): Int = if (isDark) {
        // Color for the drag bar on the config panel in each mode.
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 293, 7, 1853))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 300, 7, 2896))
    }
    
    fun getConfigTitle(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 363, 7, 473))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 370, 7, 594))
    }
    
    fun getConfigLabel(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 335, 7, 2408))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 342, 7, 3160))
    }
    
    fun getConfigValue(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 377, 7, 551))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 384, 7, 2200))
    }
    
    /**
     * The accent and its Dim and Light variants each read their own entries. Changing the accent
     * does not change the variants.
     */
    fun getConfigAccent(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 181, 7, 2552))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 188, 7, 590))
    }
    
    fun getConfigAccentDim(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 195, 7, 3050))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 202, 7, 379))
    }
    
    fun getConfigAccentLight(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 209, 7, 517))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 216, 7, 876))
    }
    
    /**
     * Background of the whole config panel. The item colors below are drawn on top of it.
     */
    fun getConfigBg(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 223, 7, 544))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 230, 7, 2666))
    }
    
    /**
     * Background and stroke colors for a single config row.
     */
    fun getConfigItemBg(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 307, 7, 2374))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 314, 7, 863))
    }
    
    fun getConfigItemStroke(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 321, 7, 1322))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 328, 7, 2658))
    }
    
    /**
     * Switch color when a switch is off.
     */
    fun getConfigSwOff(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 349, 7, 1991))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 356, 7, 1587))
    }
    
    /**
     * Background and text colors for an unselected chip. No selected-chip color is defined here.
     */
    fun getConfigChipUnselBg(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 237, 7, 1932))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 244, 7, 2835))
    }
    
    fun getConfigChipUnselTxt(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 251, 7, 1094))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 258, 7, 1358))
    }
    
    /**
     * Returns a plain number rather than a parsed color: 60 when dark and 30 when light, so dark
     * mode gets the larger value.
     */
    fun getShadowAlpha(): Int = if (isDark) {
        60
    } else {
        30
    }
    
    // ========== 统计面板 ==========
    
    /**
     * 统计数值颜色
     */
    fun getStatsValueColor(): Int = if (isDark) {
        // Color for the numbers in the stats panel, read at call time like the text color above.
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 531, 7, 850))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 538, 7, 3132))
    }
    
    /**
     * Background behind the announcement text. It pairs with getAnnounceTextColor.
     */
    fun getAnnounceBg(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 20, 7, 2870))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 27, 7, 2761))
    }
    
    /**
     * Announcement text color. The dark entry starts at 34 and the light entry at 41.
     */
    fun getAnnounceTextColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 34, 7, 1442))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 41, 7, 1317))
    }
    
    /**
     * Color for the version text in each mode.
     */
    fun getVersionTextColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 545, 7, 1003))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 552, 7, 348))
    }
    
    /**
     * Fill and outline colors for the selector, read from separate entries so they can differ.
     */
    fun getSelectorColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 461, 7, 1524))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 468, 7, 1077))
    }
    
    fun getSelectorStrokeColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 475, 7, 407))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 482, 7, 1187))
    }
    
    /**
     * Highlighted text and normal text colors. They are picked from the same mode so the two stay
     * distinct from each other in both themes.
     */
    fun getHighlightTextColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 391, 7, 2962))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 398, 7, 1067))
    }
    
    /**
     * Default text color. The dark entry starts at 405 and the light entry at 412.
     */
    fun getNormalTextColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 405, 7, 458))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 412, 7, 2444))
    }

}
