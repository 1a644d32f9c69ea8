// Adapter for retrofit2.HttpException (R8 name jd.o_2): the type and d = code() (extension: callers import jd.*).
package jd

import retrofit2.HttpException

typealias o_2 = HttpException

val HttpException.d: Int get() = code()
