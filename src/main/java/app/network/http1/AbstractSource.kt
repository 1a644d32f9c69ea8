/*
 * Base for HTTP/1 response body sources that pass reads to the exchange codec. On an IOException
 * it calls exchange.b.e(), closes the source and rethrows the error. Subclasses track where their
 * own body ends and call closeSource once it is done. closeSource moves the codec state from 5 to
 * 6 and returns quietly if the state is already 6.
 */
package app.network.http1

import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Source
import okio.Timeout
import okio.Buffer
import okio.ForwardingTimeout
import java.io.IOException

abstract class AbstractSource(
    protected val exchange: Http1ExchangeCodec
) : Source {
    /**
     * timeout() returns this wrapper, and closeSource swaps out its delegate.
     */
    protected val forwardingTimeout = ForwardingTimeout(exchange.c.r())
    protected var closed = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        return try {
            exchange.c.l(sink, byteCount)
        } catch (e: IOException) {
            exchange.b.e()
            closeSource()
            throw e
        }
    }

    final override fun timeout(): Timeout = forwardingTimeout

    protected fun closeSource() {
        // state 6: the source is closed, 5: the response body is being read
        if (exchange.e == 6) return
        // Any state other than 5 or 6 means closeSource was reached out of order.
        if (exchange.e != 5) {
            throw IllegalStateException("state: ${exchange.e}")
        }
        // swap in the no-op timeout and clear the previous one
        val delegate = forwardingTimeout.e
        forwardingTimeout.e = Timeout.d_4
        delegate.a()
        delegate.b()
        exchange.e = 6
    }
}
