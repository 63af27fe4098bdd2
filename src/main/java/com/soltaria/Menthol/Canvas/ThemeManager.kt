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
        private val encodedStrings = shortArrayOf()

        // 加密的SharedPreferences名称
        private val KEY_DARK = MentholStringDecoder.xorShortsToString(encodedStrings, 0, 7, 2836)
        private val PREFS_NAME = MentholStringDecoder.xorShortsToString(encodedStrings, 7, 13, 3231)

        
        private var instance: ThemeManager? = null
        
        @JvmStatic
        fun getInstance(): ThemeManager {
            if (instance == null) {
                instance = ThemeManager()
            }
            return instance!!
        }
    }
    
    private var isDark = false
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
        val prefs = context.getSharedPreferences(MentholStringDecoder.xorShortsToString(encodedStrings, 559, 13, 3064), Context.MODE_PRIVATE)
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
        isDark = !isDark
        val prefs = context.getSharedPreferences(MentholStringDecoder.xorShortsToString(encodedStrings, 579, 13, 1134), Context.MODE_PRIVATE)
        prefs.edit().putBoolean(MentholStringDecoder.xorShortsToString(encodedStrings, 592, 7, 1385), isDark).apply()
        
        // 通知监听器
        notifyListeners()
    }
    
    /**
     * 添加主题变化监听器
     */
    fun addListener(listener: Runnable) {
        listeners.add(listener)
    }
    
    /**
     * 移除监听器
     */
    fun removeListener(listener: Runnable) {
        listeners.remove(listener)
        if (ttlIlI.lIlIlO0O0O() >= 0) {
            System.out.println(java.lang.Float.valueOf(aIh.iiild("")))
        }
    }
    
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
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 48, 7, 2792))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 55, 7, 1962))
    }
    
    /**
     * 卡片背景
     */
    fun getCardBgOn(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 76, 7, 838))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 83, 7, 1225))
    }
    
    fun getCardBgOff(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 62, 7, 714))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 69, 7, 800))
    }
    
    /**
     * 卡片标题文字
     */
    fun getCardTitleOn(): Int = Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 160, 7, 447))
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
    fun getCardBorderOff(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 90, 7, 771))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 97, 7, 1900))
    }
    
    // ========== 侧边栏 ==========
    
    fun getSideMenuBg(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 489, 7, 1144))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 496, 7, 3017))
    }
    
    /**
     * 侧边栏标题色
     */
    fun getSideMenuTitleColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 503, 7, 2832))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 510, 7, 450))
    }
    
    // ========== 右侧面板 ==========
    
    /**
     * 右侧面板背景
     */
    fun getRightPanelBg(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 419, 7, 3221))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 426, 7, 1670))
    }
    
    /**
     * 搜索栏背景
     */
    fun getSearchBarBg(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 433, 7, 2452))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 440, 7, 1741))
    }
    
    /**
     * 搜索栏文字
     */
    fun getSearchTextColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 447, 7, 1741))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 454, 7, 1256))
    }
    
    /**
     * 分类标题颜色
     */
    fun getCategoryTitleColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 167, 7, 1217))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 174, 7, 2856))
    }
    
    /**
     * 统计面板文字颜色
     */
    fun getStatsTextColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 517, 7, 855))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 524, 7, 2743))
    }
    
    /**
     * 配置面板关闭按钮颜色
     */
    fun getConfigCloseBg(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 265, 7, 486))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 272, 7, 785))
    }
    
    fun getConfigCloseX(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 279, 7, 2531))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 286, 7, 1980))
    }
    
    /**
     * 配置面板拖动条颜色
     */
    fun getConfigDragBar(): Int = if (isDark) {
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
    
    fun getConfigBg(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 223, 7, 544))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 230, 7, 2666))
    }
    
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
    
    fun getConfigSwOff(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 349, 7, 1991))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 356, 7, 1587))
    }
    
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
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 531, 7, 850))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 538, 7, 3132))
    }
    
    fun getAnnounceBg(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 20, 7, 2870))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 27, 7, 2761))
    }
    
    fun getAnnounceTextColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 34, 7, 1442))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 41, 7, 1317))
    }
    
    fun getVersionTextColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 545, 7, 1003))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 552, 7, 348))
    }
    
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
    
    fun getHighlightTextColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 391, 7, 2962))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 398, 7, 1067))
    }
    
    fun getNormalTextColor(): Int = if (isDark) {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 405, 7, 458))
    } else {
        Color.parseColor(MentholStringDecoder.xorShortsToString(encodedStrings, 412, 7, 2444))
    }

}
