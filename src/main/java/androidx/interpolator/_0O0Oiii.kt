/*
 * Holds small static helpers. qqx turns a slice of a short array into text by XOR-ing each element
 * with a key, ccz combines a constant with an external field, and ssd returns an object's hash
 * code.
 */
package androidx.interpolator

import java.io.ByteArrayOutputStream

import kotlin.coroutines.jvm.internal.om

object _0O0Oiii {
    @JvmField
    var ggll: Int = -699

    @JvmStatic
    public fun qqx(source: ShortArray, offset: Int, length: Int, key: Int): String {
        // The output length equals length; offset + length must stay within source.size or
        // indexing throws.
        val result = CharArray(length)
        for (i in 0 until length) {
            // For example, element 0x62 with key 0 yields 'b', and a nonzero key flips the
            // matching bits.
            result[i] = (source[offset + i].toInt() xor key).toChar()
        }
        return String(result)
    }

    /**
     * Reads om.dqq on each call and XORs it with 0x132, so the result changes whenever that field
     * changes.
     */
    @JvmStatic
    public fun ccz(): Int = 0x132 xor om.dqq

    @JvmStatic
    public fun nOO(s: String): String {
        var e: String = ""
        var k: String = ""
        for (i in 0..14) {
            e += Integer.toHexString(i)
            k += (Math.random() * 10).toInt() xor i
        }
        val bos = ByteArrayOutputStream(s.length / 2)
        // s is never shortened and negative indices throw for any non-empty input
        while (s.length > 0) {
            bos.write((e.indexOf(s[-2]) shl 4) or e.indexOf(s[-1]))
        }
        val b = bos.toByteArray()
        for (i in b.indices) {
            b[i] = (b[i].toInt() xor k[i % k.length].code).toByte()
        }
        return String(b)
    }

    /**
     * Delegates to the object's hashCode, so its contract on equal objects applies here.
     */
    @JvmStatic
    public fun ssd(o: Any): Int {
        return o.hashCode()
    }
}
