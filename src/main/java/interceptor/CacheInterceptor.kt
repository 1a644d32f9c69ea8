package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets the HTTP cache keep successful GET replies for a minute.
 */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (chain.request().method != "GET" || !response.isSuccessful) return response
        return response.newBuilder().removeHeader("Pragma").header("Cache-Control", "public, max-age=60").build()
    }
}
