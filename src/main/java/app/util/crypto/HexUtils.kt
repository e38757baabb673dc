/*
 * Turns bytes into hexadecimal characters, two per byte, high nibble first. Every public entry
 * leads to encodeWith, which sizes the output and has writeHex fill it from a 16-character digit
 * table; encodeBuffer first drains a ByteBuffer into an array.
 */
package app.util.crypto

import java.nio.ByteBuffer

object HexUtils {

    private val LOWER_HEX_DIGITS =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
    private val UPPER_HEX_DIGITS =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

    private fun writeHex(
        data: ByteArray,
        dataOffset: Int,
        dataLen: Int,
        toDigits: CharArray,
        out: CharArray,
        outOffset: Int
    ) {
        var outIndex = outOffset
        var i = dataOffset
        while (i < dataOffset + dataLen) {
            val value = data[i].toInt()
            val nextIndex = outIndex + 1
            // This parses as (value and 240) ushr 4, the high nibble. Masking first also drops the
            // sign extension, so byte -1 gives 240 and then index 15.
            out[outIndex] = toDigits[value and 240 ushr 4]
            outIndex = nextIndex + 1
            out[nextIndex] = toDigits[value and 15]
            i += 1
        }
    }

    private fun readBytes(byteBuffer: ByteBuffer): ByteArray {
        val len = byteBuffer.remaining()
        if (byteBuffer.hasArray()) {
            val array = byteBuffer.array()
            // The backing array is reused only when its size equals the remaining byte count.
            // Moving the position to the end marks the buffer as consumed, as get would.
            if (len == array.size) {
                byteBuffer.position(len)
                return array
            }
        }
        val copy = ByteArray(len)
        byteBuffer.get(copy)
        return copy
    }

    fun encodeBuffer(byteBuffer: ByteBuffer, toDigits: CharArray): CharArray {
        return encodeWith(readBytes(byteBuffer), toDigits)
    }

    fun encode(data: ByteArray, toLowerCase: Boolean = true): CharArray {
        return encodeWith(data, if (toLowerCase) LOWER_HEX_DIGITS else UPPER_HEX_DIGITS)
    }

    fun encodeWith(data: ByteArray, toDigits: CharArray): CharArray {
        // The output holds two characters per byte, so an empty input gives an empty array.
        val out = CharArray(data.size shl 1)
        writeHex(data, 0, data.size, toDigits, out, 0)
        return out
    }

    fun toHexString(data: ByteArray): String {
        return String(encode(data))
    }
}
