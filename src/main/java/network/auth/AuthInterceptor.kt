package network.auth

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import android.content.Context

import kotlin.jvm.internal.Ref

import tc.CoroutineBuilders

/**
 * Fetches the current auth session, stores its tokens and returns the request with the
 * ID token as authorization header, or null when there is no ID token.
 */
class AuthInterceptor(val context: Context) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val accessToken = Ref.ObjectRef<String?>()
        val refreshToken = Ref.ObjectRef<String?>()
        val idToken = Ref.ObjectRef<String?>()
        val userSub = Ref.ObjectRef<String?>()
        // Blocks the calling thread until the session fetch and the token writes finish, because
        // authenticate is not suspending.
        CoroutineBuilders.runBlocking { saveAuthTokens(context, accessToken, refreshToken, idToken, userSub) }
        // Without an ID token the result is null rather than a request lacking authorization.
        if (idToken.element == null) return null
        val newRequest = response.request.newBuilder()
        newRequest.header("authorization", idToken.element ?: "")
        return newRequest.build()
    }
}
