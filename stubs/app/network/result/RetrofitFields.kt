// Adapter for the Retrofit/OkHttp fields R8 left in app.network.result: HttpException.d = code(),
// retrofit2.Response.a = raw(), .b = body(); okhttp3.Response.s = isSuccessful, .f = message, .g = code.
@file:JvmName("RetrofitFieldsKt")
package app.network.result

internal val retrofit2.HttpException.d: Int get() = code()
internal val <T> retrofit2.Response<T>.a: okhttp3.Response get() = raw()
internal val <T> retrofit2.Response<T>.b: T? get() = body()
internal val okhttp3.Response.s: Boolean get() = isSuccessful
internal val okhttp3.Response.f: String get() = message
internal val okhttp3.Response.g: Int get() = code
