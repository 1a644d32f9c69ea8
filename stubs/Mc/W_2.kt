// Adapter for okhttp3.ResponseBody (R8 name Mc.W_2): e() = string() (extension: callers import Mc.*).
package Mc

import okhttp3.ResponseBody

typealias W_2 = ResponseBody

fun ResponseBody.e(): String = string()
