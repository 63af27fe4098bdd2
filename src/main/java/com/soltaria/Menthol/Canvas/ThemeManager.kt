package com.soltaria.Menthol.Canvas

import android.content.Context
import android.graphics.Color

import androidx.appcompat.aIllI
import androidx.appcompat.graphics.drawable.llllIl
import androidx.appcompat.view.menu.dIa
import androidx.appcompat.view.rIy
import androidx.arch.core.oole
import androidx.arch.core.oooIb
import androidx.arch.core.util.kls
import androidx.collection.aIh
import androidx.constraintlayout.core.gIlIl
import androidx.constraintlayout.core.motion.key.lIlIlg
import androidx.constraintlayout.core.motion.utils.ssf
import androidx.constraintlayout.core.parser.jjaa
import androidx.constraintlayout.core.state.jjIu
import androidx.constraintlayout.core.state.kkIz
import androidx.constraintlayout.helper.widget.ccO0O0
import androidx.constraintlayout.utils.widget.gIn
import androidx.constraintlayout.utils.widget.jjlb
import androidx.core.animation.mo
import androidx.core.app.kkzz
import androidx.core.content.res.lIlIdd
import androidx.core.graphics.ddlq
import androidx.core.location.pplw
import androidx.core.net.att
import androidx.core.rrIi
import androidx.core.text.gglll
import androidx.core.transition.cll
import androidx.core.util.ey
import androidx.core.widget.IlIlj
import androidx.cursoradapter.widget.ff
import androidx.customview.ssly
import androidx.emoji2.text.flatbuffer.dIy
import androidx.interpolator.ooox
import androidx.lifecycle.livedata.core.lIlIy
import androidx.lifecycle.viewmodel.aaj
import androidx.lifecycle.viewmodel.savedstate.IllO0
import androidx.lifecycle.viewmodel.savedstate.oooj
import androidx.resourceinspection.annotation.aaalm
import androidx.tracing.O0Ih
import androidx.viewpager2.widget.IlIk

import com.google.android.material.animation.ggy
import com.google.android.material.appbar.lIlIO0I
import com.google.android.material.appbar.oe
import com.google.android.material.badge.ddIn
import com.google.android.material.chip.iiily
import com.google.android.material.circularreveal.coordinatorlayout.IllIO0l
import com.google.android.material.circularreveal.fff
import com.google.android.material.color.utilities.rI0O
import com.google.android.material.dockedtoolbar.ddIz
import com.google.android.material.drawable.lIIs
import com.google.android.material.floatingactionbutton.nIl
import com.google.android.material.imageview.ttll
import com.google.android.material.motion.O0Om
import com.google.android.material.ripple.qk
import com.google.android.material.sidesheet.cqq
import com.google.android.material.sidesheet.jq
import com.google.android.material.tabs.ttlIlI
import com.google.android.material.textview.iIc
import com.google.android.material.theme.overlay.iily
import com.google.android.material.transformation.qjj
import com.google.errorprone.annotations.concurrent.gln

import kotlin.collections.ggla
import kotlin.collections.jdk8.bIllI
import kotlin.coroutines.jvm.internal.om
import kotlin.internal._0O0OO0O0
import kotlin.internal.jdk7.O0O0Oii
import kotlin.io.bIl
import kotlin.jvm.internal.markers.lIlIlzz
import kotlin.jvm.internal.unsafe._0O0s
import kotlin.jvm.jdk8.ddzz
import kotlin.jvm.optionals.kIo
import kotlin.jvm.optionals.kw
import kotlin.properties.lllIlI
import kotlin.random.jdk8.tOOO
import kotlin.reflect.nnlh
import kotlin.sequences.qqf
import kotlin.streams.jdk8.O0Oyy
import kotlin.time.iiiO0I

import kotlinx.coroutines.android.qqt
import kotlinx.coroutines.internal.ooov

import org.jetbrains.annotations.IlIlIO0
import org.jetbrains.annotations.ils
import org.jetbrains.annotations.nlk

/**
 * 主题管理器
 * 管理深色/浅色模式切换
 */
class ThemeManager {

    companion object {
        private val encodedStrings = shortArrayOf()

        // 加密的SharedPreferences名称
        private val KEY_DARK = lIlIy.oom(encodedStrings, 0, 7, 2836)
        private val PREFS_NAME = llllIl.aalIlIl(encodedStrings, 7, 13, 3231)

        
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
        val prefs = context.getSharedPreferences(kkIz.nnee(encodedStrings, 559, 13, 3064), Context.MODE_PRIVATE)
        isDark = prefs.getBoolean(rIy.kkaa(encodedStrings, 572, 7, 2314), false)  // 默认白色主题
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
        val prefs = context.getSharedPreferences(IllIO0l.lww(encodedStrings, 579, 13, 1134), Context.MODE_PRIVATE)
        prefs.edit().putBoolean(aaj.mmIj(encodedStrings, 592, 7, 1385), isDark).apply()
        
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
        Color.parseColor(_0O0s.fIt(encodedStrings, 48, 7, 2792))
    } else {
        Color.parseColor(ggy.aamm(encodedStrings, 55, 7, 1962))
    }
    
    /**
     * 卡片背景
     */
    fun getCardBgOn(): Int = if (isDark) {
        Color.parseColor(aaalm.lIlIIg(encodedStrings, 76, 7, 838))
    } else {
        Color.parseColor(kkzz.bbaaa(encodedStrings, 83, 7, 1225))
    }
    
    fun getCardBgOff(): Int = if (isDark) {
        Color.parseColor(ooox.IlIkk(encodedStrings, 62, 7, 714))
    } else {
        Color.parseColor(rI0O.ooolp(encodedStrings, 69, 7, 800))
    }
    
    /**
     * 卡片标题文字
     */
    fun getCardTitleOn(): Int = Color.parseColor(iiily.lIlIld(encodedStrings, 160, 7, 447))
    fun getCardTitleOff(): Int = if (isDark) {
        Color.parseColor(oe.coo(encodedStrings, 146, 7, 1757))
    } else {
        Color.parseColor(oooIb.fO0O0(encodedStrings, 153, 7, 792))
    }
    
    /**
     * 卡片副文字
     */
    fun getCardSubOn(): Int = if (isDark) {
        Color.parseColor(iIc.rbb(encodedStrings, 132, 7, 2936))
    } else {
        Color.parseColor(ils.lIlIlOOO(encodedStrings, 139, 7, 768))
    }
    fun getCardSubOff(): Int = if (isDark) {
        Color.parseColor(lIlIlg.mmm(encodedStrings, 118, 7, 1389))
    } else {
        Color.parseColor(_0O0OO0O0.oott(encodedStrings, 125, 7, 2350))
    }
    
    /**
     * 卡片边框
     */
    fun getCardBorderOn(): Int = if (isDark) {
        Color.parseColor(nIl.bbp(encodedStrings, 104, 7, 2324))
    } else {
        Color.parseColor(bIl.oolv(encodedStrings, 111, 7, 2266))
    }
    fun getCardBorderOff(): Int = if (isDark) {
        Color.parseColor(ddIz.rrId(encodedStrings, 90, 7, 771))
    } else {
        Color.parseColor(om.lllIw(encodedStrings, 97, 7, 1900))
    }
    
    // ========== 侧边栏 ==========
    
    fun getSideMenuBg(): Int = if (isDark) {
        Color.parseColor(fff.iiIh(encodedStrings, 489, 7, 1144))
    } else {
        Color.parseColor(lIIs.ssli(encodedStrings, 496, 7, 3017))
    }
    
    /**
     * 侧边栏标题色
     */
    fun getSideMenuTitleColor(): Int = if (isDark) {
        Color.parseColor(aIllI.ddw(encodedStrings, 503, 7, 2832))
    } else {
        Color.parseColor(IllO0.rpp(encodedStrings, 510, 7, 450))
    }
    
    // ========== 右侧面板 ==========
    
    /**
     * 右侧面板背景
     */
    fun getRightPanelBg(): Int = if (isDark) {
        Color.parseColor(iiily.lIlIld(encodedStrings, 419, 7, 3221))
    } else {
        Color.parseColor(IlIlIO0.ggx(encodedStrings, 426, 7, 1670))
    }
    
    /**
     * 搜索栏背景
     */
    fun getSearchBarBg(): Int = if (isDark) {
        Color.parseColor(tOOO.eO0l(encodedStrings, 433, 7, 2452))
    } else {
        Color.parseColor(jq.sm(encodedStrings, 440, 7, 1741))
    }
    
    /**
     * 搜索栏文字
     */
    fun getSearchTextColor(): Int = if (isDark) {
        Color.parseColor(ddlq.aaaIs(encodedStrings, 447, 7, 1741))
    } else {
        Color.parseColor(ccO0O0.lIIlI(encodedStrings, 454, 7, 1256))
    }
    
    /**
     * 分类标题颜色
     */
    fun getCategoryTitleColor(): Int = if (isDark) {
        Color.parseColor(kotlin.internal.ddzz.qqd(encodedStrings, 167, 7, 1217))
    } else {
        Color.parseColor(jq.sm(encodedStrings, 174, 7, 2856))
    }
    
    /**
     * 统计面板文字颜色
     */
    fun getStatsTextColor(): Int = if (isDark) {
        Color.parseColor(dIy.IllIlll(encodedStrings, 517, 7, 855))
    } else {
        Color.parseColor(O0Om.lIlIlee(encodedStrings, 524, 7, 2743))
    }
    
    /**
     * 配置面板关闭按钮颜色
     */
    fun getConfigCloseBg(): Int = if (isDark) {
        Color.parseColor(lIlIlzz.nnn(encodedStrings, 265, 7, 486))
    } else {
        Color.parseColor(att.aaals(encodedStrings, 272, 7, 785))
    }
    
    fun getConfigCloseX(): Int = if (isDark) {
        Color.parseColor(lIlIO0I.bbkk(encodedStrings, 279, 7, 2531))
    } else {
        Color.parseColor(O0Ih.kkr(encodedStrings, 286, 7, 1980))
    }
    
    /**
     * 配置面板拖动条颜色
     */
    fun getConfigDragBar(): Int = if (isDark) {
        Color.parseColor(ooov.qi(encodedStrings, 293, 7, 1853))
    } else {
        Color.parseColor(jjlb.O0Oii(encodedStrings, 300, 7, 2896))
    }
    
    fun getConfigTitle(): Int = if (isDark) {
        Color.parseColor(dIa.tlp(encodedStrings, 363, 7, 473))
    } else {
        Color.parseColor(nnlh.IlIc(encodedStrings, 370, 7, 594))
    }
    
    fun getConfigLabel(): Int = if (isDark) {
        Color.parseColor(ff.ki(encodedStrings, 335, 7, 2408))
    } else {
        Color.parseColor(ssly.Ilxx(encodedStrings, 342, 7, 3160))
    }
    
    fun getConfigValue(): Int = if (isDark) {
        Color.parseColor(kIo.aaaqq(encodedStrings, 377, 7, 551))
    } else {
        Color.parseColor(O0Oyy.nnvv(encodedStrings, 384, 7, 2200))
    }
    
    fun getConfigAccent(): Int = if (isDark) {
        Color.parseColor(kls.kkls(encodedStrings, 181, 7, 2552))
    } else {
        Color.parseColor(kw.fIO0(encodedStrings, 188, 7, 590))
    }
    
    fun getConfigAccentDim(): Int = if (isDark) {
        Color.parseColor(IlIk.aayy(encodedStrings, 195, 7, 3050))
    } else {
        Color.parseColor(O0O0Oii.IlIk(encodedStrings, 202, 7, 379))
    }
    
    fun getConfigAccentLight(): Int = if (isDark) {
        Color.parseColor(gglll.O0O0lg(encodedStrings, 209, 7, 517))
    } else {
        Color.parseColor(bIl.oolv(encodedStrings, 216, 7, 876))
    }
    
    fun getConfigBg(): Int = if (isDark) {
        Color.parseColor(nlk.fft(encodedStrings, 223, 7, 544))
    } else {
        Color.parseColor(oooj.jvv(encodedStrings, 230, 7, 2666))
    }
    
    fun getConfigItemBg(): Int = if (isDark) {
        Color.parseColor(lIlIdd.tlc(encodedStrings, 307, 7, 2374))
    } else {
        Color.parseColor(qqf.ppIo(encodedStrings, 314, 7, 863))
    }
    
    fun getConfigItemStroke(): Int = if (isDark) {
        Color.parseColor(mo.qlt(encodedStrings, 321, 7, 1322))
    } else {
        Color.parseColor(qjj.aaa(encodedStrings, 328, 7, 2658))
    }
    
    fun getConfigSwOff(): Int = if (isDark) {
        Color.parseColor(qqt.jjls(encodedStrings, 349, 7, 1991))
    } else {
        Color.parseColor(IlIlj._0O0z(encodedStrings, 356, 7, 1587))
    }
    
    fun getConfigChipUnselBg(): Int = if (isDark) {
        Color.parseColor(aIllI.ddw(encodedStrings, 237, 7, 1932))
    } else {
        Color.parseColor(cqq.alp(encodedStrings, 244, 7, 2835))
    }
    
    fun getConfigChipUnselTxt(): Int = if (isDark) {
        Color.parseColor(oole.lIlIllu(encodedStrings, 251, 7, 1094))
    } else {
        Color.parseColor(ey.fu(encodedStrings, 258, 7, 1358))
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
        Color.parseColor(IlIk.aayy(encodedStrings, 531, 7, 850))
    } else {
        Color.parseColor(bIllI.ffln(encodedStrings, 538, 7, 3132))
    }
    
    fun getAnnounceBg(): Int = if (isDark) {
        Color.parseColor(ssf.oodd(encodedStrings, 20, 7, 2870))
    } else {
        Color.parseColor(ddzz.iiivv(encodedStrings, 27, 7, 2761))
    }
    
    fun getAnnounceTextColor(): Int = if (isDark) {
        Color.parseColor(lllIlI.Ill0O(encodedStrings, 34, 7, 1442))
    } else {
        Color.parseColor(cll.rlIl(encodedStrings, 41, 7, 1317))
    }
    
    fun getVersionTextColor(): Int = if (isDark) {
        Color.parseColor(ggla.iww(encodedStrings, 545, 7, 1003))
    } else {
        Color.parseColor(iily.qqlz(encodedStrings, 552, 7, 348))
    }
    
    fun getSelectorColor(): Int = if (isDark) {
        Color.parseColor(mo.qlt(encodedStrings, 461, 7, 1524))
    } else {
        Color.parseColor(nnlh.IlIc(encodedStrings, 468, 7, 1077))
    }
    
    fun getSelectorStrokeColor(): Int = if (isDark) {
        Color.parseColor(gIlIl.fIo(encodedStrings, 475, 7, 407))
    } else {
        Color.parseColor(rrIi._0O0OO0I(encodedStrings, 482, 7, 1187))
    }
    
    fun getHighlightTextColor(): Int = if (isDark) {
        Color.parseColor(ddIn.oooIlIl(encodedStrings, 391, 7, 2962))
    } else {
        Color.parseColor(ff.ki(encodedStrings, 398, 7, 1067))
    }
    
    fun getNormalTextColor(): Int = if (isDark) {
        Color.parseColor(gIn.aali(encodedStrings, 405, 7, 458))
    } else {
        Color.parseColor(iiiO0I.Ilx(encodedStrings, 412, 7, 2444))
    }

}
