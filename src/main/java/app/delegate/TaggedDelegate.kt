/*
 * Adapts one wrapped object to several callback, cache, logging-context and source interfaces.
 * Each method casts delegate to the type it needs, so only the methods that match the object
 * chosen at construction can run without a ClassCastException. The tag constructor builds that
 * object itself, such as a loaded key store, a set or the shared PhoneNumbers instance, while the
 * other constructors take it from the caller. Context-map methods keep a per-thread map inside the
 * thread-local delegate, and the Retrofit callbacks resume a suspended continuation with either
 * the body or an error.
 */
package app.delegate

import android.graphics.Bitmap

import com.google.android.gms.tasks.OnSuccessListener

import common.CommonUtils

import core.RegionMetadataSource

import app.content.remote.FeedbackRepository

import kotlinx.coroutines.CancellableContinuation


import androidx.collection.MutableIntSet

import flowbuilders.SuspendFlow

import okhttp3.ResponseBody

import java.io.IOException
import java.lang.reflect.Field
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap

import logcontext.ContextMapAdapter

import memorycache.CacheKey
import memorycache.CachedValue
import memorycache.StrongCache
import memorycache.WeakCache

import metadatastore.MetadataCache

import phonemetadata.MetadataDependencies
import phonemetadata.fileNameProvider

import phonenumbers.PhoneNumbers

import reading.AsyncSource
import kotlin.coroutines.Continuation

import retrofit2.Converter
import retrofit2.Call
import retrofit2.Response
import retrofit2.HttpException
import retrofit2.Callback

import signing.DefaultSigningRules

import okio.Buffer
import okio.BufferedSource

import threadcontext.ContextMapThreadLocal

import app.enrollment.PhoneNumberValidationFlow

/**
 * Wraps a single delegate object; [tag] selects which of the implemented roles this instance plays.
 * The roles whose library pieces are not here yet are extensions in TaggedDelegateRest.kt.
 */
class TaggedDelegate(
    @JvmField var delegate: Any?,
    @JvmField val tag: Int
) : ContextMapAdapter,
    OnSuccessListener<Any?>,
    Callback<Any?>,
    Converter<Any?, Any>,
    AsyncSource,
    StrongCache {

    constructor(tag: Int) : this(null, tag) {
        // Any tag not listed below falls to the else branch, so an unknown tag still gets a
        // context-map thread local as its delegate.
        delegate = when (tag) {
            26 -> {
                try {
                    // Loading with a null parameter readies the platform key store, and its
                    // checked exceptions are rethrown unchecked so the constructor needs no throws
                    // clause.
                    KeyStore.getInstance("AndroidKeyStore").apply { load(null as KeyStore.LoadStoreParameter?) }
                } catch (e: GeneralSecurityException) {
                    throw IllegalStateException(e)
                } catch (e: IOException) {
                    throw IllegalStateException(e)
                }
            }
            29 -> HashSet<Any?>()
            22 -> MutableIntSet(6)
            24 -> null
            8 -> {
                // reading the static logger forces the class to initialise first
                PhoneNumbers.logger
                val lock = PhoneNumbers::class.java
                // The null check and the creation both run under the class lock, so a thread that
                // waited here sees the instance already set and reuses it; the inner synchronized
                // re-enters the same monitor, which the JVM allows.
                synchronized(lock) {
                    if (PhoneNumbers.instance == null) {
                        val dependencies = MetadataDependencies.instance
                        val metadataLoader = dependencies.metadataLoader
                        // This throws before anything is built and leaves the instance null, so a
                        // later construction with this tag tries again.
                        if (metadataLoader == null) {
                            throw IllegalArgumentException("metadataLoader could not be null.")
                        }
                        val fileNameProvider = dependencies.fileNameProvider
                        val metadataParser = dependencies.metadataParser
                        val metadataCache = MetadataCache()
                        val metadataBootstrap = com.google.firebase.messaging.o_2()
                        metadataBootstrap.d = metadataLoader
                        metadataBootstrap.e = metadataParser
                        metadataBootstrap.f = metadataCache
                        metadataBootstrap.g = ConcurrentHashMap<String, String>()
                        val metadataSource = RegionMetadataSource()
                        metadataSource.fileNameProvider = fileNameProvider
                        metadataSource.metadataBootstrap = metadataBootstrap
                        val regionMap = CommonUtils.createRegionMap()
                        val created = PhoneNumbers(metadataSource, regionMap)
                        synchronized(lock) {
                            PhoneNumbers.instance = created
                        }
                    }
                    PhoneNumbers.instance
                }
            }
            12 -> DefaultSigningRules.instance
            else -> {
                ThreadLocal<Any?>()
                ContextMapThreadLocal()
            }
        }
    }

    constructor(rateAppRepository: FeedbackRepository) : this(rateAppRepository as Any?, 6)

    constructor(field: Field) : this(field as Any?, 13) {
        // Access checks are turned off once here, so later reflective reads and writes through
        // this field also work on non-public members.
        field.isAccessible = true
    }

    override fun onSuccess(result: Any?) {
        (delegate as Function1<Any?, Unit>).invoke(result)
    }

    override fun getCopyOfContextMap(): Map<*, *>? {
        // Callers get a copy, so their edits never change this thread's map; the result is null
        // when nothing was put on this thread.
        val contextMap = ((delegate as ContextMapThreadLocal).get() as Map<*, *>?)
        return contextMap?.let { HashMap(it) }
    }

    override fun put(key: String, value: String) {
        val threadLocal = delegate as ContextMapThreadLocal
        var contextMap = threadLocal.get() as MutableMap<String, String>?
        if (contextMap == null) {
            contextMap = HashMap()
            threadLocal.set(contextMap)
        }
        contextMap[key] = value
    }

    fun setEnabledItem(position: Int, enabled: Boolean) {
        val flags = delegate as MutableIntSet
        if (enabled) {
            flags.add(position)
        } else {
            flags.remove(position)
        }
    }

    override fun clear() {
        val threadLocal = (delegate as ContextMapThreadLocal)
        val contextMap = threadLocal.get() as MutableMap<*, *>?
        if (contextMap != null) {
            contextMap.clear()
            threadLocal.remove()
        }
    }

    override fun setContextMap(map: Map<*, *>) {
        // The copy keeps later changes to the caller's map from leaking into this thread's
        // context.
        val hashMap = HashMap(map)
        (delegate as ContextMapThreadLocal).set(hashMap)
    }

    override fun convert(value: Any?): Any {
        // ofNullable turns a null conversion result into Optional.empty() rather than failing.
        return Optional.ofNullable((delegate as Converter<Any?, Any>).convert(value as ResponseBody?))
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // isSuccessful covers codes 200 to 299, so a 204 resumes with a null body and a 404
        // resumes with HttpException.
        val successful = response.raw().isSuccessful
        val continuation = delegate as CancellableContinuation<Any?>
        // Only a successful response resumes with the body, which may be null. Any other status
        // resumes with HttpException carrying the whole response.
        if (successful) {
            return continuation.resumeWith(Result.success(response.body()))
        }
        continuation.resumeWith(Result.failure(HttpException(response)))
    }

    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        (delegate as CancellableContinuation<Any?>).resumeWith(Result.failure(throwable))
    }

    override fun set(
        key: CacheKey,
        bitmap: Bitmap,
        extras: Map<*, *>
    ) {
        // The size is the bitmap's allocated bytes; for a fresh 100×100 ARGB_8888 bitmap that is
        // 100 × 100 × 4 = 40,000.
        val size = bitmap.allocationByteCount
        (delegate as WeakCache).set(key, bitmap, extras, size)
    }

    override fun get(key: CacheKey): CachedValue? {
        return null
    }

    override fun read(
        sink: Buffer,
        byteCount: Long,
        continuation: Continuation<Any?>
    ): Any {
        // The continuation goes unused, and the result is okio's byte count read, or -1 once the
        // source is at its end.
        return (delegate as BufferedSource).read(sink, byteCount)
    }

    override fun trimMemory(level: Int) {}

    override fun isExhausted(): Boolean {
        return (delegate as BufferedSource).exhausted()
    }

    companion object {
        @JvmStatic
        fun randomNonZeroInt(): Int {
            val random = SecureRandom()
            val bytes = ByteArray(4)
            var result = 0
            // A zero draw is rejected and drawn again, so the result always lies between 1 and
            // Int.MAX_VALUE.
            while (result == 0) {
                random.nextBytes(bytes)
                // Masking the first byte with 0x7f clears the sign bit, so the bytes FF 00 00 01
                // give 0x7F000001 = 2130706433 instead of a negative number.
                result = ((bytes[0].toInt() and 0x7f) shl 24) or
                        ((bytes[1].toInt() and 0xff) shl 16) or
                        ((bytes[2].toInt() and 0xff) shl 8) or
                        (bytes[3].toInt() and 0xff)
            }
            return result
        }
    }

    fun createPhoneRequest(
        countryCode: String,
        countryShortCode: String,
        phoneNumber: String
    ): SuspendFlow {
        // This instance is handed to the flow as its second argument, and no argument fills the
        // last slot.
        val validationFlow = PhoneNumberValidationFlow(
            phoneNumber,
            this,
            countryCode,
            countryShortCode,
            null
        )
        // The validation flow runs inside a SuspendFlow built with the value 4, and callers
        // receive that wrapper rather than the flow itself.
        return SuspendFlow(validationFlow, 4)
    }

    /** The same phone number check under the name the checkout calls it by. */
    fun phoneRequest(countryCode: String, countryShortCode: String, phoneNumber: String): SuspendFlow =
        createPhoneRequest(countryCode, countryShortCode, phoneNumber)

    /** The same check as the webinar registration form names it (country = dial code, cc = short code). */
    fun phoneOtpRequest(phone: String, country: String, cc: String): SuspendFlow =
        createPhoneRequest(country, cc, phone)
}
