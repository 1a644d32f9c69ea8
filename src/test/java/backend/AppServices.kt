package backend

import android.content.Context
import com.google.gson.GsonBuilder
import interceptor.CacheInterceptor
import interceptor.HeadersInterceptor
import network.auth.AuthInterceptor
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Cache

/**
 * Builds the app's API services the way ServiceProvider does (OkHttp client with the headers and
 * cache interceptors and AuthInterceptor, Retrofit with Gson), against the backend stand-in.
 */
object AppServices {
    fun <T> service(context: Context, type: Class<T>, baseUrl: String = "https://platform.example/"): T {
        StubBackend.start()
        val builder = Mc.M_2()
        builder.v = Oc.i_2.b(60L, TimeUnit.SECONDS)
        builder.u = Oc.i_2.b(60L, TimeUnit.SECONDS)
        builder.h = AuthInterceptor(context)
        builder.c.add(HeadersInterceptor(context))
        builder.d.add(CacheInterceptor())
        builder.l = Cache(context.cacheDir, 10L * 1024 * 1024)
        val retrofit = f4.g_2(15)
        retrofit.d = builder.build()
        retrofit.f.add(GsonConverterFactory.create(GsonBuilder().create()))
        retrofit.a(baseUrl)
        return retrofit.b().create(type)
    }
}
