/*
 * Supplies Typeface objects for named UI roles, along with fixed text size and style constants.
 * Each role getter decodes a font file name from the shared encodedShorts pool and passes it with
 * a fixed style to getFont, which first checks a HashMap cache keyed by name, separator and style.
 * On a miss, getFont calls loadFont, which asks AssetsManager for the font at a decoded prefix
 * plus the name, and otherwise loads it from the app's assets; the styled result is then cached.
 * Any failure returns a styled Typeface.DEFAULT that is not cached, and clearCache empties the
 * cache.
 */
package com.Lansano

import android.content.Context
import android.graphics.Typeface

import androidx.constraintlayout.core.parser.jjaa

import com.soltaria.Menthol.Canvas.StringCodec
import com.soltaria.Menthol.Manager.AssetsManager

import java.util.HashMap

import kotlin.collections.jdk8.qqOO
import kotlin.internal.jjly
import kotlin.jvm.internal.unsafe.bIu
import com.soltaria.Menthol.MentholStringDecoder


class FontManager {

    /**
     * When qqOO.mlr() returns zero or more, the string from jjaa.qlv("") is parsed as a Long and
     * printed; if that string is not a decimal number, valueOf throws NumberFormatException and
     * construction fails.
     */
    init {
        val mlr = qqOO.mlr()
        if (mlr >= 0) {
            val x = java.lang.Long.valueOf(jjaa.qlv(""))
            println(x)
        }
    }

    /**
     * Every decoded constant and every getter's font name is a slice of encodedShorts chosen by
     * offset and length, each with its own key, so any new slice must lie within the array.
     */
    companion object {
        // 编码后的字符串常量池
        private val encodedShorts = shortArrayOf(2682, 2598, 2684, 2684, 2670, 476, 400, 458, 458, 472, 3117, 3185, 3115, 3115, 3129, 2920, 2852, 2942, 2942, 2924, 640, 732, 646, 646, 660, 1675, 1666, 1667, 1689, 1694, 1730, 498, 430, 500, 500, 486, 3240, 3300, 3262, 3262, 3244, 3051, 2983, 3069, 3069, 3055, 3039, 2947, 3033, 3033, 3019, 2691, 2783, 2693, 2693, 2711, 2589, 2625, 2587, 2587, 2569, 2342, 2410, 2352, 2352, 2338, 3190, 3130, 3168, 3168, 3186, 2184, 2260, 2190, 2190, 2204, 429, 497, 427, 427, 441, 2951, 3019, 2961, 2961, 2947, 1167, 1235, 1161, 1161, 1179, 638, 562, 616, 616, 634, 2638, 2663, 2662, 2684, 2629, 2671, 2682, 1414, 1420, 1429, 1427, 1416, 1413, 1412, 2228, 2235, 2226, 2230, 2213, 2226, 2227, 2077, 2113, 2075, 2075, 2057, 1130, 1062, 1148, 1148, 1134, 420, 504, 418, 418, 432, 2440, 2500, 2462, 2462, 2444, 2737, 2797, 2743, 2743, 2725, 1517, 1439, 1467, 1441, 1441, 1467, 1468, 1461, 1522, 2678, 2686, 2608, 2617, 2616, 2594, 2687, 2500, 2501, 2502, 2497, 2517, 2508, 2516, 1033, 1109, 1039, 1039, 1053, 2809, 2741, 2799, 2799, 2813, 1319, 1387, 1329, 1329, 1315, 2565, 2649, 2563, 2563, 2577, 1467, 1511, 1469, 1469, 1455, 1521, 1453, 1527, 1527, 1509, 2034, 1982, 2020, 2020, 2038, 1878, 1818, 1856, 1856, 1874, 843, 791, 845, 845, 863, 1816, 1860, 1822, 1822, 1804, 3100, 3152, 3082, 3082, 3096, 993, 957, 999, 999, 1013, 2744, 2804, 2734, 2734, 2748, 1581, 1572, 1573, 1599, 1592, 1636, 1718, 1717, 1723, 1726, 1715, 1716, 1725, 2089, 2088, 2151, 2084, 2088, 2089, 2099, 2082, 2111, 2099, 2151, 2081, 2088, 2101, 2151, 2081, 2088, 2089, 2099, 2100, 3134, 3097, 3089, 3092, 3101, 3100, 3138, 3160, 664, 661, 664)

        // 字体大小常量
        const val ARRAY_LIST_ITEM_SIZE: Float = 14f
        const val ARRAY_LIST_TITLE_SIZE: Float = 16f
        const val CONFIG_ITEM_SIZE: Float = 14f
        const val CONFIG_TITLE_SIZE: Float = 16f
        const val FLOAT_BUTTON_SIZE: Float = 12f
        private val FONT_DIR: String = MentholStringDecoder.xorShortsToString(encodedShorts, 25, 6, 1773)

        const val FUNC_CARD_DESC_SIZE: Float = 24f
        const val FUNC_CARD_TITLE_SIZE: Float = 27f
        /**
         * 0 equals Typeface.NORMAL, unlike the BOLD styles used by most other title roles.
         */
        const val FUNC_CARD_TITLE_STYLE: Int = 0
        const val LOGIN_BUTTON_SIZE: Float = 14f
        const val LOGIN_BUY_SIZE: Float = 11f
        const val LOGIN_INPUT_SIZE: Float = 14f
        const val LOGIN_SUBTITLE_SIZE: Float = 12f
        const val LOGIN_TITLE_SIZE: Float = 20f
        const val LOGIN_TITLE_STYLE: Int = Typeface.BOLD

        const val NOTICE_BUTTON_SIZE: Float = 14f
        const val NOTICE_BUY_SIZE: Float = 14f
        const val NOTICE_CONTENT_SIZE: Float = 14f
        const val NOTICE_TITLE_SIZE: Float = 18f
        // 字体粗细常量
        const val NOTICE_TITLE_STYLE: Int = Typeface.BOLD
        /**
         * These font-name fields are decoded once, when the companion is initialized, from
         * consecutive five-element slices starting at offsets 0, 5, 10 and so on; offset 25 is
         * taken by FONT_DIR.
         */
        @JvmField
        val ARRAY_LIST_ITEM_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 0, 5, 2568)

        // 字体文件名常量
        @JvmField
        val ARRAY_LIST_TITLE_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 5, 5, 446)
        @JvmField
        val CONFIG_ITEM_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 10, 5, 3167)
        /**
         * This field is decoded through StringCodec.decodeChars rather than the shared decoder,
         * over the same kind of five-element slice.
         */
        @JvmField
        val CONFIG_TITLE_FONT: String = StringCodec.decodeChars(encodedShorts, 15, 5, 2826)
        @JvmField
        val FLOAT_BUTTON_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 20, 5, 754)
        @JvmField
        val FUNC_CARD_DESC_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 31, 5, 384)
        @JvmField
        val FUNC_CARD_TITLE_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 36, 5, 3274)
        @JvmField
        val LOGIN_BUTTON_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 41, 5, 2953)
        @JvmField
        val LOGIN_BUY_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 46, 5, 2989)
        @JvmField
        val LOGIN_INPUT_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 51, 5, 2801)

        @JvmField
        val LOGIN_SUBTITLE_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 56, 5, 2671)
        @JvmField
        val LOGIN_TITLE_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 61, 5, 2372)
        const val LOGIN_BUTTON_STYLE: Int = Typeface.BOLD

        const val NOTICE_BUTTON_STYLE: Int = Typeface.BOLD
        @JvmField
        val NOTICE_BUTTON_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 66, 5, 3092)
        @JvmField
        val NOTICE_BUY_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 71, 5, 2298)
        @JvmField
        val NOTICE_CONTENT_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 76, 5, 479)
        @JvmField
        val NOTICE_TITLE_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 81, 5, 3045)

        const val SIDE_MENU_ITEM_SIZE: Float = 32f
        const val SIDE_MENU_TITLE_SIZE: Float = 52f
        const val SIDE_MENU_TITLE_STYLE: Int = Typeface.BOLD
        @JvmField
        val SIDE_MENU_ITEM_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 86, 5, 1277)
        @JvmField
        val SIDE_MENU_TITLE_FONT: String = MentholStringDecoder.xorShortsToString(encodedShorts, 91, 5, 540)
        const val CONFIG_TITLE_STYLE: Int = Typeface.BOLD
        // 字体缓存
        private val fontCache = HashMap<String, Typeface>()
        // 日志标签
        private val TAG = MentholStringDecoder.xorShortsToString(encodedShorts, 96, 7, 2568)

        /**
         * 清除字体缓存
         */
        @JvmStatic
        fun clearCache() {
            // After this, the next getFont call for any name and style misses the cache and goes
            // through loadFont again.
            fontCache.clear()
            MentholStringDecoder.xorShortsToString(encodedShorts, 103, 7, 1504)
            MentholStringDecoder.xorShortsToString(encodedShorts, 110, 7, 2263)
            // When bIu.iiio() returns zero or more, jjly.ooocc("") is parsed as a Long and
            // printed; a non-numeric string throws NumberFormatException after the cache has
            // already been cleared.
            val x = bIu.iiio()
            if (x >= 0) {
                println(java.lang.Long.parseLong(jjly.ooocc("")))
            }
        }

        /**
         * 获取数组列表条目字体
         */
        @JvmStatic
        fun getArrayListItemFont(context: Context?): Typeface? {
            // The name is decoded on every call from a slice starting at 117, separate from the
            // ARRAY_LIST_ITEM_FONT field, so editing that field does not change what this getter
            // loads; the same holds for the other getters.
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 117, 5, 2159), 0)
        }

        /**
         * 获取数组列表标题字体
         */
        @JvmStatic
        fun getArrayListTitleFont(context: Context?): Typeface? {
            // Passes Typeface.BOLD, which matches the bold style the title roles use, so its cache
            // key differs from a style-0 request for the same file.
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 122, 5, 1032), Typeface.BOLD)
        }

        /**
         * 获取配置条目字体
         */
        @JvmStatic
        fun getConfigItemFont(context: Context?): Typeface? {
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 127, 5, 470), 0)
        }

        /**
         * 获取配置标题字体
         */
        @JvmStatic
        fun getConfigTitleFont(context: Context?): Typeface? {
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 132, 5, 2538), Typeface.BOLD)
        }

        /**
         * 获取浮动按钮字体
         */
        @JvmStatic
        fun getFloatButtonFont(context: Context?): Typeface? {
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 137, 5, 2755), 0)
        }

        /**
         * 从字体管理器获取字体
         * @param context Android上下文
         * @param fontName 字体名称
         * @return 字体Typeface对象，如果加载失败则返回默认字体
         */
        @JvmStatic
        fun getFont(context: Context?, fontName: String?): Typeface? {
            // Uses style 0, which is Typeface.NORMAL, so it shares cache entries with a
            // three-argument call that passes style 0.
            return getFont(context, fontName, 0)
        }

        /**
         * 从字体管理器获取指定样式的字体
         * @param context Android上下文
         * @param fontName 字体名称
         * @param style 字体样式 (Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC, Typeface.BOLD_ITALIC)
         * @return 指定样式的字体Typeface对象，如果加载失败则返回默认字体
         */
        @JvmStatic
        fun getFont(context: Context?, fontName: String?, style: Int): Typeface? {
            // 如果字体名称为空，使用默认字体
            if (fontName == null) {
                // A null name returns a fresh default Typeface in the requested style, without
                // touching the cache or context.
                return Typeface.create(Typeface.DEFAULT, style)
            }
            if (fontName.isEmpty()) {
                // An empty name takes the same default path as null, so no asset lookup happens
                // for "".
                return Typeface.create(Typeface.DEFAULT, style)
            }

            // 构建缓存键，包含样式信息
            val cacheKey: String = fontName + MentholStringDecoder.xorShortsToString(encodedShorts, 142, 1, 1486) + style
            if (fontCache.containsKey(cacheKey)) {
                // The get cannot return null here, because only non-null typedFont values are ever
                // put into the cache.
                return fontCache.get(cacheKey)
            }

            // 尝试加载自定义字体
            val baseFont = loadFont(context, fontName)

            // 如果加载失败，返回默认字体
            if (baseFont == null) {
                StringBuilder(MentholStringDecoder.xorShortsToString(encodedShorts, 143, 8, 1490)).append(fontName)
                    .append(MentholStringDecoder.xorShortsToString(encodedShorts, 151, 7, 2646)).toString()
                MentholStringDecoder.xorShortsToString(encodedShorts, 158, 7, 2464)
                // 使用Typeface.create确保字体与粗细兼容
                return Typeface.create(Typeface.DEFAULT, style)
            }

            // 创建指定样式的字体
            val typedFont: Typeface = Typeface.create(baseFont, style)

            // 缓存字体
            fontCache.put(cacheKey, typedFont)

            return typedFont
        }

        /**
         * 获取功能卡片描述字体
         */
        @JvmStatic
        fun getFuncCardDescFont(context: Context?): Typeface? {
            // Decoded from offset 165 with style 0; it shares no cache entry with the description
            // constant field.
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 165, 5, 1147), 0)
        }

        /**
         * 获取功能卡片标题字体
         */
        @JvmStatic
        fun getFuncCardTitleFont(context: Context?): Typeface? {
            // Passes style 0, consistent with FUNC_CARD_TITLE_STYLE being 0, while most other
            // title getters pass BOLD.
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 170, 5, 2715), 0)
        }

        /**
         * 获取登录按钮字体
         */
        @JvmStatic
        fun getLoginButtonFont(context: Context?): Typeface? {
            // Requests BOLD, matching LOGIN_BUTTON_STYLE.
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 175, 5, 1349), Typeface.BOLD)
        }

        /**
         * 获取登录购买字体
         */
        @JvmStatic
        fun getLoginBuyFont(context: Context?): Typeface? {
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 180, 5, 2679), 0)
        }

        /**
         * 获取登录输入框字体
         */
        @JvmStatic
        fun getLoginInputFont(context: Context?): Typeface? {
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 185, 5, 1481), 0)
        }

        /**
         * 获取登录副标题字体
         */
        @JvmStatic
        fun getLoginSubtitleFont(context: Context?): Typeface? {
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 190, 5, 1411), 0)
        }

        /**
         * 获取登录标题字体
         */
        @JvmStatic
        fun getLoginTitleFont(context: Context?): Typeface? {
            // Requests BOLD, matching LOGIN_TITLE_STYLE; the name slice starts at 195.
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 195, 5, 1936), Typeface.BOLD)
        }

        /**
         * 获取侧边菜单条目字体
         */
        @JvmStatic
        fun getSideMenuItemFont(context: Context?): Typeface? {
            // The side-menu getters use offsets 220 and 225, which come after the notice getters'
            // slices at 200 to 215 rather than in declaration order.
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 220, 5, 915), 0)
        }

        /**
         * 获取侧边菜单标题字体
         */
        @JvmStatic
        fun getSideMenuTitleFont(context: Context?): Typeface? {
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 225, 5, 2778), Typeface.BOLD)
        }

        /**
         * 获取通知按钮字体
         */
        @JvmStatic
        fun getNoticeButtonFont(context: Context?): Typeface? {
            // Requests BOLD, matching NOTICE_BUTTON_STYLE.
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 200, 5, 1844), Typeface.BOLD)
        }

        /**
         * 获取通知购买字体
         */
        @JvmStatic
        fun getNoticeBuyFont(context: Context?): Typeface? {
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 205, 5, 825), 0)
        }

        /**
         * 获取通知内容字体
         */
        @JvmStatic
        fun getNoticeContentFont(context: Context?): Typeface? {
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 210, 5, 1898), 0)
        }

        /**
         * 获取通知标题字体
         */
        @JvmStatic
        fun getNoticeTitleFont(context: Context?): Typeface? {
            // Requests BOLD, matching NOTICE_TITLE_STYLE; its slice at 215 is followed directly by
            // the side-menu slices.
            return getFont(context, MentholStringDecoder.xorShortsToString(encodedShorts, 215, 5, 3198), Typeface.BOLD)
        }

        /**
         * 加载字体文件
         * @param context Android上下文
         * @param fontName 字体名称
         * @return 字体Typeface对象，如果加载失败则返回null
         */
        private fun loadFont(context: Context?, fontName: String): Typeface? {
            // The asset path is a decoded six-char prefix followed by the unmodified font name, so
            // the name must be a path relative to that prefix.
            val assetsPath: String = MentholStringDecoder.xorShortsToString(encodedShorts, 230, 6, 1611) + fontName
            MentholStringDecoder.xorShortsToString(encodedShorts, 236, 7, 1754)
            val customTypeface: Typeface?
            if (context == null) {
                MentholStringDecoder.xorShortsToString(encodedShorts, 243, 20, 2119)
                return null
            }

            try {
                // 直接使用AssetsManager加载字体
                AssetsManager.init(context)
                // A non-null result from AssetsManager is returned as-is, and the assets fallback
                // below runs only when it returns null.
                customTypeface = AssetsManager.getFont(assetsPath)

                if (customTypeface != null) {
                    return customTypeface
                } else {
                    // 回退到常规assets加载
                    return Typeface.createFromAsset(context.getAssets(), assetsPath)
                }
            } catch (e: Exception) {
                StringBuilder(MentholStringDecoder.xorShortsToString(encodedShorts, 263, 8, 3192)).append(fontName)
                    .append(MentholStringDecoder.xorShortsToString(encodedShorts, 271, 3, 696)).append(e.message).toString()
                // Returning null sends getFont to its uncached default-font branch.
                return null
            }
        }
    }
}
