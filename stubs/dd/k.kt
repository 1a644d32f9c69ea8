// Adapter for okio.Buffer under its short name dd.k: e = size, h(n) = readByteString(n)
// (extensions: callers import dd.*).
@file:JvmName("KAdapter")
package dd

typealias k = okio.Buffer

val okio.Buffer.e: Long get() = size
fun okio.Buffer.h(byteCount: Long): okio.ByteString = readByteString(byteCount)
