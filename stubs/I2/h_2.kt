// Stand-in for media3's WavHeaderReader.ChunkHeader (R8 name I2.h_2): a = id, b = size,
// b(input, scratch) = peek, which reads the 8-byte chunk header without consuming it.
package I2

class h_2(@JvmField val a: Int, @JvmField val b: Long) {
    companion object {
        @JvmStatic
        fun b(input: L2.k, scratch: u2.o_2): h_2 {
            input.e(scratch.a, 0, 8, false)
            scratch.G(0)
            val id = scratch.g()
            return h_2(id, scratch.h())
        }
    }
}
