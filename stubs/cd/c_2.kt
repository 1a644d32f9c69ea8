// Adapter for okhttp3.logging.HttpLoggingInterceptor under its short name cd.c_2 (c = level).
package cd

class c_2 : okhttp3.Interceptor {
    private val inner = okhttp3.logging.HttpLoggingInterceptor()
    @JvmField var c: okhttp3.logging.HttpLoggingInterceptor.Level = okhttp3.logging.HttpLoggingInterceptor.Level.NONE

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response = inner.apply { level = c }.intercept(chain)
}
