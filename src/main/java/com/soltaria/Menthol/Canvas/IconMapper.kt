package com.soltaria.Menthol.Canvas

import androidx.arch.core.nc

import com.google.android.material.dockedtoolbar.ddIz
import com.google.android.material.navigationrail.lIlIllI
import com.soltaria.Menthol.Utils.StringDecoder

import java.util.HashMap

import kotlin.math.IlIlIlIl
import com.soltaria.Menthol.MentholStringDecoder



class IconMapper {
    init {
        val i = IlIlIlIl.O0O0Is()
        if (i >= 0) {
            val d = java.lang.Double.valueOf(ddIz.qIl(""))
            System.out.println(d)
        }
    }

    companion object {
        private val encoded = shortArrayOf()
        private val MAP = HashMap<String, String>()

        // Builds the keyword-to-icon lookup table from encoded strings; some paths are shared by several keywords.
        init {
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 0, 8, 1559), MentholStringDecoder.xorShortsToString(encoded, 8, 14, 2281))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 22, 6, 368), MentholStringDecoder.xorShortsToString(encoded, 28, 14, 990))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 42, 12, 1676), MentholStringDecoder.xorShortsToString(encoded, 54, 14, 1930))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 68, 8, 719), MentholStringDecoder.xorShortsToString(encoded, 76, 13, 1319))
            val fifthKeyword = MentholStringDecoder.xorShortsToString(encoded, 89, 9, 1334)
            val fifthPath = MentholStringDecoder.xorShortsToString(encoded, 98, 14, 1786)
            MAP.put(fifthKeyword, fifthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 112, 9, 1627), MentholStringDecoder.xorShortsToString(encoded, 121, 12, 2585))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 133, 6, 1155), MentholStringDecoder.xorShortsToString(encoded, 139, 15, 2039))
            val eighthKeyword = MentholStringDecoder.xorShortsToString(encoded, 154, 6, 832)
            val eighthPath = MentholStringDecoder.xorShortsToString(encoded, 160, 13, 2285)
            MAP.put(eighthKeyword, eighthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 173, 12, 2731), MentholStringDecoder.xorShortsToString(encoded, 185, 14, 1482))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 199, 11, 3275), MentholStringDecoder.xorShortsToString(encoded, 210, 14, 2483))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 224, 7, 733), MentholStringDecoder.xorShortsToString(encoded, 231, 14, 970))
            val twelfthKeyword = MentholStringDecoder.xorShortsToString(encoded, 245, 10, 2097)
            val twelfthPath = MentholStringDecoder.xorShortsToString(encoded, 255, 14, 2304)
            MAP.put(twelfthKeyword, twelfthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 269, 7, 970), MentholStringDecoder.xorShortsToString(encoded, 276, 14, 3210))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 290, 8, 1474), MentholStringDecoder.xorShortsToString(encoded, 298, 12, 1662))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 310, 7, 347), MentholStringDecoder.xorShortsToString(encoded, 317, 12, 2344))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 329, 4, 983), MentholStringDecoder.xorShortsToString(encoded, 333, 13, 2003))
            val seventeenthKeyword = MentholStringDecoder.xorShortsToString(encoded, 346, 5, 2387)
            val seventeenthPath = MentholStringDecoder.xorShortsToString(encoded, 351, 14, 577)
            MAP.put(seventeenthKeyword, seventeenthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 365, 3, 2653), MentholStringDecoder.xorShortsToString(encoded, 368, 12, 3220))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 380, 8, 2791), MentholStringDecoder.xorShortsToString(encoded, 388, 14, 1156))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 402, 8, 1404), MentholStringDecoder.xorShortsToString(encoded, 410, 13, 2513))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 423, 7, 2848), MentholStringDecoder.xorShortsToString(encoded, 430, 15, 773))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 445, 10, 1109), MentholStringDecoder.xorShortsToString(encoded, 455, 14, 1200))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 469, 13, 1140), MentholStringDecoder.xorShortsToString(encoded, 482, 14, 1442))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 496, 7, 484), MentholStringDecoder.xorShortsToString(encoded, 503, 14, 1550))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 517, 10, 1722), MentholStringDecoder.xorShortsToString(encoded, 527, 14, 2299))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 541, 8, 1648), lIlIllI.aOO(encoded, 549, 14, 1156))
            val twentySeventhKeyword = MentholStringDecoder.xorShortsToString(encoded, 563, 9, 1749)
            val twentySeventhPath = MentholStringDecoder.xorShortsToString(encoded, 572, 12, 1834)
            MAP.put(twentySeventhKeyword, twentySeventhPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 584, 7, 1128), MentholStringDecoder.xorShortsToString(encoded, 591, 15, 2030))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 606, 8, 2579), MentholStringDecoder.xorShortsToString(encoded, 614, 12, 1397))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 626, 11, 2670), fifthPath)
            val thirtyFirstKeyword = MentholStringDecoder.xorShortsToString(encoded, 637, 9, 2681)
            val thirtyFirstPath = MentholStringDecoder.xorShortsToString(encoded, 646, 14, 2824)
            MAP.put(thirtyFirstKeyword, thirtyFirstPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 660, 12, 953), MentholStringDecoder.xorShortsToString(encoded, 672, 14, 1580))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 686, 7, 2708), MentholStringDecoder.xorShortsToString(encoded, 693, 12, 2885))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 705, 7, 1280), thirtyFirstPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 712, 5, 1326), MentholStringDecoder.xorShortsToString(encoded, 717, 14, 950))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 731, 9, 2286), lIlIllI.aOO(encoded, 740, 14, 2007))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 754, 6, 384), twentySeventhPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 760, 6, 1371), fifthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 766, 5, 1631), seventeenthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 771, 10, 1219), MentholStringDecoder.xorShortsToString(encoded, 781, 15, 3051))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 796, 9, 2753), MentholStringDecoder.xorShortsToString(encoded, 805, 13, 3099))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 818, 9, 2241), twelfthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 827, 4, 779), MentholStringDecoder.xorShortsToString(encoded, 831, 15, 1833))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 846, 8, 2866), MentholStringDecoder.xorShortsToString(encoded, 854, 12, 2538))
            MAP.put(nc.aaaa(encoded, 866, 9, 1712), MentholStringDecoder.xorShortsToString(encoded, 875, 12, 1579))
            MAP.put(StringDecoder.decodeChars(encoded, 887, 10, 871), eighthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 897, 10, 1940), MentholStringDecoder.xorShortsToString(encoded, 907, 16, 994))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 923, 6, 585), MentholStringDecoder.xorShortsToString(encoded, 929, 14, 663))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 943, 7, 3262), MentholStringDecoder.xorShortsToString(encoded, 950, 15, 338))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 965, 7, 1992), MentholStringDecoder.xorShortsToString(encoded, 972, 14, 2251))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 986, 8, 2657), MentholStringDecoder.xorShortsToString(encoded, 994, 12, 2106))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 1006, 8, 1465), MentholStringDecoder.xorShortsToString(encoded, 1014, 14, 1366))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 1028, 10, 1221), MentholStringDecoder.xorShortsToString(encoded, 1038, 14, 2875))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 1052, 12, 1276), MentholStringDecoder.xorShortsToString(encoded, 1064, 14, 2518))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 1078, 13, 2795), MentholStringDecoder.xorShortsToString(encoded, 1091, 14, 2943))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 1105, 5, 2459), MentholStringDecoder.xorShortsToString(encoded, 1110, 14, 1108))
        }

        @JvmStatic
        fun getIconPath(keyword: String): String? = MAP[keyword]
    }
}
