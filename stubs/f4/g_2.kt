// Adapter for retrofit2.Retrofit.Builder under its short name f4.g_2 (d = client, f = converter
// factories, a(url) = baseUrl, b() = build()). When -Dapp.baseUrl is set (StubBackend.start()
// sets it), every base URL the app gives is replaced by it, so the app talks to the loopback stub.
package f4

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class g_2(val kind: Int) {
    @JvmField var d: OkHttpClient? = null
    @JvmField val f: java.util.ArrayList<Any> = java.util.ArrayList()
    private var baseUrl: String? = null

    fun a(url: String) { baseUrl = System.getProperty("app.baseUrl")?.takeIf { it.isNotBlank() } ?: url }

    fun b(): Retrofit {
        val builder = Retrofit.Builder().baseUrl(baseUrl ?: error("base URL not set"))
        d?.let { builder.client(it) }
        f.forEach { builder.addConverterFactory(it as Converter.Factory) }
        return builder.build()
    }
}
