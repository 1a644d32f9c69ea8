// Stand-in for media3's ParsableByteArray (R8 name u2.o_2): a = data, G = setPosition,
// g = readInt (big-endian), h = readLittleEndianUnsignedInt.
package u2

class o_2(size: Int) {
    @JvmField var a: ByteArray = ByteArray(size)
    private var position = 0

    fun G(position: Int) {
        this.position = position
    }

    fun g(): Int {
        var value = 0
        for (i in 0 until 4) value = (value shl 8) or (a[position++].toInt() and 0xff)
        return value
    }

    fun h(): Long {
        var value = 0L
        for (i in 0 until 4) value = value or ((a[position++].toLong() and 0xff) shl (8 * i))
        return value
    }
}
