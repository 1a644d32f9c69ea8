/*
 * Holds the metadata of a cached HTTP response: request and response timestamps, whether a
 * handshake took place, and the response headers. It converts this metadata to and from a
 * line-based text form. One constructor copies the fields from an OkHttp Response. The other reads
 * them back from a BufferedSource in the same order that writeTo emits them: sent time, received
 * time, a handshake flag of 1 or 0, a header count, then one "name: value" line per header.
 * cacheControl and contentType are parsed from the headers on first access, using unsynchronized
 * lazy, so that first access should come from one thread.
 */
package net.dralafen

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import android.graphics.Bitmap
import app.lifecycle.BitmapConfigs
import okio.BufferedSink
import okio.BufferedSource

class CacheEntry {
    val sentRequestAtMillis: Long
    val receivedResponseAtMillis: Long
    val hasHandshake: Boolean
    val varyHeaders: Headers
    val cacheControl: CacheControl by lazy(LazyThreadSafetyMode.NONE) { CacheControl.parse(varyHeaders) }
    val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) { (varyHeaders["Content-Type"])?.toMediaTypeOrNull() }

    constructor(source: BufferedSource) {
        // readUtf8LineStrict throws EOFException if the source ends before a newline, and toLong
        // throws NumberFormatException on non-numeric text.
        this.sentRequestAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        this.receivedResponseAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        // Any positive number counts as a handshake, although writeTo only ever writes 1 or 0.
        this.hasHandshake = source.readUtf8LineStrict(Long.MAX_VALUE).toInt() > 0
        // A header count of 0 leaves the headers empty. The count must match the number of header
        // lines that follow, or later reads misalign.
        val readUtf8LineStrict = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
        val builder = Headers.Builder()
        for (i in 0 until readUtf8LineStrict) {
            val line: String = source.readUtf8LineStrict(Long.MAX_VALUE)
            // Reads the shared bitmap config table; the value itself is not used here.
            val configs: Array<Bitmap.Config> = BitmapConfigs.configs
            // Only the first colon splits the line, so values that contain colons stay whole.
            val delimiterIndex = line.indexOf(':')
            if (delimiterIndex == -1) {
                throw IllegalArgumentException("Unexpected header: $line".toString())
            }
            val name = line.substring(0, delimiterIndex).trim().toString()
            // Example: "Content-Type: text/plain" has its colon at index 12, which gives the name
            // Content-Type and the text after the colon as the value.
            val value = line.substring(delimiterIndex + 1)
            builder.add(name, value)
        }
        this.varyHeaders = builder.build()
    }

    constructor(response: Response) {
        val response2: Response = response
        this.sentRequestAtMillis = response2.sentRequestAtMillis
        this.receivedResponseAtMillis = response2.receivedResponseAtMillis
        // Only whether a handshake existed is kept; none of its details are stored.
        this.hasHandshake = response2.handshake != null
        this.varyHeaders = response2.headers
    }

    fun writeTo(sink: BufferedSink) {
        sink.writeDecimalLong(this.sentRequestAtMillis).writeByte(10)
        sink.writeDecimalLong(this.receivedResponseAtMillis).writeByte(10)
        sink.writeDecimalLong(if (this.hasHandshake) 1L else 0L).writeByte(10)
        val varyHeaders: Headers = this.varyHeaders
        sink.writeDecimalLong(varyHeaders.size.toLong()).writeByte(10)
        val size = varyHeaders.size
        for (i in 0 until size) {
            // Each header is written as its name, a colon, a space, its value and a newline, which
            // the reading constructor splits at the first colon.
            sink.writeUtf8(varyHeaders.name(i)).writeUtf8(": ")
                .writeUtf8(varyHeaders.value(i)).writeByte(10)
        }
    }
}
