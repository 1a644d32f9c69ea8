/*
 * Packs many single-argument callbacks into one class: arity picks a branch in invoke, context
 * holds the value captured at creation, and t is the argument given at call time. Most branches
 * cast both values to the types they expect, so a mismatched pair throws ClassCastException. The
 * branches fall into groups: coroutine completion handlers that cancel, dispose or release;
 * builders filled from option objects, where the OkHttp branch reuses the engine branch; Compose
 * drawing, list and effect callbacks; and toString helpers that guard against self-reference.
 * Branches with nothing to return give Unit.
 */
package app.callbacks

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.snackbar.Snackbar
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import counselling.CounsellingLandingState
import counselling.CounsellingLandingViewModel
import counselling.ListItemContent
import app.auth.AuthViewModel
import app.auth.PasswordChanged
import app.events.ScreenEvent
import app.home.CategoriesViewModel
import app.home.CategoryActions
import app.home.RefreshEvent
import app.theme.ColorPalette
import app.ui.ListIterationLambda
import app.views.EmbeddedView
import backoff.BackoffBuilder
import backoff.BackoffBuilderImpl
import backoff.BackoffOptions
import backoff.DelayBuilder
import backoff.DelayBuilderImpl
import backoff.DelayConfig
import backoff.DelayOptions
import backoff.TokenBucketBuilder
import backoff.TokenBucketConfig
import backoff.TokenBucketOptions
import effects.DisposeActions
import errors.ClientException
import K0.M_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import okhttp.OkHttpConfig
import okhttp.OkHttpConfigBuilder
import retry.RetryConfigBuilder
import s0.P_2
import signing.Patterns2
import signing.SigningConfig
import strategy.RetryStrategyOptions
import java.io.IOException

/**
 * Arity is never checked, so any value without a numbered branch runs the else branch.
 */
class ContextBoundLambda(@JvmField val context: Any?, @JvmField val arity: Int) : (Any?) -> Any? {
    /**
     * Arity 29 matches no numbered branch, so invoke calls g.g_2.d as a no-argument function.
     */
    constructor() : this(g.g_2.d, 29)

    override operator fun invoke(t: Any?): Any? = when (arity) {
        0    -> {
            val cause = t as Throwable?
            val requestJob = context as Job
            // A null cause means normal completion, so the job is cancelled only on failure, with
            // the original throwable kept as the cause.
            if (cause != null) {
                requestJob.cancel(CancellationException(cause.message, cause))
            }
            Unit
        }
        1    -> {
            // The throwable is only type-checked, so disposal happens on both success and failure.
            t as Throwable?
            (context as DisposableHandle).dispose()
            Unit
        }
        2    -> {
            t as Throwable?
            (context as ConnectionReleaser).release()
            Unit
        }
        3    -> {
            val builder = t as EngineConfigBuilder
            val config = context as EngineConfig
            // Precondition: the builder must be both an EngineConfigBuilderImpl and an
            // OkHttpConfigBuilder, or these unconditional casts throw.
            val impl = builder as EngineConfigBuilderImpl
            impl.socketReadTimeout = config.socketReadTimeout
            impl.socketWriteTimeout = config.socketWriteTimeout
            impl.connectTimeout = config.connectTimeout
            impl.connectionAcquireTimeout = config.connectionAcquireTimeout
            impl.connectionIdleTimeout = config.connectionIdleTimeout
            impl.maxConcurrency = config.maxConcurrency
            impl.threadsPolicy = config.threadsPolicy
            impl.hostResolver = config.hostResolver
            impl.proxyPolicy = config.proxyPolicy
            (builder as OkHttpConfigBuilder).tlsContext = config.tlsContext
            Unit
        }
        4    -> {
            val layer = t as P_2
            val scale = context as State<*>
            // Both calls get the state's current value as a Float, so any Number works; an Int 2
            // becomes 2.0f.
            layer.i((scale.value as Number).toFloat())
            layer.j((scale.value as Number).toFloat())
            Unit
        }
        5    -> {
            val builder = t as EngineConfigBuilder
            val config = context as OkHttpConfig
            // shared engine settings first, then the OkHttp-only ones
            ContextBoundLambda(config, 3).invoke(builder)
            if (builder is OkHttpConfigBuilder) {
                // Builders of other engine types keep their per-host limit unchanged.
                builder.maxConcurrencyPerHost = config.maxConcurrencyPerHost
            }
            Unit
        }
        6    -> {
            // Returns the captured view itself; the Context is only type-checked, so every call
            // yields the same instance.
            t as Context
            context as EmbeddedView
        }
        7    -> {
            t as Context
            context as View
        }
        8    -> {
            val builder = t as RetryConfigBuilder
            val maxAttempts = context as Int?
            if (maxAttempts != null) {
                if (maxAttempts < 1) {
                    throw ClientException("max attempts was $maxAttempts, but should be at least 1")
                }
                builder.maxAttempts = maxAttempts
            }
            Unit
        }
        // Reads element i of the list's current value and formats it in base 16, e.g. 255 becomes
        // "ff"; an index out of range throws.
        9    -> (t as Int).let { i -> (context as ListIterationLambda).items.value.let { w -> w[i] }.toString(16) }
        10   -> {
            val builder = t as RetryConfigBuilder
            val options = context as RetryStrategyOptions
            // This branch has no type check, so the option configs must be DelayConfig and
            // TokenBucketConfig or the casts throw.
            builder.delayProvider.set(options.delayConfig as DelayConfig)
            builder.maxAttempts = options.maxAttempts
            builder.tokenBucket.set(options.tokenBucketConfig as TokenBucketConfig)
            Unit
        }
        11   -> {
            val builder = t as BackoffBuilder
            val options = context as BackoffOptions
            // Builders other than BackoffBuilderImpl are left unchanged, so the options are
            // silently dropped.
            if (builder is BackoffBuilderImpl) {
                builder.initialDelay = options.initialDelay
                builder.scaleFactor = options.scaleFactor
                builder.jitter = options.jitter
                builder.maxBackoff = options.maxBackoff
                builder.minBackoff = options.minBackoff
                builder.backoffCap = options.backoffCap
            }
            Unit
        }
        12   -> {
            val builder = t as DelayBuilder
            val options = context as DelayOptions
            // This branch copies no minBackoff or backoffCap, unlike the backoff branch above.
            if (builder is DelayBuilderImpl) {
                builder.initialDelay = options.initialDelay
                builder.scaleFactor = options.scaleFactor
                builder.jitter = options.jitter
                builder.maxBackoff = options.maxBackoff
            }
            Unit
        }
        13   -> {
            val builder = t as TokenBucketBuilder
            val options = context as TokenBucketOptions
            builder.circuitBreakerMode = options.circuitBreakerMode
            builder.initialTryCost = options.initialTryCost
            builder.initialTrySuccessIncrement = options.initialTrySuccessIncrement
            builder.maxCapacity = options.maxCapacity
            val refillUnitsPerSecond = options.refillUnitsPerSecond
            // a bucket that never refills is always in circuit-breaker mode
            if (refillUnitsPerSecond == 0) {
                builder.circuitBreakerMode = true
            }
            builder.refillUnitsPerSecond = refillUnitsPerSecond
            builder.retryCost = options.retryCost
            builder.timeoutRetryCost = options.timeoutRetryCost
            Unit
        }
        14   -> {
            t as DrawScope
            (context as M_2).b()
            Unit
        }
        15   -> {
            val event = t as ScreenEvent
            (context as vc.v_2).q(event)
            Unit
        }
        16   -> {
            var granted = 0
            // Counts the entries whose value is true; the message shows unless exactly two were
            // granted, so three grants would show it as well. A null WebView skips it.
            for (entry in (t as Map<*, *>).entries) {
                if (entry.value as Boolean) {
                    granted++
                }
            }
            if (granted != 2) {
                val a = context as android.webkit.WebView?
                a?.let { a_1 ->
                    Snackbar.make(
                        a_1,
                        "Please grant storage access permission to download file",
                        -1
                    ).show()
                }
            }
            Unit
        }
        // An element that is the collection itself prints as "(this Collection)", which keeps
        // toString from recursing forever.
        17   -> if (t === context as AbstractCollection<*>) "(this Collection)" else t.toString()
        // Key and value are each compared by identity with the map, so a map stored inside itself
        // prints "(this Map)"; key "a" with value 1 gives "a=1".
        18   -> (t as Map.Entry<*, *>).let { map ->
            buildString {
                (context as AbstractMap<*, *>).let { value ->
                    map.key.let { key ->
                        if (key === value) append("(this Map)") else append(
                            key
                        )
                    }; append('=')
                }
                map.value.let { value ->
                    if (value === context) append("(this Map)") else append(
                        value
                    )
                }
            }
        }
        // A header is signed only if its lowercased name is not in ignoredHeaders and the config
        // approves it; shouldSignHeader gets the original casing, and a non-String key throws.
        19   -> (t as Map.Entry<*, *>).let { map -> (map.key as String).let { key -> !(key.lowercase() in Patterns2.ignoredHeaders) && (context as SigningConfig).shouldSignHeader(key) } }
        20   -> {
            t as IOException
            (context as k6.f_2).n = true
            Unit
        }
        21   -> { (context as AuthViewModel).onEvent(PasswordChanged(t as String)); Unit }
        22   -> {
            val builder = t as K4.d_2
            val provider = context as m4.c_2
            // Copies two fields from the provider into the builder; branch 23 does the same from
            // another provider type, using different source fields.
            builder.e = provider.d
            builder.c = provider.f
            Unit
        }
        23   -> {
            val builder = t as K4.d_2
            val provider = context as m4.H_2
            builder.e = provider.f
            builder.c = provider.g
            Unit
        }
        24   -> {
            t as DisposableEffectScope
            // Builds a new DisposeActions around the captured player each time the effect runs;
            // the scope is only type-checked.
            DisposeActions(context as ExoPlayer, 12)
        }
        25   -> {
            val scope = t as LazyListScope
            val detail = ((context as CounsellingLandingViewModel).state.uiState.value as CounsellingLandingState).counsellingDetail
            // A missing detail becomes an empty list, so the scope gets no items instead of
            // failing.
            val partnerLogo = detail?.partnerLogo ?: emptyList()
            scope.items(partnerLogo) { logo -> ListItemContent(logo) }
            Unit
        }
        // Only true starts a refresh; false does nothing.
        26   -> if (t as Boolean) { (context as CategoriesViewModel).handleEvent(RefreshEvent.Event); Unit } else { Unit }
        27   -> {
            val drawScope = t as DrawScope
            val course = context as HomeScreenResponse.EarlyAndExecutiveEducationCourse
            // Status counts only when admissionsClosed is true; null or false gives
            // colorPrimaryContainer. With "Admission Closed", a closed course draws colorError and
            // an open one draws colorPrimaryContainer.
            val color = if (course.admissionsClosed == true) {
                when (course.courseStatus) {
                    "To Be Announced" -> ColorPalette.colorSurfaceVariant
                    "Admission_Closed", "Admission Closed" -> ColorPalette.colorError
                    else -> ColorPalette.colorPrimaryContainer
                }
            } else {
                ColorPalette.colorPrimaryContainer
            }
            // The radius is 3 dp in pixels for the current density, and the circle is centred on
            // the draw scope.
            with(drawScope) { drawCircle(color = color, radius = 3.dp.toPx()) }
            Unit
        }
        // The Boolean is ignored: onResult always gets true.
        28   -> { t as Boolean; (context as CategoryActions).onResult.invoke(true); Unit }
        else -> (context as () -> Any?)()
    }
}
