package app.network.http1

import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer

/** An HTTP body without a known length, read until the stream ends. */
class UnknownLengthSource(exchange: Http1ExchangeCodec) : AbstractSource(exchange) {
    private var hasReachedEnd = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        // After the end, reads return -1 without touching the stream, since state is already 6.
        if (hasReachedEnd) return -1

        val read = super.read(sink, byteCount)
        if (read == -1L) {
            // the underlying stream is exhausted
            hasReachedEnd = true
            closeSource()
            return -1
        }
        return read
    }

    override fun close() {
        if (closed) return  // Already closed.

        // If the end was reached, closeSource already ran during the read.
        if (!hasReachedEnd) {
            closeSource()
        }
        closed = true
    }
}
