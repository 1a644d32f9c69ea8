package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets the HTTP cache keep successful GET replies, each checked with the server before it is used
 * again (a reply kept for a while showed, e.g., a job's detail without the draft saved since).
 */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (chain.request().method != "GET" || !response.isSuccessful) return response
        return response.newBuilder().removeHeader("Pragma").header("Cache-Control", "no-cache").build()
    }
}
