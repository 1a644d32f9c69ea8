// Adapter for okio.Buffer's output stream (R8 name dd.j_2): j_2(buffer, 0) = buffer.outputStream().
@file:JvmName("J_2Adapter")
package dd

fun j_2(buffer: okio.Buffer, @Suppress("UNUSED_PARAMETER") kind: Int): java.io.OutputStream = buffer.outputStream()
