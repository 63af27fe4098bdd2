/*
 * Holds a fixed table that maps keywords to icon path strings and answers lookups against it. The
 * companion object fills a HashMap once, when the class is initialized. It turns consecutive
 * slices of one short array into keyword and path strings and pairs them. After that, getIconPath
 * only reads the map. Some paths are computed once into local values and put again under later
 * keywords. The instance initializer is separate from the table: it runs only when an IconMapper
 * is constructed, and lookups through the companion never need an instance.
 */
package com.soltaria.Menthol.Canvas

import androidx.arch.core.nc

import com.google.android.material.dockedtoolbar.ddIz
import com.google.android.material.navigationrail.lIlIllI
import com.soltaria.Menthol.Utils.StringDecoder

import java.util.HashMap

import kotlin.math.IlIlIlIl
import com.soltaria.Menthol.MentholStringDecoder



/**
 * Instances carry no state of their own. Every lookup goes through the companion, so code that
 * only calls getIconPath never runs the init block below.
 */
class IconMapper {
    init {
        // Runs on every construction. The value returned by IlIlIlIl.O0O0Is() gates the rest: only
        // a result of zero or more leads to the parse and print below, and a negative result makes
        // construction do nothing.
        val i = IlIlIlIl.O0O0Is()
        if (i >= 0) {
            // java.lang.Double.valueOf(String) throws NumberFormatException when its argument
            // doesn't parse as a number. Nothing here catches it, so such a failure would
            // propagate out of the IconMapper constructor to whoever created the instance.
            val d = java.lang.Double.valueOf(ddIz.qIl(""))
            System.out.println(d)
        }
    }

    /**
     * All state here is static. The JVM initializes the companion once, on first use, so the table
     * is fully built before any getIconPath call can read it. No caller can see a half-filled map.
     */
    companion object {
        /**
         * Packed storage for every string the table needs, laid out back to back with no gaps.
         * Each entry usually takes a keyword slice followed directly by its path slice. For
         * example, the first entry reads 8 values from offset 0 and 14 values from offset 8, so
         * the next keyword starts at 0 + 8 + 14 = 22. Inserting or resizing any slice shifts the
         * offset of every later call.
         */
        private val encoded = shortArrayOf(1654, 1634, 1635, 1656, 1649, 1662, 1637, 1650, 2176, 2186, 2182, 2183, 2202, 2246, 2191, 2176, 2203, 2188, 2247, 2201, 2183, 2190, 260, 258, 273, 275, 277, 258, 951, 957, 945, 944, 941, 1009, 946, 951, 944, 955, 1008, 942, 944, 953, 1762, 1765, 1771, 1764, 1784, 1747, 1786, 1765, 1791, 1765, 1763, 1762, 2019, 2025, 2021, 2020, 2041, 1957, 2030, 2027, 2040, 2017, 1956, 2042, 2020, 2029, 679, 678, 680, 679, 677, 698, 674, 703, 1358, 1348, 1352, 1353, 1364, 1288, 1357, 1354, 1367, 1289, 1367, 1353, 1344, 1365, 1348, 1369, 1349, 1349, 1374, 1367, 1375, 1348, 1683, 1689, 1685, 1684, 1673, 1749, 1672, 1683, 1684, 1693, 1748, 1674, 1684, 1693, 1576, 1579, 1577, 1586, 1589, 1583, 1586, 1589, 1596, 2672, 2682, 2678, 2679, 2666, 2614, 2686, 2678, 2615, 2665, 2679, 2686, 1264, 1259, 1258, 1254, 1263, 1255, 1950, 1940, 1944, 1945, 1924, 2008, 1942, 1925, 1946, 1944, 1925, 2009, 1927, 1945, 1936, 808, 805, 801, 812, 820, 808, 2180, 2190, 2178, 2179, 2206, 2242, 2176, 2184, 2185, 2243, 2205, 2179, 2186, 2762, 2782, 2783, 2756, 2804, 2760, 2756, 2759, 2759, 2766, 2760, 2783, 1443, 1449, 1445, 1444, 1465, 1509, 1446, 1445, 1445, 1470, 1508, 1466, 1444, 1453, 3237, 3236, 3220, 3245, 3242, 3239, 3239, 3220, 3247, 3238, 3244, 2522, 2512, 2524, 2525, 2496, 2460, 2500, 2522, 2525, 2516, 2461, 2499, 2525, 2516, 698, 687, 700, 683, 692, 681, 676, 931, 937, 933, 932, 953, 997, 935, 933, 933, 932, 996, 954, 932, 941, 2135, 2116, 2141, 2141, 2131, 2115, 2136, 2134, 2137, 2117, 2409, 2403, 2415, 2414, 2419, 2351, 2402, 2421, 2412, 2402, 2350, 2416, 2414, 2407, 944, 933, 933, 935, 917, 931, 932, 3299, 3305, 3301, 3300, 3321, 3237, 3312, 3301, 3301, 3303, 3236, 3322, 3300, 3309, 1457, 1454, 1453, 1461, 1462, 1451, 1455, 1447, 1559, 1565, 1553, 1552, 1549, 1617, 1546, 1555, 1616, 1550, 1552, 1561, 317, 297, 318, 318, 312, 314, 310, 2369, 2379, 2375, 2374, 2395, 2311, 2379, 2373, 2310, 2392, 2374, 2383, 943, 933, 950, 942, 1978, 1968, 1980, 1981, 1952, 2044, 1974, 1962, 1974, 2045, 1955, 1981, 1972, 2337, 2354, 2359, 2354, 2337, 552, 546, 558, 559, 562, 622, 562, 546, 544, 559, 623, 561, 559, 550, 2619, 2605, 2606, 3325, 3319, 3323, 3322, 3303, 3259, 3314, 3300, 3258, 3300, 3322, 3315, 2707, 2690, 2699, 2690, 2711, 2696, 2709, 2707, 1261, 1255, 1259, 1258, 1271, 1195, 1267, 1253, 1270, 1268, 1194, 1268, 1258, 1251, 1298, 1299, 1315, 1295, 1297, 1299, 1303, 1305, 2488, 2482, 2494, 2495, 2466, 2558, 2487, 2494, 2486, 2559, 2465, 2495, 2486, 2895, 2901, 2900, 2892, 2889, 2894, 2885, 876, 870, 874, 875, 886, 810, 867, 887, 868, 872, 864, 811, 885, 875, 866, 1076, 1056, 1057, 1082, 1034, 1073, 1082, 1073, 1074, 1072, 1241, 1235, 1247, 1246, 1219, 1183, 1236, 1233, 1219, 1240, 1182, 1216, 1246, 1239, 1040, 1045, 1049, 1045, 1043, 1041, 1067, 1050, 1025, 1049, 1046, 1041, 1030, 1483, 1473, 1485, 1484, 1489, 1421, 1484, 1495, 1487, 1489, 1420, 1490, 1484, 1477, 396, 397, 400, 393, 389, 406, 399, 1639, 1645, 1633, 1632, 1661, 1569, 1635, 1647, 1660, 1637, 1568, 1662, 1632, 1641, 1756, 1755, 1737, 1742, 1736, 1759, 1750, 1749, 1755, 1758, 2194, 2200, 2196, 2197, 2184, 2260, 2202, 2198, 2198, 2196, 2261, 2187, 2197, 2204, 1566, 1567, 1538, 1557, 1555, 1567, 1561, 1564, 1261, 1255, 1259, 1258, 1271, 1195, 1251, 1270, 1261, 1268, 1194, 1268, 1258, 1251, 1723, 1716, 1720, 1712, 1674, 1697, 1716, 1714, 1702, 1859, 1865, 1861, 1860, 1881, 1797, 1860, 1886, 1796, 1882, 1860, 1869, 1055, 1037, 1033, 1052, 1024, 1037, 1050, 1927, 1933, 1921, 1920, 1949, 1985, 1933, 1922, 1921, 1947, 1930, 1984, 1950, 1920, 1929, 2656, 2680, 2682, 2685, 2656, 2660, 2674, 2659, 1308, 1302, 1306, 1307, 1286, 1370, 1286, 1310, 1371, 1285, 1307, 1298, 2588, 2571, 2586, 2567, 2573, 2562, 2571, 2609, 2570, 2561, 2586, 2584, 2576, 2580, 2584, 2570, 2570, 2576, 2570, 2573, 2913, 2923, 2919, 2918, 2939, 2855, 2940, 2921, 2938, 2927, 2854, 2936, 2918, 2927, 989, 976, 970, 973, 984, 983, 986, 988, 998, 988, 970, 969, 1605, 1615, 1603, 1602, 1631, 1539, 1608, 1605, 1631, 1624, 1538, 1628, 1602, 1611, 2807, 2811, 2809, 2788, 2805, 2791, 2791, 2860, 2854, 2858, 2859, 2870, 2922, 2854, 2869, 2923, 2869, 2859, 2850, 1377, 1385, 1389, 1388, 1391, 1379, 1387, 1370, 1350, 1355, 1347, 1355, 991, 981, 985, 984, 965, 921, 990, 983, 986, 976, 920, 966, 984, 977, 2191, 2204, 2204, 2191, 2199, 2178, 2183, 2205, 2202, 1982, 1972, 1976, 1977, 1956, 2040, 1979, 1982, 1956, 1955, 2041, 1959, 1977, 1968, 492, 481, 482, 485, 492, 499, 1320, 1330, 1340, 1331, 1327, 1320, 1580, 1584, 1585, 1598, 1581, 1186, 1206, 1207, 1196, 1180, 1185, 1199, 1196, 1184, 1192, 2946, 2952, 2948, 2949, 2968, 3012, 2953, 2951, 2948, 2952, 2944, 3013, 2971, 2949, 2956, 2728, 2735, 2743, 2728, 2738, 2728, 2723, 2733, 2724, 3186, 3192, 3188, 3189, 3176, 3124, 3196, 3176, 3183, 3125, 3179, 3189, 3196, 2223, 2222, 2206, 2226, 2217, 2208, 2213, 2222, 2230, 872, 867, 874, 895, 1856, 1866, 1862, 1863, 1882, 1798, 1882, 1881, 1868, 1864, 1858, 1799, 1881, 1863, 1870, 2910, 2899, 2908, 2901, 2887, 2899, 2901, 2903, 2435, 2441, 2437, 2436, 2457, 2501, 2438, 2436, 2500, 2458, 2436, 2445, 1745, 1733, 1732, 1759, 1775, 1754, 1733, 1757, 1728, 1602, 1608, 1604, 1605, 1624, 1540, 1630, 1627, 1541, 1627, 1605, 1612, 789, 770, 768, 770, 777, 770, 789, 774, 787, 770, 2044, 2045, 2016, 1995, 2033, 2034, 2034, 2033, 2039, 2016, 907, 897, 909, 908, 913, 973, 913, 914, 899, 912, 905, 913, 972, 914, 908, 901, 551, 550, 554, 549, 544, 569, 766, 756, 760, 761, 740, 696, 736, 758, 763, 763, 697, 743, 761, 752, 3276, 3295, 3287, 3280, 3292, 3281, 3273, 315, 305, 317, 316, 289, 381, 305, 317, 318, 317, 288, 380, 290, 316, 309, 1967, 1959, 1964, 1957, 1959, 1964, 1965, 2210, 2216, 2212, 2213, 2232, 2276, 2232, 2239, 2218, 2233, 2277, 2235, 2213, 2220, 2560, 2575, 2581, 2568, 2622, 2560, 2567, 2570, 2131, 2137, 2133, 2132, 2121, 2069, 2112, 2112, 2068, 2122, 2132, 2141, 1496, 1484, 1485, 1494, 1510, 1483, 1484, 1495, 1343, 1333, 1337, 1336, 1317, 1401, 1328, 1331, 1331, 1314, 1400, 1318, 1336, 1329, 1188, 1200, 1201, 1194, 1178, 1190, 1193, 1196, 1190, 1198, 2898, 2904, 2900, 2901, 2888, 2836, 2899, 2906, 2901, 2911, 2837, 2891, 2901, 2908, 1175, 1173, 1168, 1168, 1187, 1183, 1171, 1161, 1170, 1160, 1177, 1166, 2495, 2485, 2489, 2488, 2469, 2553, 2469, 2493, 2467, 2490, 2552, 2470, 2488, 2481, 2695, 2698, 2719, 2702, 2693, 2696, 2706, 2740, 2694, 2702, 2719, 2702, 2713, 2838, 2844, 2832, 2833, 2828, 2896, 2831, 2838, 2833, 2840, 2897, 2831, 2833, 2840, 2543, 2546, 2550, 2558, 2537, 1085, 1079, 1083, 1082, 1063, 1147, 1056, 1085, 1081, 1073, 1146, 1060, 1082, 1075)
        /**
         * Written only inside the companion init block and read afterwards, so no writes happen
         * once lookups can begin. A repeated keyword would silently replace the earlier path,
         * because HashMap.put keeps the last value stored for a key.
         */
        private val MAP = HashMap<String, String>()

        // Builds the keyword-to-icon lookup table from encoded strings; some paths are shared by several keywords.
        init {
            // Each call gets the shared array, a start offset, a slice length and a key value
            // passed per call. Moving or re-encoding an entry means updating the offset, the
            // length and the key together, or the resulting string will be wrong.
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 0, 8, 1559), MentholStringDecoder.xorShortsToString(encoded, 8, 14, 2281))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 22, 6, 368), MentholStringDecoder.xorShortsToString(encoded, 28, 14, 990))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 42, 12, 1676), MentholStringDecoder.xorShortsToString(encoded, 54, 14, 1930))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 68, 8, 719), MentholStringDecoder.xorShortsToString(encoded, 76, 13, 1319))
            // This pair is split into locals because fifthPath is put again under two later
            // keywords, at offsets 626 and 760. Kotlin requires these lines to stay above those
            // reuses, since a local can't be read before its declaration.
            val fifthKeyword = MentholStringDecoder.xorShortsToString(encoded, 89, 9, 1334)
            val fifthPath = MentholStringDecoder.xorShortsToString(encoded, 98, 14, 1786)
            MAP.put(fifthKeyword, fifthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 112, 9, 1627), MentholStringDecoder.xorShortsToString(encoded, 121, 12, 2585))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 133, 6, 1155), MentholStringDecoder.xorShortsToString(encoded, 139, 15, 2039))
            // eighthPath is kept for one later entry, the keyword read through
            // StringDecoder.decodeChars at offset 887, which stores no path slice of its own.
            val eighthKeyword = MentholStringDecoder.xorShortsToString(encoded, 154, 6, 832)
            val eighthPath = MentholStringDecoder.xorShortsToString(encoded, 160, 13, 2285)
            MAP.put(eighthKeyword, eighthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 173, 12, 2731), MentholStringDecoder.xorShortsToString(encoded, 185, 14, 1482))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 199, 11, 3275), MentholStringDecoder.xorShortsToString(encoded, 210, 14, 2483))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 224, 7, 733), MentholStringDecoder.xorShortsToString(encoded, 231, 14, 970))
            // twelfthPath is reused by the keyword at offset 818. That entry therefore advances
            // the offsets by its keyword length only: 818 + 9 = 827.
            val twelfthKeyword = MentholStringDecoder.xorShortsToString(encoded, 245, 10, 2097)
            val twelfthPath = MentholStringDecoder.xorShortsToString(encoded, 255, 14, 2304)
            MAP.put(twelfthKeyword, twelfthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 269, 7, 970), MentholStringDecoder.xorShortsToString(encoded, 276, 14, 3210))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 290, 8, 1474), MentholStringDecoder.xorShortsToString(encoded, 298, 12, 1662))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 310, 7, 347), MentholStringDecoder.xorShortsToString(encoded, 317, 12, 2344))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 329, 4, 983), MentholStringDecoder.xorShortsToString(encoded, 333, 13, 2003))
            // seventeenthPath is reused by the keyword at offset 766, whose next neighbour starts
            // at 766 + 5 = 771.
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
            // The path here comes from lIlIllI.aOO rather than MentholStringDecoder, though it
            // takes the same array, offset, length and key arguments. Its slice still sits in
            // sequence, right after the keyword that ends at 541 + 8 = 549.
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 541, 8, 1648), lIlIllI.aOO(encoded, 549, 14, 1156))
            // twentySeventhPath is put again under the keyword at offset 754. That entry takes
            // only six values, so the following one starts at 760.
            val twentySeventhKeyword = MentholStringDecoder.xorShortsToString(encoded, 563, 9, 1749)
            val twentySeventhPath = MentholStringDecoder.xorShortsToString(encoded, 572, 12, 1834)
            MAP.put(twentySeventhKeyword, twentySeventhPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 584, 7, 1128), MentholStringDecoder.xorShortsToString(encoded, 591, 15, 2030))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 606, 8, 2579), MentholStringDecoder.xorShortsToString(encoded, 614, 12, 1397))
            // No path slice is read for this keyword. The next offset is 626 + 11 = 637 because
            // the reused fifthPath takes no space in the array. Every shared-path entry below
            // follows the same rule.
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 626, 11, 2670), fifthPath)
            // thirtyFirstPath is reused by the keyword at offset 705. That entry covers 705 to
            // 709, and the next one starts at 712.
            val thirtyFirstKeyword = MentholStringDecoder.xorShortsToString(encoded, 637, 9, 2681)
            val thirtyFirstPath = MentholStringDecoder.xorShortsToString(encoded, 646, 14, 2824)
            MAP.put(thirtyFirstKeyword, thirtyFirstPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 660, 12, 953), MentholStringDecoder.xorShortsToString(encoded, 672, 14, 1580))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 686, 7, 2708), MentholStringDecoder.xorShortsToString(encoded, 693, 12, 2885))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 705, 7, 1280), thirtyFirstPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 712, 5, 1326), MentholStringDecoder.xorShortsToString(encoded, 717, 14, 950))
            // Another path read through lIlIllI.aOO. Its offset 740 equals 731 + 9, the end of the
            // keyword slice before it, so it still follows the back-to-back layout.
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 731, 9, 2286), lIlIllI.aOO(encoded, 740, 14, 2007))
            // These three entries reuse earlier paths in a row. Their keyword slices alone carry
            // the offsets forward: 754 + 6 = 760, 760 + 6 = 766, and 766 + 5 = 771.
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 754, 6, 384), twentySeventhPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 760, 6, 1371), fifthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 766, 5, 1631), seventeenthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 771, 10, 1219), MentholStringDecoder.xorShortsToString(encoded, 781, 15, 3051))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 796, 9, 2753), MentholStringDecoder.xorShortsToString(encoded, 805, 13, 3099))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 818, 9, 2241), twelfthPath)
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 827, 4, 779), MentholStringDecoder.xorShortsToString(encoded, 831, 15, 1833))
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 846, 8, 2866), MentholStringDecoder.xorShortsToString(encoded, 854, 12, 2538))
            // The keyword comes from nc.aaaa with the same argument shape. It covers offsets 866
            // to 874, and its path slice follows at 875.
            MAP.put(nc.aaaa(encoded, 866, 9, 1712), MentholStringDecoder.xorShortsToString(encoded, 875, 12, 1579))
            // This keyword is read through StringDecoder.decodeChars and paired with the earlier
            // eighthPath. Its 10 values are the only space the entry uses, so the next keyword
            // starts at 897.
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
            // The last pair reads through offset 1123 (1110 + 14 − 1). Any entry appended after it
            // would begin at 1124 and must extend the array to match.
            MAP.put(MentholStringDecoder.xorShortsToString(encoded, 1105, 5, 2459), MentholStringDecoder.xorShortsToString(encoded, 1110, 14, 1108))
        }

        @JvmStatic
        fun getIconPath(keyword: String): String? = MAP[keyword]
    }
}
