// Stand-in for the suspending byte source interface over Okio the code implements (its library is
// not served): only the members the code implements.
package reading

import okio.Buffer
import kotlin.coroutines.Continuation

interface AsyncSource {
    fun read(sink: Buffer, byteCount: Long, continuation: Continuation<Any?>): Any
    fun isExhausted(): Boolean
}
