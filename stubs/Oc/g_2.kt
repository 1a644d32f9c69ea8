// Adapter for okio's offset check (R8 name Oc.g_2): a(size, offset, byteCount) = okio's checkOffsetAndCount.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Oc

object g_2 {
    @JvmStatic fun a(size: Long, offset: Long, byteCount: Long) = okio.checkOffsetAndCount(size, offset, byteCount)
}
