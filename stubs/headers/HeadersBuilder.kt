// Adapter: headers.HeadersBuilder(kind) is okhttp3.Headers.Builder() (the image cache entry's header reader;
// the number is R8's tag of a merged constructor and selects nothing).
package headers

@Suppress("UNUSED_PARAMETER")
fun HeadersBuilder(kind: Int): okhttp3.Headers.Builder = okhttp3.Headers.Builder()
