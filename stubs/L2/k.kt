// Stand-in for media3's ExtractorInput (R8 name L2.k), with the two members the WAV header reader
// calls: e = peekFully, k = skipFully.
package L2

import java.io.IOException

interface k {
    @Throws(IOException::class)
    fun e(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean

    @Throws(IOException::class)
    fun k(length: Int)
}
