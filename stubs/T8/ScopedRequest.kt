// Adapter for okhttp3.Request under the name T8.ScopedRequest; ScopedRequest(builder) = builder.build().
package T8

typealias ScopedRequest = okhttp3.Request

fun ScopedRequest(builder: okhttp3.Request.Builder): okhttp3.Request = builder.build()
