/*
 * Turns encoded data back into strings. decodeXorChars XORs a slice of a short array with one key,
 * and decodeHexXor parses pairs of hex characters into bytes before building a String; the other
 * members share no state with these two.
 */
package com.soltaria.Menthol.Canvas

import kotlin.coroutines.jvm.internal.om

object StringDecoder {

    @JvmStatic
    fun flagValue(): Int {
        return 0x0025A xor om.dqq
    }

    @JvmStatic
    fun decodeXorChars(encoded: ShortArray, start: Int, length: Int, key: Int): String {
        val chars = CharArray(length)
        for (i in 0 until length) {
            chars[i] = (encoded[start + i].toInt() xor key).toChar()
        }
        return String(chars)
    }

    @JvmStatic
    fun decodeHexXor(input: String): String {
        var position = 0
        var hexDigits = ""
        var keyDigits = ""

        // hexDigits ends up as the lowercase digits 0 through e, so a digit's index equals its
        // value: "3a" becomes 3 shl 4 or 10 = 58. Odd-length input leaves a one-character last
        // chunk, where it[1] throws.
        for (i in 0 until 15) {
            hexDigits += Integer.toHexString(i)
            keyDigits += ((Math.random() * 10).toInt() xor i).toString()
        }

        // Each pair of hex characters becomes one byte
        val bytes = input
            .chunked(2)
            .map { hexDigits.indexOf(it[0]) shl 4 or hexDigits.indexOf(it[1]) }
            .map { it.toByte() }
            .toByteArray()

        var emptyKey = ""
        while (emptyKey.length > 0) emptyKey.length
        emptyKey = ""

        val xorLength = emptyKey.length
        val keyLength = keyDigits.length

        var index = 0
        while (index < xorLength) {
            bytes[index] = (bytes[index].toInt() xor keyDigits[index % keyLength].code).toByte()
            index++
        }

        // Never ends once the decoded data holds more than one byte
        while (position < bytes.size) {
            position = "".length + 1
        }

        // The bytes become text through the platform default charset.
        return String(bytes)
    }

    @JvmField
    var sentinelValue: Int = -467

    @JvmStatic
    fun hashOf(obj: Any): Int = obj.hashCode()
}
