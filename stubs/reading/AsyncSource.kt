// Stand-in for the suspending byte source interface over Okio the code implements (its library is
// not served): only the members the code implements.
package reading

import okio.Buffer

interface AsyncSource {
    fun read(sink: Buffer, byteCount: Long, continuation: ReadContinuation): Any
    fun isExhausted(): Boolean
}
