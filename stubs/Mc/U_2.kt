// Adapter for okhttp3.Response (R8 name Mc.U_2): the type, and the fields R8 named (extensions: callers import Mc.*).
package Mc

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.Response
import okhttp3.ResponseBody

typealias U_2 = Response

val Response.g: Int get() = code
val Response.i: Headers get() = headers
val Response.j: ResponseBody? get() = body
val Response.f: String get() = message
val Response.s: Boolean get() = isSuccessful
fun Response.a(): CacheControl = cacheControl
