// Adapter: the members app/network/http1's body sources and sinks call under R8 short names, in their
// package (they import the classes, not the members). On Http1ExchangeCodec: b = connection,
// c = source, d = sink, e = state (private in okhttp: read and set by reflection); RealConnection.e() =
// noNewExchanges(); okio: Timeout.a()/b() = clearTimeout()/clearDeadline(), ForwardingTimeout.e = delegate,
// Timeout.d_4 = Timeout.NONE; BufferedSource.l = read, r = timeout; BufferedSink.y = write,
// N = writeUtf8, Q = writeHexadecimalUnsignedLong, r = timeout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.http1

import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.ForwardingTimeout
import okio.Timeout

private fun codecField(name: String) = Http1ExchangeCodec::class.java.getDeclaredField(name).apply { isAccessible = true }

val Http1ExchangeCodec.b: RealConnection get() = connection
val Http1ExchangeCodec.c: BufferedSource get() = codecField("source").get(this) as BufferedSource
val Http1ExchangeCodec.d: BufferedSink get() = codecField("sink").get(this) as BufferedSink
var Http1ExchangeCodec.e: Int
    get() = codecField("state").getInt(this)
    set(value) = codecField("state").setInt(this, value)

fun RealConnection.e() = noNewExchanges()

fun Timeout.a(): Timeout = clearTimeout()
fun Timeout.b(): Timeout = clearDeadline()
val Timeout.Companion.d_4: Timeout get() = Timeout.NONE
var ForwardingTimeout.e: Timeout
    get() = delegate
    set(value) { setDelegate(value) }

fun BufferedSource.l(sink: Buffer, byteCount: Long): Long = read(sink, byteCount)
fun BufferedSource.r(): Timeout = timeout()
fun BufferedSink.y(source: Buffer, byteCount: Long) = write(source, byteCount)
fun BufferedSink.N(string: String): BufferedSink = writeUtf8(string)
fun BufferedSink.Q(value: Long): BufferedSink = writeHexadecimalUnsignedLong(value)
fun BufferedSink.r(): Timeout = timeout()
val Buffer.e: Long get() = size
