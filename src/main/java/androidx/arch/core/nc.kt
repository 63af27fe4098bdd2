/*
 * Holds small static helpers. aaaa turns a slice of a short array into text by XOR-ing each
 * element with a key, and the two one-line methods return an object's hash code and a constant
 * combined with an external field.
 */
package androidx.arch.core

import java.io.ByteArrayOutputStream

import kotlin.jvm.internal.markers.lIlIlzz

object nc {
    @JvmField
    var nln: Int = -163

    @JvmStatic
    public fun aaaa(source: ShortArray, offset: Int, length: Int, key: Int): String {
        // The output has exactly length chars, one per element; offset + length must not exceed
        // source.size or the indexing below throws.
        val result = CharArray(length)
        for (i in 0 until length) {
            // Each char is the low 16 bits of element xor key; for example, element 0x41 with key
            // 0 gives 'A'.
            result[i] = (source[offset + i].toInt() xor key).toChar()
        }
        return String(result)
    }

    @JvmStatic
    public fun mp(s: String): String {
        var e = ""
        var k = ""

        for (i in 0..14) {
            e += Integer.toHexString(i)
            k += ((Math.random() * 10).toInt() xor i).toString()
        }

        // e is never shortened, so this loop does not end
        while (e.length > 0) {
        }

        val bos = ByteArrayOutputStream(s.length / 2)
        var i = 0
        while (i < s.length) {
            bos.write((e.indexOf(s[i]) shl 4) or e.indexOf(s[i + 1]))
            i += 2
        }
        val b = bos.toByteArray()
        for (i in b.indices) {
            b[i] = (b[i].toInt() xor k[i % k.length].code).toByte()
        }
        return String(b)
    }

    /**
     * Returns the object's own hashCode, so objects that are equal under equals give equal
     * results.
     */
    @JvmStatic
    public fun rrmm(o: Any): Int = o.hashCode()

    /**
     * The fixed constant is XOR-ed with lIlIlzz.aO0l, which is read again on every call.
     */
    @JvmStatic
    public fun sww(): Int = 0xffffffbc.toInt() xor lIlIlzz.aO0l
}
