/*
 * Bundles many unrelated interface roles in one class. Each constructor stores one object in value
 * and records a kind number, and each method casts value to the type it needs and delegates to it.
 * Methods never check kind, so calling a method that belongs to another role fails with a
 * ClassCastException. Some roles build their own value: a JSON option set, a Parcel decoded from
 * Base64, or a view controller holder chosen by SDK level. Others adapt outside objects: a proxy
 * resolver backs a Basic proxy authenticator, a pager controller backs a scroll target, and a
 * media codec backs a buffer queue.
 */
package app.wrapper

import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.o_2
import java.io.Serializable
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONException
import org.json.JSONObject
import anim.AnimationFactory
import anim.DecaySpec
import auth.AuthScheme
import auth.AuthSchemeResolver
import authsetup.AnonymousAuth
import authsetup.Registrar
import authtext.SchemeIdText
import bytes.Bytes
import capabilities.Capabilities
import codec.BufferQueue
import collections.CollectionHelpers
import compat.CompatHolder
import components.ComponentContainer
import components.ComponentFactory
import config.ClientConfig
import connector.EventConnectorImpl
import convert.Converters
import crash.CrashController
import crypto.CryptoBufferInfo
import decoder.DecoderFactory
import encoding.Encodable
import encoding.EncodableFactory
import encoding.Encoder
import events.EventReceiver
import foundation.HintCallback
import foundation.LayoutAxis
import foundation.ScrollingScope
import http.AuthChallenge
import http.HeaderList
import http.HttpResponse
import http.HttpRoute
import http.ProxyAuthenticator
import http.RequestUrl
import lazyscroll.ScrollTarget
import lists.Lists
import measure.Sizes
import mime.MediaFormatInfo
import mime.MimeChecks
import mutation.MutationPriority
import net.Scheme
import pager.PageInfo
import pager.PagerController
import pager.PagerLayout
import paging.AccessHint
import paging.FetcherSnapshot
import paging.HintReceiver
import paging.LoadParams
import paging.PageAwaitBlock
import paging.PagingHint
import paging.ScopeAbort
import paging.StateHolder
import app.platform.Platform
import profileinstall.InstallCallback
import proxy.HttpProxyChoice
import proxy.ProxyResolver
import proxy.SizedBuffer
import reflect.InstanceAllocator
import reflect.InstanceFactory
import reflection.FunctionRef
import request.HttpRequest
import scope.Scopes
import settings.AppSettings
import shapes.OutlineShape
import shapes.PathShapeOutline
import shapes.ShapeOutline
import shapes.ShapePath
import snapping.FlingApproach
import snapping.ProgressCallback
import snapping.SnapAnimations
import startup.StartupTask
import unit.Direction
import unit.ScreenDensity
import unit.TextUnits
import unit.UnitType
import url.DecodedForm
import url.EncodedForm
import url.EncodingSet
import url.QueryBuilder
import url.Url
import url.UserInfo
import viewcompat.ContentInfoImpl
import viewcompat.ControllerHolder

// One holder for many roles: kind tells which role is in use, value holds the wrapped object.
class TypedWrapper : FlingApproach,
    HintReceiver,
    AuthSchemeResolver,
    DecoderFactory,
    ProxyAuthenticator,
    BufferQueue,
    ComponentFactory,
    ScrollTarget,
    InstallCallback,
    EventReceiver,
    OutlineShape,
    ContentInfoImpl,
    SuccessContinuation<AppSettings?, Void>,
    InstanceFactory {
    /**
     * Holds the wrapped object for the current role; every method casts it to its own type before
     * use.
     */
    var value: Any? = null
    /**
     * Role tag fixed at construction; among the members shown only toString reads it, and it gives
     * special text for 25.
     */
    val kind: Int

    /**
     * Sets only the kind; flag is ignored and value stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(obj: Any?, kind: Int) {
        this.value = obj
        this.kind = kind
    }

    /**
     * Builds a fresh value from the kind alone: 9 gives a sized buffer of 4, 13 a JSON option set,
     * 17 a copy-on-write list whose iterators see a snapshot, and any other kind an empty HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> this.value = SizedBuffer(4)
            13 -> {
                val json = JSONObject()
                this.value = json
                // value must already hold the JSONObject here, since putOption casts value to
                // JSONObject on every call.
                putOption(0, "autoplay")
                putOption(0, "mute")
                putOption(0, "controls")
                putOption(1, "enablejsapi")
                putOption(0, "fs")
                // A JSONException from this put is rethrown unchecked with the key and value in
                // its message, matching putOption.
                try {
                    json.put("origin", "https://www.youtube.com")
                } catch (e: JSONException) {
                    throw RuntimeException("Illegal JSON value origin: https://www.youtube.com")
                }
                putOption(0, "rel")
                putOption(3, "iv_load_policy")
                putOption(0, "cc_load_policy")
            }
            17 -> this.value = CopyOnWriteArrayList<Any?>()
            else -> this.value = HashSet<Any?>()
        }
    }

    /**
     * Kind 7; the StateHolder receives this wrapper along with the flag.
     */
    constructor(flag: Boolean) {
        this.kind = 7
        this.value = StateHolder(this, flag)
    }

    constructor(view: View) {
        // From SDK 30 a ControllerHolder is used and the view is also stored on it; below that a
        // compat holder takes the view.
        if (Build.VERSION.SDK_INT >= 30) {
            this.value = ControllerHolder(view, 26)
            (this.value as ControllerHolder).view = view
        } else {
            this.value = CompatHolder(view, 26)
        }
        this.kind = 26
    }

    /**
     * Wraps an existing insets controller directly, with no view, under the same kind 26 as the
     * view constructor.
     */
    constructor(windowInsetsController: WindowInsetsController) {
        this.value = ControllerHolder(null, 26)
        (this.value as ControllerHolder).controller = windowInsetsController
        this.kind = 26
    }

    constructor(contentInfo: ContentInfo) {
        this.value = contentInfo
        this.kind = 25
    }

    constructor(snapshot: FetcherSnapshot) {
        this.value = snapshot
        this.kind = 6
    }

    /**
     * start, shutdown, flush and checkErrors do nothing, whatever the kind.
     */
    override fun start() {
    }

    override fun shutdown() {
    }

    override fun flush() {
    }

    override fun checkErrors() {
    }

    /**
     * Restores a Parcel from Base64 text with default flags. Rewinding to position 0 makes later
     * reads, such as readLongValue, start at the first marshalled byte.
     */
    constructor(str: String) {
        this.value = Parcel.obtain().also {
            val decode = Base64.decode(str, 0)
            it.unmarshall(decode, 0, decode.size)
            it.setDataPosition(0)
        }
        this.kind = 21
    }

    /**
     * Forwards the restored bundle as an event with origin clx and name _ae.
     */
    override fun onRestoreState(bundle: Bundle) {
        (this.value as EventConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    /**
     * getOffset and getCount read the pager's current position: its offset and its current index.
     */
    override fun getOffset(): Int = (this.value as PagerController).position.offsetState.readInt()

    override fun getCount(): Int = (this.value as PagerController).position.currentIndex()

    /**
     * Kind 25 returns the stored ContentInfo; getSource2, getClip2 and getFlags2 read its fields.
     */
    override fun getContentInfo(): ContentInfo? = this.value as ContentInfo?

    override fun createSession(
        handle: Long,
        mediaController2ImplBase: Direction,
        resolver: ScreenDensity
    ): ShapeOutline = PathShapeOutline(this.value as ShapePath)

    override fun getSource2() = (this.value as ContentInfo).source

    override fun getClip2() = (this.value as ContentInfo).clip

    override fun getFlags2() = (this.value as ContentInfo).flags

    constructor(selector: ProxyResolver) {
        this.value = selector
        this.kind = 10
    }

    constructor(config: ClientConfig) {
        this.value = config
        this.kind = 8
    }

    /**
     * Adds Basic proxy credentials in answer to a challenge. A request that already carries
     * Proxy-Authorization gets null, which ends the attempt instead of resending the same header.
     */
    override fun authenticate(x: HttpRoute, u: HttpResponse): HttpRequest? {
        val request = u.request
        val headers = request.headers as HeaderList
        if (headers.get("Proxy-Authorization") != null) {
            return null
        }
        val defaultScheme = Scheme.DEFAULT
        val list = ArrayList<Any?>()
        val decodedForm = DecodedForm.INSTANCE
        val encoder = Encoder.DEFAULT
        // Registers the decoded and encoded text forms, so that the rebuilt URL's encoding set can
        // turn either one into an Encodable.
        Lists.addMapping(
            list,
            decodedForm,
            FunctionRef(
                1, encoder, EncodableFactory::class.java, "encodableFromDecoded",
                "encodableFromDecoded(Ljava/lang/String;)Laws/smithy/kotlin/runtime/text/encoding/Encodable;", 0, 13
            )
        )
        Lists.addMapping(
            list,
            EncodedForm.INSTANCE,
            FunctionRef(
                1, encoder, EncodableFactory::class.java, "encodableFromEncoded",
                "encodableFromEncoded(Ljava/lang/String;)Laws/smithy/kotlin/runtime/text/encoding/Encodable;", 0, 14
            )
        )
        // Rebuilds the request URL from scheme, host and port only. It has empty user info and an
        // empty query, and it is used as the key for the proxy lookup.
        val queryBuilder = QueryBuilder()
        val empty = Encodable.EMPTY
        val requestUrl = request.url as RequestUrl
        val schemeName = requestUrl.scheme
        val port = requestUrl.port
        val scheme = Scheme(schemeName, port)
        val host = Converters.parseHost(requestUrl.host)
        val encodings = EncodingSet(CollectionHelpers.copyToList(list), false)
        val params = queryBuilder.build()
        val userInfo = UserInfo(empty, empty)
        val url = Url(scheme, host, port, encodings, params, userInfo, null)
        // Credentials come only from an HttpProxyChoice's URL user info; any other choice returns
        // null.
        val choice = (this.value as ProxyResolver).select(url)
        val credentials: UserInfo? = if (choice is HttpProxyChoice) choice.url.userInfo else null
        if (credentials == null) {
            return null
        }
        // The first challenge whose scheme is okhttp-preemptive in any case, or exactly Basic,
        // gets a header holding the Base64 of user name and password joined by a colon. Other
        // schemes are skipped, and with no match the result is null.
        for (authScheme in u.challenges() as List<AuthChallenge>) {
            if (authScheme.scheme.lowercase() != "okhttp-preemptive" && authScheme.scheme != "Basic") {
                continue
            }
            val httpOne = request.newBuilder()
            val userName = credentials.userName.decoded
            val password = credentials.password.decoded
            val charset = Charsets.e
            val python = "$userName:$password"
            val emptyBytes = Bytes.EMPTY
            val json = python.toByteArray(charset)
            val kotlin = Bytes(json).base64()
            httpOne.header("Proxy-Authorization", "Basic $kotlin")
            return HttpRequest(httpOne)
        }
        return null
    }

    /**
     * Reads one tag byte and, for tags 1 or 2, then a float, packing both into one long. Any other
     * tag returns TextUnits.UNSPECIFIED without reading the float, so the parcel advances by one
     * byte only.
     */
    fun readLongValue(): Long {
        val parcel = this.value as Parcel
        val readByte = parcel.readByte().toInt()
        val spanSizeInt = when (readByte) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        if (UnitType.same(spanSizeInt, 0L)) {
            val types = TextUnits.TYPES
            return TextUnits.UNSPECIFIED
        }
        return Sizes.pack(parcel.readFloat(), spanSizeInt)
    }

    /**
     * Hands the bundle straight to the wrapped MediaCodec.
     */
    override fun setParameters2(bundle: Bundle?) {
        (this.value as MediaCodec).setParameters(bundle)
    }

    /**
     * Queues an ordinary input buffer at offset 0. It forwards index b, size i, time j and flags
     * i2 in the order queueInputBuffer expects.
     */
    override fun queueInput(
        b: Int,
        i: Int,
        i2: Int,
        j: Long
    ) {
        (this.value as MediaCodec).queueInputBuffer(
            b.toInt(),
            0,
            i,
            j,
            i2
        )
    }

    override fun queueSecureInput(
        b: Int,
        cryptoInfo: CryptoBufferInfo,
        j: Long,
        i: Int
    ) {
        // Uses the platform CryptoInfo carried inside cryptoInfo; the offset is again 0 and i is
        // passed as the flags.
        val i2 = cryptoInfo.frameworkInfo
        (this.value as MediaCodec).queueSecureInputBuffer(b.toInt(), 0, i2, j, i)
    }

    /**
     * Starts the animation at value 0 with the given velocity and aims it at distance's magnitude
     * in velocity's direction. Example: distance -120 and velocity 500 give a target of 120.
     */
    override suspend fun animateFling(
        scope: ScrollingScope,
        distance: Float,
        velocity: Float,
        onProgress: ProgressCallback
    ): Any? {
        val f3 = 0.0f
        val animationState = AnimationFactory.stateOf(f3, velocity, 28)
        val abs: Float = Math.abs(distance)
        return SnapAnimations.animate(
            scope,
            Math.signum(velocity) * abs,
            distance,
            animationState,
            this.value as DecaySpec,
            onProgress
        )
    }

    /**
     * Reports the page count of the pager's current layout.
     */
    override fun getEntryCount(): Int = (this.value as PagerController).currentLayout().pageCount

    /**
     * Returns the main-axis offset of page i in the current layout, or 0 when no page is visible.
     */
    override fun getLinePosition(i: Int): Float {
        return (this.value as PagerController).let {
            val layout = it.currentLayout()
            return if (layout.visiblePages.isNotEmpty()) {
                val arrayList = layout.visiblePages
                val match = arrayList.firstOrNull { t -> (t as PageInfo).index == i } as PageInfo?

                val orientation = layout.orientation
                // A page's offset packs two ints into a long: the lower 32 bits are used for a
                // vertical axis and the upper 32 bits for any other axis.
                if (match != null) {
                    (if (orientation == LayoutAxis.Vertical) {
                        match.offset and 0xFFFFFFFFL // lower half: vertical offset
                    } else {
                        match.offset shr 32
                    }).toInt().toFloat()
                } else {
                    // For a page not in view, the offset is estimated from the mean visible page
                    // size plus spacing. Example: visible sizes 100 and 200 with spacing 10 give a
                    // step of 160. The step is multiplied by the difference of i and the current
                    // index, each divided by the item count in integer math, and the current
                    // offset is subtracted.
                    var size = 0
                    for (i2 in arrayList.indices) {
                        val t = arrayList[i2] as PageInfo
                        size += (if (orientation == LayoutAxis.Vertical) {
                            t.size and 0xFFFFFFFFL // lower half: height
                        } else {
                            t.size shr 32
                        }).toInt()
                    }
                    // The item count comes from the pager layout snapshot, not from the visible
                    // pages.
                    val itemCount = (it.layoutState.value as PagerLayout).snapshot.items.size
                    (size / arrayList.size + layout.spacing).toFloat() * (i / itemCount - getCount() / itemCount) - getOffset()
                }
            } else {
                0.0f
            }
        }
    }

    /**
     * Moves the pager straight to page i with offset i2, without animation.
     */
    override fun setToOffset(i: Int, i2: Int) {
        (this.value as PagerController).jumpTo(i, i2)
    }

    /**
     * Index of the page that elementOrNull picks from the visible pages, or 0 when it yields null.
     */
    override fun getLeadingOffset(): Int =
        (CollectionHelpers.elementOrNull((this.value as PagerController).currentLayout().visiblePages) as PageInfo?)
            ?.index ?: 0

    /**
     * Passes the hint on in two ways: as an AccessHint when it is one (otherwise null), and always
     * inside a HintCallback.
     */
    override fun submitResult(hint: PagingHint) {
        (this.value as FetcherSnapshot).let {
            val accessHint = if (hint is AccessHint) hint else null
            val callback = HintCallback(hint, 1)
            (it.hintHandler.delegate as o_2).k(accessHint, callback)
        }
    }

    /**
     * Runs once settings have loaded. Null settings log a warning and skip sending. Otherwise the
     * controller is marked ready, cached reports are sent on the primary worker, and reportsSent
     * is completed. Both paths return an already finished task with a null result.
     */
    override fun then(o: AppSettings?): Task<Void> {
        val task: Task<Void>
        if (o == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            task = Tasks.forResult(null)
        } else {
            val startupTask = this.value as StartupTask
            CrashController.markReady(startupTask.controller as CrashController)
            val controller = startupTask.controller as CrashController
            controller.reportSender.send(controller.workers.primary, null)
            controller.reportsSent.trySetResult(null)
            task = Tasks.forResult(null)
        }
        return task
    }

    /**
     * Turns each registrar's components into one list entry in array order; an empty array gives
     * an empty list.
     */
    override fun toList(container: ComponentContainer): Any {
        val registrars = this.value as Array<Registrar>
        val arrayList = ArrayList<Any?>(registrars.size)
        for (e in registrars) {
            arrayList.add(Converters.wrap(e.components()))
        }
        return arrayList
    }

    /**
     * Creates an instance of the stored Class through the default allocator. Any failure is
     * wrapped in a RuntimeException that keeps the cause.
     */
    override fun construct(): Any? {
        val type = this.value as Class<*>
        try {
            return InstanceAllocator.DEFAULT.allocate(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type +
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    /**
     * Runs the block as a scroll on the pager at default mutation priority.
     */
    suspend fun runInContext(function: suspend ScrollingScope.() -> Unit) {
        (this.value as PagerController).scroll(MutationPriority.Default, function)
    }

    /**
     * Rates image support by MIME type, and null or non-image types give create(0, 0, 0, 0). AVIF
     * needs SDK 34 and HEIC or HEIF need SDK 26 to get 4, otherwise 1. JPEG, WebP, BMP and PNG
     * always get 4, and other image types get 1.
     */
    fun queueImageSupport(q: MediaFormatInfo): Int {
        val mimeType = q.mimeType
        return if (mimeType != null && MimeChecks.isImage(mimeType)) {
            val sdkLevel = Platform.SDK_INT
            when (mimeType) {
                "image/avif" -> if (sdkLevel >= 34) Capabilities.create(4, 0, 0, 0) else Capabilities.create(1, 0, 0, 0)
                "image/heic", "image/heif" ->
                    if (sdkLevel >= 26) Capabilities.create(4, 0, 0, 0) else Capabilities.create(1, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> Capabilities.create(4, 0, 0, 0)
                else -> Capabilities.create(1, 0, 0, 0)
            }
        } else {
            Capabilities.create(0, 0, 0, 0)
        }
    }

    /**
     * Maps a result code to its name for logging; 9 and any unknown code give an empty string.
     */
    override fun onInstallResult(resultCode: Int, resultMessage: Serializable?) {
        val str = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6 to 8 log as errors with resultMessage cast to Throwable, so it must be null or a
        // Throwable; other codes log at debug level. The code reaches the receiver in every case.
        when (resultCode) {
            6, 7, 8 -> Log.e(
                "ProfileInstaller",
                str,
                resultMessage as Throwable?
            )
            else -> Log.d("ProfileInstaller", str)
        }
        (this.value as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Only kind 25 has its own text, which names the wrapped ContentInfo.
     */
    override fun toString(): String {
        return when (this.kind) {
            25 -> "ContentInfoCompat{${this.value as ContentInfo}}"
            else -> super.toString()
        }
    }

    /**
     * Maps a scheme id to a scheme: sigv4 comes from the client config and noAuth is anonymous.
     * Any other id throws with the id rendered in the message.
     */
    override fun resolveAuthScheme(schemeId: String): AuthScheme = when (schemeId) {
        "aws.auth#sigv4" -> (this.value as ClientConfig).sigV4Scheme
        "smithy.api#noAuth" -> AnonymousAuth.SCHEME
        else -> throw IllegalStateException("auth scheme ${SchemeIdText.render(schemeId)} not configured for client")
    }

    /**
     * Writes one integer option into the JSONObject value; a JSONException becomes a
     * RuntimeException naming the key and value.
     */
    fun putOption(value: Int, key: String) {
        try {
            (this.value as JSONObject).put(key, value)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $key: $value")
        }
    }

    /**
     * Runs the page wait in its own scope. A ScopeAbort owned by this wrapper ends the wait
     * without error, while aborts from other owners propagate.
     */
    suspend fun awaitPage(i: Int, params: LoadParams) {
        try {
            Scopes.runScoped(PageAwaitBlock(this, i, params, null))
        } catch (e: ScopeAbort) {
            // only aborts raised for this holder end the wait quietly
            if (e.owner !== this) {
                throw e
            }
        }
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: TypedWrapper? = null
    }
}
