// Adapter for Retrofit's Response under the name the code gives it, with the members it reads
// (raw response, body, and the raw response's success flag).
package rest

typealias HttpResponse = retrofit2.Response<Any?>

val HttpResponse.raw: okhttp3.Response get() = raw()
val HttpResponse.body: Any? get() = body()
val okhttp3.Response.successful: Boolean get() = isSuccessful
