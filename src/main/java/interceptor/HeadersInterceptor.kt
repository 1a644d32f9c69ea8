package interceptor

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import user.session.SessionKeys
import user.session.dataStore

/**
 * Sends the stored ID token as the authorization header of every request, when one is stored;
 * without one the request goes out as it is (AuthInterceptor answers a 401 then).
 */
class HeadersInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { context.dataStore.data.first()[SessionKeys.idTokenKey] }
        val request = chain.request()
        if (token.isNullOrEmpty() || request.header("authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("authorization", token).build())
    }
}
