/*
 * Writes a request body in HTTP/1 chunked encoding. Each non-empty write frames its bytes with the
 * byte count and CRLFs on exchange.d. close writes the terminating zero-length chunk, detaches the
 * timeout and sets the codec state to 3. flush and close are synchronized, and both do nothing
 * once the sink is closed.
 */
package app.network.http1

import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Sink
import okio.Timeout
import okio.Buffer
import okio.ForwardingTimeout

class ChunkedSink(private val exchange: Http1ExchangeCodec) : Sink {
    private val timeout = ForwardingTimeout(exchange.d.r())
    private var closed = false

    @Synchronized override fun flush() {
        if (closed) return
        exchange.d.flush()
    }

    override fun timeout(): Timeout = timeout

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        // An empty write is skipped because a zero-size chunk would end the body.
        if (byteCount == 0L) return

        exchange.d.Q(byteCount)
        exchange.d.N("\r\n")
        exchange.d.y(source, byteCount)
        exchange.d.N("\r\n")
    }

    @Synchronized override fun close() {
        if (closed) return
        closed = true
        exchange.d.N("0\r\n\r\n")
        // swap in the no-op timeout and clear the previous one
        val delegate = timeout.e
        timeout.e = Timeout.d_4
        delegate.a()
        delegate.b()
        // state 3: the request body is finished
        exchange.e = 3
    }
}
