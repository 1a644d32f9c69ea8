package app.network.http1

import Oc.g_2
import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Sink
import okio.Timeout
import okio.Buffer
import okio.ForwardingTimeout

/**
 * An HTTP request body.
 */
class FixedLengthSink(
    private val exchange: Http1ExchangeCodec
) : Sink {
    private val timeout = ForwardingTimeout(exchange.d.r())
    private var closed: Boolean = false

    /**
     * flush does nothing after close.
     */
    override fun flush() {
        if (closed) return
        exchange.d.flush()
    }

    override fun timeout(): Timeout = timeout

    /**
     * No length counting here; bytes pass straight to exchange.d.
     */
    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        g_2.a(source.e, 0, byteCount)
        exchange.d.y(source, byteCount)
    }

    /**
     * A second close does nothing; unlike ChunkedSink, close writes no terminating bytes.
     */
    override fun close() {
        if (closed) return
        closed = true
        // swap in the no-op timeout and clear the previous one
        val delegate = timeout.e
        timeout.e = Timeout.d_4
        delegate.a()
        delegate.b()
        // state 3: the request body is finished
        exchange.e = 3
    }
}
