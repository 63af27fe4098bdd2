package com.soltaria.Menthol.Canvas

import androidx.activity.contextaware.O0OIk
import androidx.activity.result.contract.lll
import androidx.appcompat.graphics.drawable.llIm
import androidx.appcompat.graphics.drawable.llllIl
import androidx.appcompat.view.lIn
import androidx.appcompat.view.rIy
import androidx.arch.core.nc
import androidx.arch.core.util.cO0I
import androidx.arch.core.util.kls
import androidx.collection.aIh
import androidx.collection.qqaa
import androidx.constraintlayout.core.dsl.lIl0O
import androidx.constraintlayout.core.motion.utils.eelIlI
import androidx.constraintlayout.core.state.jjIu
import androidx.constraintlayout.core.utils.olj
import androidx.constraintlayout.helper.widget.ccO0O0
import androidx.constraintlayout.helper.widget.oooIc
import androidx.constraintlayout.utils.widget.jlI
import androidx.core.hardware.display.bbk
import androidx.core.internal.eeIa
import androidx.core.ktx._0O0ls
import androidx.core.rrIi
import androidx.core.service.quicksettings.qqIa
import androidx.core.telephony.gq
import androidx.core.telephony.jlv
import androidx.core.text.gglll
import androidx.core.transition.elp
import androidx.core.util.ey
import androidx.core.view.animation.blk
import androidx.core.view.contentcapture.jjId
import androidx.cursoradapter.widget.ff
import androidx.customview.ssly
import androidx.fragment.app.strictmode.dIt
import androidx.fragment.app.strictmode.flx
import androidx.interpolator.view.animation.lIlIlww
import androidx.lifecycle.livedata.core.lIlIy
import androidx.lifecycle.runtime.g0O0
import androidx.lifecycle.viewmodel.savedstate.IllO0
import androidx.lifecycle.viewmodel.savedstate.oooj
import androidx.resourceinspection.annotation.llo
import androidx.transition.IlIq
import androidx.vectordrawable.IllIlo
import androidx.viewpager2.adapter.lIlIlo
import androidx.viewpager2.nnlj

import com.google.android.material.O0O0Od
import com.google.android.material.animation.glu
import com.google.android.material.badge.mIj
import com.google.android.material.bottomappbar.O0Od
import com.google.android.material.bottomsheet.dIc
import com.google.android.material.bottomsheet.llllz
import com.google.android.material.card.qlk
import com.google.android.material.circularreveal.fff
import com.google.android.material.color.ggu
import com.google.android.material.datepicker.mmlI
import com.google.android.material.dockedtoolbar.ddIz
import com.google.android.material.drawable.lIIs
import com.google.android.material.floatingtoolbar.jjo
import com.google.android.material.imageview.k0O0O
import com.google.android.material.internal.ffll
import com.google.android.material.motion.bbjj
import com.google.android.material.motion.qqlIlIl
import com.google.android.material.navigationrail.lIlIllI
import com.google.android.material.shape.gge
import com.google.android.material.snackbar.lllld
import com.google.android.material.snn
import com.google.android.material.stateful.sslu
import com.google.android.material.tabs.oookk
import com.google.android.material.tabs.qlm
import com.google.android.material.theme.overlay.iily
import com.google.android.material.timepicker.lllnn
import com.google.android.material.transition.sq
import com.soltaria.Menthol.Utils.StringDecoder

import java.util.HashMap

import kotlin.collections.jdk8.qqOO
import kotlin.concurrent.gglIlI
import kotlin.enums.lIc
import kotlin.internal._0O0OO0O0
import kotlin.internal.jdk8.mmii
import kotlin.internal.jjly
import kotlin.io.encoding.lIlIlIlI
import kotlin.jvm.internal.unsafe.lllaa
import kotlin.jvm.ta
import kotlin.math.IlIlIlIl
import kotlin.reflect.nnlh
import kotlin.streams.jdk8.lIu
import kotlin.time.jdk8.O0O0Is

import kotlinx.coroutines.android.rrO0O
import kotlinx.coroutines.channels.aaalf
import kotlinx.coroutines.debug.internal.IlIe

import org.intellij.lang.annotations.cclj
import org.jetbrains.annotations.nlk
import org.jspecify.annotations.jt

class IconMapper {
    init {
        val i = IlIlIlIl.O0O0Is()
        if (i >= 0) {
            val d = java.lang.Double.decode(ddIz.qIl(""))
            System.out.println(d)
        }
    }

    companion object {
        private val encoded = shortArrayOf()
        private val MAP = HashMap<String, String>()

        // Builds the keyword-to-icon lookup table from encoded strings; some paths are shared by several keywords.
        init {
            MAP.put(qqlIlIl.nnlq(encoded, 0, 8, 1559), jjly._0O0ee(encoded, 8, 14, 2281))
            MAP.put(rrIi._0O0OO0I(encoded, 22, 6, 368), aIh.qqIk(encoded, 28, 14, 990))
            MAP.put(ccO0O0.lIIlI(encoded, 42, 12, 1676), llllz.O0O0g(encoded, 54, 14, 1930))
            MAP.put(jjIu.llss(encoded, 68, 8, 719), sq.ffln(encoded, 76, 13, 1319))
            val fifthKeyword = _0O0OO0O0.oott(encoded, 89, 9, 1334)
            val fifthPath = lIlIlIlI.pOO(encoded, 98, 14, 1786)
            MAP.put(fifthKeyword, fifthPath)
            MAP.put(g0O0.oocc(encoded, 112, 9, 1627), llllIl.aalIlIl(encoded, 121, 12, 2585))
            MAP.put(lllnn.O0O0pp(encoded, 133, 6, 1155), dIc.iIs(encoded, 139, 15, 2039))
            val eighthKeyword = rIy.kkaa(encoded, 154, 6, 832)
            val eighthPath = jt.lllc(encoded, 160, 13, 2285)
            MAP.put(eighthKeyword, eighthPath)
            MAP.put(llllz.O0O0g(encoded, 173, 12, 2731), llllIl.aalIlIl(encoded, 185, 14, 1482))
            MAP.put(qlk.qq0O0O(encoded, 199, 11, 3275), qqIa.ew(encoded, 210, 14, 2483))
            MAP.put(llIm.nndd(encoded, 224, 7, 733), lIlIy.oom(encoded, 231, 14, 970))
            val twelfthKeyword = qqaa.eeO0(encoded, 245, 10, 2097)
            val twelfthPath = lIlIlo.ttld(encoded, 255, 14, 2304)
            MAP.put(twelfthKeyword, twelfthPath)
            MAP.put(ey.fu(encoded, 269, 7, 970), lIn.IlIx(encoded, 276, 14, 3210))
            MAP.put(ggu.lllc(encoded, 290, 8, 1474), IllO0.rpp(encoded, 298, 12, 1662))
            MAP.put(lIIs.ssli(encoded, 310, 7, 347), O0O0Is.sIn(encoded, 317, 12, 2344))
            MAP.put(mmlI.ily(encoded, 329, 4, 983), lIc.ttla(encoded, 333, 13, 2003))
            val seventeenthKeyword = lllld.pplIlI(encoded, 346, 5, 2387)
            val seventeenthPath = flx.lIlww(encoded, 351, 14, 577)
            MAP.put(seventeenthKeyword, seventeenthPath)
            MAP.put(lIIs.ssli(encoded, 365, 3, 2653), dIt.lllO0O0O(encoded, 368, 12, 3220))
            MAP.put(lllaa.O0O0OIi(encoded, 380, 8, 2791), nlk.fft(encoded, 388, 14, 1156))
            MAP.put(gglll.O0O0lg(encoded, 402, 8, 1404), lIu.lIlmm(encoded, 410, 13, 2513))
            MAP.put(kls.kkls(encoded, 423, 7, 2848), O0O0Od.ccii(encoded, 430, 15, 773))
            MAP.put(oooIc.O0O0Iz(encoded, 445, 10, 1109), lIlIlww.O0OIq(encoded, 455, 14, 1200))
            MAP.put(oooj.jvv(encoded, 469, 13, 1140), qlk.qq0O0O(encoded, 482, 14, 1442))
            MAP.put(_0O0ls.ppkk(encoded, 496, 7, 484), jlv.ala(encoded, 503, 14, 1550))
            MAP.put(ssly.Ilxx(encoded, 517, 10, 1722), glu.iiilp(encoded, 527, 14, 2299))
            MAP.put(IlIe.aaI0O(encoded, 541, 8, 1648), lIlIllI.aOO(encoded, 549, 14, 1156))
            val twentySeventhKeyword = cO0I.kv(encoded, 563, 9, 1749)
            val twentySeventhPath = nlk.fft(encoded, 572, 12, 1834)
            MAP.put(twentySeventhKeyword, twentySeventhPath)
            MAP.put(iily.qqlz(encoded, 584, 7, 1128), O0Od.flf(encoded, 591, 15, 2030))
            MAP.put(fff.iiIh(encoded, 606, 8, 2579), ffll.ppww(encoded, 614, 12, 1397))
            MAP.put(nlk.fft(encoded, 626, 11, 2670), fifthPath)
            val thirtyFirstKeyword = IlIq.ppIh(encoded, 637, 9, 2681)
            val thirtyFirstPath = nnlh.IlIc(encoded, 646, 14, 2824)
            MAP.put(thirtyFirstKeyword, thirtyFirstPath)
            MAP.put(mIj.ttee(encoded, 660, 12, 953), eelIlI.ddii(encoded, 672, 14, 1580))
            MAP.put(bbjj.pIO0(encoded, 686, 7, 2708), qlm.ppIy(encoded, 693, 12, 2885))
            MAP.put(jjo.O0O0f(encoded, 705, 7, 1280), thirtyFirstPath)
            MAP.put(lll.eeIy(encoded, 712, 5, 1326), gge.dlw(encoded, 717, 14, 950))
            MAP.put(O0O0Is.sIn(encoded, 731, 9, 2286), lIlIllI.aOO(encoded, 740, 14, 2007))
            MAP.put(kls.kkls(encoded, 754, 6, 384), twentySeventhPath)
            MAP.put(mmii.iww(encoded, 760, 6, 1371), fifthPath)
            MAP.put(mmlI.ily(encoded, 766, 5, 1631), seventeenthPath)
            MAP.put(rrO0O.ttlo(encoded, 771, 10, 1219), IllIlo.rrIm(encoded, 781, 15, 3051))
            MAP.put(gglIlI.IllIk(encoded, 796, 9, 2753), elp.ggbb(encoded, 805, 13, 3099))
            MAP.put(snn.O0(encoded, 818, 9, 2241), twelfthPath)
            MAP.put(nnlj.bbIi(encoded, 827, 4, 779), dIt.lllO0O0O(encoded, 831, 15, 1833))
            MAP.put(jlI.jIh(encoded, 846, 8, 2866), blk.kcc(encoded, 854, 12, 2538))
            MAP.put(nc.aaaa(encoded, 866, 9, 1712), lllnn.O0O0pp(encoded, 875, 12, 1579))
            MAP.put(StringDecoder.decodeChars(encoded, 887, 10, 871), eighthPath)
            MAP.put(gq.O0Olr(encoded, 897, 10, 1940), lIl0O.ooouu(encoded, 907, 16, 994))
            MAP.put(ff.ki(encoded, 923, 6, 585), bbk.Ily(encoded, 929, 14, 663))
            MAP.put(O0OIk.lIls(encoded, 943, 7, 3262), qqaa.eeO0(encoded, 950, 15, 338))
            MAP.put(cclj.oon(encoded, 965, 7, 1992), llo.O0O0vv(encoded, 972, 14, 2251))
            MAP.put(sslu.O0j(encoded, 986, 8, 2657), oooj.jvv(encoded, 994, 12, 2106))
            MAP.put(qqOO.eIm(encoded, 1006, 8, 1465), jlv.ala(encoded, 1014, 14, 1366))
            MAP.put(k0O0O.Io(encoded, 1028, 10, 1221), oookk.fz(encoded, 1038, 14, 2875))
            MAP.put(lll.eeIy(encoded, 1052, 12, 1276), jjId.ppIz(encoded, 1064, 14, 2518))
            MAP.put(eeIa.mmIlIl(encoded, 1078, 13, 2795), olj.ssIb(encoded, 1091, 14, 2943))
            MAP.put(ta.kIi(encoded, 1105, 5, 2459), aaalf.gglw(encoded, 1110, 14, 1108))
        }

        @JvmStatic
        fun getIconPath(keyword: String): String? = MAP[keyword]
    }
}
