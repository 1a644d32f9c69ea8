// Adapter for okhttp3.Authenticator under the name Mc.Interceptor: its authenticate(route, response)
// hands on to intercept(route, response).
package Mc

interface Interceptor : okhttp3.Authenticator {
    fun intercept(route: okhttp3.Route?, chain: okhttp3.Response): okhttp3.Request?

    override fun authenticate(route: okhttp3.Route?, response: okhttp3.Response): okhttp3.Request? = intercept(route, response)
}
