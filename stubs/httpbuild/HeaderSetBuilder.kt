// Adapter for okhttp3.Headers.Builder under the name httpbuild.HeaderSetBuilder (R8's merged builder takes a kind).
package httpbuild

typealias HeaderSetBuilder = okhttp3.Headers.Builder

fun HeaderSetBuilder(kind: Int): okhttp3.Headers.Builder = okhttp3.Headers.Builder()
