/*
 * Reads a response body of known length and never asks the codec for more than the bytes still
 * left. When the remaining count reaches zero it closes the source, which advances the codec
 * state. A premature end of stream throws a ProtocolException.
 */
package app.network.http1

import Oc.i_2
import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer
import java.net.ProtocolException
import java.util.concurrent.TimeUnit

class FixedLengthSource(
    private val exchange2: Http1ExchangeCodec,
    private var bytesRemaining: Long
) : AbstractSource(exchange2) {

    init {
        // A zero-length body is already complete, so the state moves on before any read.
        if (bytesRemaining == 0L) {
            closeSource()
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: $byteCount")
        check(!closed) { "closed" }
        if (bytesRemaining == 0L) return -1

        // Example: with 100 bytes left, a request for 8192 asks for at most 100.
        val read = super.read(sink, minOf(bytesRemaining, byteCount))
        if (read == -1L) {
            exchange2.apply {
                // the headers specified a fixed-length body but it ended prematurely.
                b.e()
                closeSource()
                throw ProtocolException("unexpected end of stream")
            }
        }

        bytesRemaining -= read
        if (bytesRemaining == 0L) {
            closeSource()
        }
        return read
    }

    override fun close() {
        if (closed) return  // Already closed.

        // Closing early calls exchange2.b.e() and closes the source only when i_2.d returns false.
        if (bytesRemaining != 0L && !i_2.d(
                this,
                TimeUnit.MILLISECONDS
            )
        ) {
            exchange2.b.e()
            closeSource()
        }
        closed = true
    }
}
