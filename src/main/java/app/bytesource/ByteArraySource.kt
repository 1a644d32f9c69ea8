/*
 * Exposes an in-memory byte array as a fixed-length, non-seekable byte source.
 */
package app.bytesource

import x5.ByteSourceBase

class ByteArraySource(private val bytes: ByteArray) : ByteSourceBase() {
    private val length = bytes.size.toLong()

    override fun getLength(): Long = length

    override fun isSeekable(): Boolean {
        return false
    }
}
