// Adapter for retrofit2.Response (R8 name jd.M_2): the type, a = raw() and b = body() (extensions: callers import jd.*).
package jd

import retrofit2.Response

typealias M_2<T> = Response<T>

val Response<*>.a: okhttp3.Response get() = raw()
val <T> Response<T>.b: T? get() = body()
