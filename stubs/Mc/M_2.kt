// Adapter for okhttp3.OkHttpClient.Builder under its short name Mc.M_2 (v, u = read and connect
// timeouts in ms, h = authenticator, c = interceptors, d = network interceptors, l = cache);
// build() builds the client.
package Mc

class M_2 {
    @JvmField var v: Int = 10_000
    @JvmField var u: Int = 10_000
    @JvmField var h: okhttp3.Authenticator = okhttp3.Authenticator.NONE
    @JvmField val c: MutableList<okhttp3.Interceptor> = ArrayList()
    @JvmField val d: MutableList<okhttp3.Interceptor> = ArrayList()
    @JvmField var l: okhttp3.Cache? = null

    fun build(): okhttp3.OkHttpClient {
        val b = okhttp3.OkHttpClient.Builder()
            .readTimeout(v.toLong(), java.util.concurrent.TimeUnit.MILLISECONDS)
            .connectTimeout(u.toLong(), java.util.concurrent.TimeUnit.MILLISECONDS)
            .authenticator(h)
            .cache(l)
        c.forEach { b.addInterceptor(it) }
        d.forEach { b.addNetworkInterceptor(it) }
        return b.build()
    }
}
