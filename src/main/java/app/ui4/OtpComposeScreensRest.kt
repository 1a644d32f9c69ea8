/*
 * Gathers unrelated helpers as extensions on OtpComposeScreens.Companion, so callers still write
 * OtpComposeScreens.X. They cover an abstract builder, a one-time notification setup, an IPv4
 * parser, a cached JSON read, an instruments request, bit and pager helpers, several composables,
 * a drawer that reuses one bitmap, and binary searches over line metrics. The composables share
 * one shape: fold the caller's changed flags into a dirty mask, call S() when every checked slot
 * holds 2 and D() is true, otherwise reuse or rebuild stored values, then attach a restart lambda.
 * SelectionHandle draws through HandlePopup, and forEachLineInRange starts from findLineForOffset.
 */
@file:JvmName("OtpComposeScreensRest")

package app.ui4

import Ab.A0_2
import Ab.C0_2
import Ab.D1_2
import app.ui.DispatchLambda
import Ab.Q1_2
import Ab.NavigateBackAction
import app.ui.ActionRunner
import D.D0_2
import D.s_2
import app.ui.ActionLambda2
import G.r0_2
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.LocalViewConfiguration
import R6.A_2
import R6.w_2
import T0.L_2
import Ua.a0_2
import Ua.b0_2
import Ua.f0_2
import W.W3_2
import W.f2_2
import W.l2_2
import W.n3_2
import W.v3_2
import Z.K_2
import Z.q_2
import Z.y_2
import app.webview.G_2
import app.webview.H_2
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.TimerState
import f6.u_2
import app.delegate2.M_2
import j1.z_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import app.common.IndexedSemanticsLambda
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import l0.n_2
import app.auth.ResetPasswordViewModel
import app.auth.ResetInputCallback
import app.auth.c1_2
import app.auth.CodeRowWidthCallback
import app.auth.OtpVerificationScreenRestart
import app.auth.OtpErrorSnackbarEffect
import app.auth.PasswordChangedEvent
import app.auth.OTPVerificationUiState
import app.auth.StatusBarEffect2
import app.auth.UsernameChangedWithDetails
import app.ui2.CountryData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import s0.N_2
import s0.v_2
import v3.r_2
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import y.t_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// Pieces R8 merged into OtpComposeScreens that need other parts' screens, R8-renamed app.auth
// classes that exist under no name, or unserved library internals (an encoder builder, Firebase
// Messaging's proxy notification, the Facebook SDK's instrument events, Compose text and layout
// internals): the builder role as its own base class, the companion's members as extensions of
// OtpComposeScreens.Companion, so callers keep writing OtpComposeScreens.X.

abstract class OtpComposeScreensBuilder : g6.a_2 {

    /**
     * Subclasses turn the finished inner result into the q5.l_2 that build returns.
     */
    abstract fun wrap(built: q5.n_2): q5.l_2

    override fun build(): Any {
        // build asks innerBuilder() for a builder, builds it and casts the result to q5.n_2 (a
        // ClassCastException if it is anything else) before passing it to wrap, so subclasses must
        // supply both abstract members.
        return wrap(innerBuilder().build() as q5.n_2)
    }

    abstract fun innerBuilder(): q5.m_2
}

        fun OtpComposeScreens.Companion.initializeProxyNotification(context: Context) {
            // A true "proxy_notification_initialized" flag ends the call at once; nothing in this
            // method sets that flag.
            if (z8.b_2.n(context).getBoolean("proxy_notification_initialized", false)) {
                return
            }
            // Delegation defaults to true whenever the package manager, the application info or
            // the meta-data key is missing, and when NameNotFoundException is thrown; only an
            // explicit meta-data boolean can make it false.
            var delegationEnabled: Boolean
            try {
                val applicationContext = context.applicationContext
                val packageManager = applicationContext.packageManager
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(applicationContext.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        delegationEnabled =
                            if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                            } else {
                                true
                            }
                    } else {
                        delegationEnabled = true
                    }
                } else {
                    delegationEnabled = true
                }
            } catch (ignored: PackageManager.NameNotFoundException) {
                delegationEnabled = true
            }
            // Before Android Q no work is done; from Q on, X3.e_2 is built with the context, the
            // delegation flag and a completion source, and run() executes on the calling thread.
            if (!PlatformVersion.isAtLeastQ()) {
                Tasks.forResult<Void?>(null)
            } else {
                val source = TaskCompletionSource<Void>()
                X3.e_2(context, delegationEnabled, source).run()
                source.task
            }
        }

        fun OtpComposeScreens.Companion.isDirectionConsistent(state: PagerState): Boolean {
            val reversed = state.k().h
            // True when the main-axis value is positive and h is true, or when it is zero or
            // negative and h is false; e.g. -3f with h false gives true, 0f with h true gives
            // false.
            return getMainAxisLength(state) > 0.0f && reversed || !(getMainAxisLength(state) > 0.0f) && !reversed
        }

        // Parses a dotted IPv4 address into its four bytes, or null when it is not one.
        fun String.createModel(): M5.h_2? {
            val parts = split('.')
            // Exactly four dot-separated parts are needed, so "1.2.3" and "1.2.3.4.5" give null.
            if (parts.size == 4) {
                // A part that fails toIntOrNull counts as -1 and is rejected like 256, so "1..2.3"
                // and "a.0.0.1" give null.
                if (parts.any { part -> (part.toIntOrNull() ?: -1) !in 0..255 }) {
                    return null
                }
                // Values above 127 keep their bit pattern as a signed byte, e.g. 200 is stored as
                // -56.
                val bytes = parts.map { part -> part.toUByte().toByte() }
                return M5.h_2(bytes.toByteArray())
            }
            return null
        }

        fun OtpComposeScreens.Companion.readCachedJson(key: String): JSONObject? {
            // Without a cache directory nothing is read and null is returned.
            val cacheDir = getInstrumentCacheDir() ?: return null
            val file = File(cacheDir, key)

            return try {
                val json = M_2.M(FileInputStream(file))
                JSONObject(json)
            } catch (ignored: Exception) {
                deleteCachedFile(key)
                null
            }
        }

        fun OtpComposeScreens.Companion.sendInstrumentEvents(
            key: String,
            results: JSONArray,
            requestCallback: A_2,
        ) {
            // An empty results array sends nothing.
            if (results.length() == 0) {
                return
            }

            val params = JSONObject()
            try {
                // The results are stored as their JSON text under key, not as a nested array.
                params.put(key, results.toString())

                // Each entry from M_2.o() is copied in after the results, so a common entry with
                // the same name as key overwrites them.
                val commonParams = M_2.o()
                if (commonParams != null) {
                    val keys = commonParams.keys()
                    while (keys.hasNext()) {
                        val paramKey = keys.next()
                        params.put(paramKey, commonParams.get(paramKey))
                    }
                }
            } catch (ignored: JSONException) {
                // A JSONException while building the parameters drops the whole send without
                // calling requestCallback.
                return
            }

            // The request targets "<w_2.b()>/instruments" with the collected params and
            // requestCallback, and d() is then called on the returned object.
            val sentRequest = u9.b_2.C(
                null,
                String.format("%s/instruments", w_2.b()),
                params,
                requestCallback,
            )

            sentRequest.d()
        }

        fun OtpComposeScreens.Companion.reverseLongHalves(l: Long): Long {
            // The upper 32 bits become high, and masking with 4294967295L keeps the lower 32 bits
            // as low; e.g. 0x0000000500000003 gives high 5 and low 3, which go to U6.e_2.d in that
            // order.
            val high = (l shr 32).toInt()
            val low = (l and 4294967295L).toInt()
            return U6.e_2.d(high, low)
        }

        fun OtpComposeScreens.Companion.createImagePainter(image: s0.g_2, filterQuality: Int): x0.a_2 {
            val bitmap = image.a
            // The bitmap's width and height are packed into one value and given to the painter as
            // its size.
            val bitmapSize = packIntPair(bitmap.width, bitmap.height)
            val painter = x0.a_2(image, 0L, bitmapSize)
            // filterQuality is set on the painter's l field after construction, not through the
            // constructor.
            painter.l = filterQuality
            return painter
        }

        fun OtpComposeScreens.Companion.HandlePopup(
            handleState: R.l_2,
            alignment: l0.d_2,
            content: h0.b_2,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.a0(476043083)
            // Each parameter has a three-bit slot (handleState at 0xe, alignment at 0x70, content
            // at 0x180). A slot the caller left at zero becomes 4 when the check returns true and
            // 2 otherwise. For handleState, caller bit 8 chooses i over g.
            var dirty = if ((changed and 6) == 0) {
                val handleChanged =
                    if ((changed and 8) == 0) composerImpl.g(handleState) else composerImpl.i(handleState)
                (if (handleChanged) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
            }
            // 0x93 picks bit 0 and the low bit of each slot; 146 means every slot holds 2 and bit
            // 0 is clear, and only then, with D() true, is S() called and the popup left unbuilt.
            if ((dirty and 0x93) == 146 && composerImpl.D()) {
                composerImpl.S()
            } else {
                // The position provider is rebuilt when the alignment slot is 32, when the
                // handleState slot is 4, or when bit 8 is set and g(handleState) is true;
                // otherwise the stored one is reused unless none exists yet.
                val invalid = ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composerImpl.g(handleState))
                var positionProvider = composerImpl.N()
                if (invalid || positionProvider === Composer.Empty) {
                    positionProvider = R.k(alignment, handleState)
                    composerImpl.i0(positionProvider)
                }
                // The content slot is shifted three places and masked into 0x1c00, with 0x180
                // added; e.g. a content slot of 256 becomes 0x800 in the flags passed on.
                j1.j_2.a(
                    positionProvider as R.k,
                    null,
                    z_2(false, true, true, j1.A_2.Inherit, true, false),
                    content,
                    composerImpl,
                    ((dirty shl 3) and 0x1c00) or 0x180,
                    2,
                )
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                // The restart receives the caller's changed, not the computed dirty mask.
                restartScope.d = r0_2(handleState, alignment, content, changed, 7)
            }
        }

        fun OtpComposeScreens.Companion.SelectionHandle(
            handleState: R.l_2,
            isStartHandle: Boolean,
            layoutDirection: ResolvedTextDirection,
            handlesCrossed: Boolean,
            offset: Long,
            modifier: Modifier,
            composer: Composer?,
            changed: Int,
        ) {
            var handleOffset = offset
            val composerImpl = composer as q_2
            composerImpl.a0(-843755800)
            // Six three-bit slots follow in order of the parameters; the offset slot is never
            // checked and is set to 0x2000 unless the caller filled it.
            var dirty = if ((changed and 6) == 0) {
                val handleChanged =
                    if ((changed and 8) == 0) composerImpl.g(handleState) else composerImpl.i(handleState)
                (if (handleChanged) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(layoutDirection)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(handlesCrossed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 131072 else 65536)
            }
            // 0x12493 picks bit 0 and each slot's low bit, and 74898 requires all six slots to
            // hold 2 with bit 0 clear.
            if ((0x12493 and dirty) == 74898 && composerImpl.D()) {
                composerImpl.S()
            } else {
                composerImpl.U()
                val stableDirty: Int
                // Only when bit 1 of changed is set and B() is false does the passed offset
                // survive. In every other case handleOffset is replaced by the fixed constant
                // below, and the offset slot is cleared from stableDirty in both branches.
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.S()
                    stableDirty = dirty and 0xe000.inv()
                } else {
                    stableDirty = dirty and 0xe000.inv()
                    handleOffset = 9205357640488583168L
                }
                composerImpl.r()
                val isLeft: Boolean
                // For the start handle isLeft is true for Ltr without crossing or Rtl with
                // crossing. For the end handle it is true for Ltr with crossing or Rtl without, so
                // the two handles always take opposite sides.
                if (isStartHandle) {
                    isLeft = !((layoutDirection != ResolvedTextDirection.Ltr || handlesCrossed) &&
                        (layoutDirection != ResolvedTextDirection.Rtl || !handlesCrossed))
                } else {
                    isLeft = !(layoutDirection == ResolvedTextDirection.Ltr && !handlesCrossed ||
                        layoutDirection == ResolvedTextDirection.Rtl && handlesCrossed)
                }
                // A handle on the left gets l0.a_2.b and one on the right gets l0.a_2.a.
                val alignment = if (isLeft) l0.a_2.b else l0.a_2.a
                val handleDirty = stableDirty and 0xe
                // The semantics block is rebuilt when the isStartHandle slot is 32, the
                // handleState slot is 4, bit 8 is set and i(handleState) is true, or h(isLeft) is
                // true.
                val invalid = ((stableDirty and 0x70) == 32) or
                    (handleDirty == 4 || (stableDirty and 8) != 0 && composerImpl.i(handleState)) or
                    composerImpl.h(isLeft)
                var semanticsBlock = composerImpl.N()
                if (invalid || semanticsBlock === Composer.Empty) {
                    semanticsBlock = R.e_2(handleState, isStartHandle, isLeft)
                    composerImpl.i0(semanticsBlock)
                }
                val handleModifier = R0.l_2.a(modifier, false, semanticsBlock as Function1<Any?, Unit>)
                // The current ViewConfiguration is read here and passed into the popup content.
                val viewConfiguration = composerImpl.l(LocalViewConfiguration) as ViewConfiguration
                // handleDirty or 0x180 fills the content slot so HandlePopup skips its content
                // check but still checks alignment; e.g. a handleState slot of 4 passes 0x184.
                HandlePopup(
                    handleState,
                    alignment,
                    h0.c_2.c(
                        280174801,
                        R.c_2(viewConfiguration, handleOffset, isLeft, handleModifier, handleState),
                        composerImpl,
                    ),
                    composerImpl,
                    handleDirty or 0x180,
                )
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                // The restart receives handleOffset, which may already be the replacing constant
                // rather than the caller's offset.
                restartScope.d = R.d_2(handleState, isStartHandle, layoutDirection, handlesCrossed, handleOffset, modifier, changed)
            }
        }

        fun OtpComposeScreens.Companion.ClickableSurface(
            modifier: Modifier,
            positionUpdate: Function0<Unit>,
            fetchBtnEnabled: Boolean,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.a0(2111672474)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(positionUpdate)) 32 else 16)
            }
            val checkedDirty = if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.h(fetchBtnEnabled)) 256 else 128)
            } else {
                dirty
            }
            // The same rule as HandlePopup: three slots all at 2 with bit 0 clear, plus D() true,
            // lead to S().
            if ((checkedDirty and 0x93) == 146 && composerImpl.D()) {
                composerImpl.S()
            } else {
                val sizedModifier = c_2.o(modifier, R.A_2.a, R.A_2.b)
                // The drawer is built fresh on every pass that does not call S(); no stored copy
                // is read from the composer.
                val drawer = R.h_2(positionUpdate, fetchBtnEnabled)
                D.e_2.b(composerImpl, l0.a_2.b(sizedModifier, L0.p_2.i, drawer))
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = R.f_2(modifier, positionUpdate, fetchBtnEnabled, changed)
            }
        }

        fun OtpComposeScreens.Companion.AppInfoDialog(
            titleText: String,
            message: AnnotatedString?,
            appImage: ImageVector,
            okText: String,
            showDialog: MutableState<Any?>?,
            onOk: A0_2?,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as q_2
            composerImpl.a0(-1236864944)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(titleText)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(message)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(appImage)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.g(okText)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.g(showDialog)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onOk)) 131072 else 65536)
            }
            // The masked bits must equal 74898, the same all-slots-at-2 pattern used above, before
            // S() is called.
            if ((0x5b6db and dirty) == 74898 && composerImpl.D()) {
                composerImpl.S()
            } else {
                composerImpl.Y(250989034)
                // The dismiss block depends only on showDialog: it is rebuilt when that slot is
                // 16384 or nothing is stored yet, and the other five parameters never force a
                // rebuild.
                val stateChanged = (dirty and 0xe000) == 16384
                var dismissBlock = composerImpl.N()
                if (stateChanged || dismissBlock === Composer.Empty) {
                    dismissBlock = D1_2(showDialog, 7)
                    composerImpl.i0(dismissBlock)
                }
                val onDismiss = dismissBlock as Function0<Unit>
                composerImpl.q(false)
                // The dialog content captures appImage, titleText, message, onOk and okText
                // through H_2, while showDialog reaches the dialog only through onDismiss.
                A5.d_2.b(
                    onDismiss,
                    j1.p_2(3),
                    h0.c_2.c(231871705, H_2(appImage, titleText, message, onOk, okText), composerImpl),
                    composerImpl,
                    432,
                    0,
                )
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = G_2(titleText, message, appImage, okText, showDialog, onOk, changed)
            }
        }

        fun OtpComposeScreens.Companion.createMeasurePolicy(
            context: Context,
        ): Y0.p_2 {
            val fontLoader = Cb.q_2(context, 1)
            // Below SDK 31 the adjustment is 0; from 31 on it comes from Y0.A_2.a.a(context).
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
                Y0.A_2.a.a(context)
            } else 0
            val adjustment = Y0.c_2(weightAdjustment)

            return Y0.p_2(fontLoader, adjustment)
        }

        // Draws into a shared cached bitmap, growing it when the requested size does not fit.
        fun OtpComposeScreens.Companion.drawToCachedBitmap(density: p0.c_2, size: Float): s0.g_2 {
            // The side is twice the rounded-up size, e.g. size 10.2 gives 11 * 2 = 22.
            val imageSize = ceil(size).toInt() * 2
            var bitmap = z8.b_2.a_4
            var canvas = z8.b_2.b
            var drawScope = z8.b_2.c
            // The cached bitmap and canvas are replaced when either is missing or the bitmap is
            // smaller than imageSize in either dimension; they never shrink, so a 40×40 bitmap
            // serves a later request of 22.
            if (bitmap == null || canvas == null || imageSize > bitmap.a.width || imageSize > bitmap.a.height) {
                bitmap = N_2.g(imageSize, imageSize, 1)
                z8.b_2.a_4 = bitmap
                canvas = N_2.a(bitmap)
                z8.b_2.b = canvas
            }
            if (drawScope == null) {
                drawScope = u0.b_2()
                z8.b_2.c = drawScope
            }
            val layoutDirection = density.d.layoutDirection
            val bitmapSize = U6.e_2.d(bitmap.a.width, bitmap.a.height)
            // The shared drawScope's density, direction, canvas and size are saved, swapped for
            // this draw, then restored afterwards, so other users of the scope get their settings
            // back.
            val drawParams = drawScope.d
            val previousDensity = drawParams.a
            val previousLayoutDirection = drawParams.b
            val previousCanvas = drawParams.c
            val previousSize = drawParams.d
            drawParams.a = density
            drawParams.b = layoutDirection
            drawParams.c = canvas
            // The size given to the scope is the whole cached bitmap, which may be larger than
            // imageSize.
            drawParams.d = bitmapSize
            canvas.i()
            // The first draw spans drawScope.g(); the next two use size alone, so on a grown
            // bitmap they cover only part of it.
            u0.d_2.H(drawScope, v_2.b, 0L, drawScope.g(), 0.0f, 0, 58)
            u0.d_2.H(drawScope, N_2.e(4278190080L), 0L, U6.e_2.d(size, size), 0.0f, 0, 120)
            u0.d_2.B(drawScope, N_2.e(4278190080L), size, S6.g_2.c(size, size), null, 120)
            canvas.q()
            drawParams.a = previousDensity
            drawParams.b = previousLayoutDirection
            drawParams.c = previousCanvas
            drawParams.d = previousSize
            // The returned bitmap is the shared cached object, so a later call draws over the same
            // instance.
            return bitmap
        }

        fun OtpComposeScreens.Companion.getMainAxisLength(
            state: PagerState,
        ): Float {
            // A Horizontal orientation reads the x part of the Offset built from state.o(); any
            // other orientation reads y.
            return if (state.k().e ==
                A.l0_2.Horizontal
            ) {
                Offset(state.o()).x
            } else {
                Offset(state.o()).y
            }
        }

        fun OtpComposeScreens.Companion.findLineForOffset(
            target: Int,
            lineMetrics: ArrayList<*>,
        ): Int {
            // An empty list throws NoSuchElementException here, before the search.
            val lastEnd = (lineMetrics.last() as T0.q_2).c
            // A target beyond the last line's end c throws IllegalArgumentException with the built
            // message.
            require(target <= (lineMetrics.last() as T0.q_2).c) {
                E3.a_2.m("Index ", target, lastEnd, " should be less or equal than last line's end ")
            }
            // Binary search over lines taken as half-open ranges [b, c), assumed sorted. Lines
            // [0,5),[5,9) with target 7: mid 0 has c 5 <= 7 so low becomes 1, then mid 1 contains
            // 7 and 1 is returned.
            var high = lineMetrics.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val line = lineMetrics[mid] as T0.q_2
                val comparison = if (line.b > target) {
                    1
                } else if (line.c <= target) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // A target in no line returns -(insertion point + 1); target 9 in the example above
            // gives -3.
            return -(low + 1)
        }

        fun OtpComposeScreens.Companion.findLineForCharOffset(
            target: Int,
            lineMetrics: List<*>,
        ): Int {
            // The same search over ranges [d, e), with no end check; an empty list skips the loop
            // and returns -1.
            var high = lineMetrics.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val line = lineMetrics[mid] as T0.q_2
                val comparison = if (line.d > target) {
                    1
                } else if (line.e <= target) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        fun OtpComposeScreens.Companion.findLineForY(
            lines: List<*>,
            position: Float,
        ): Int {
            if (position <= 0.0f) {
                return 0
            }
            if (position >= (lines.last() as T0.q_2).g) {
                return lines.lastIndex
            }
            // Lines are taken as ranges [f, g); a position falling in a gap between two lines
            // yields a negative insertion result.
            var high = lines.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val line = lines[mid] as T0.q_2
                val comparison = if (line.f > position) {
                    1
                } else if (line.g <= position) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        fun OtpComposeScreens.Companion.forEachLineInRange(lines: ArrayList<*>, range: Long, function: (T0.q_2) -> Unit) {
            // The walk begins at the line that findLineForOffset returns for T0.K_2.e(range).
            var index = findLineForOffset(T0.K_2.e(range), lines)
            val size = lines.size
            while (index < size) {
                val line = lines[index] as T0.q_2
                // The walk stops at the first line whose start b reaches T0.K_2.d(range).
                if (line.b >= T0.K_2.d(range)) {
                    break
                }
                // Lines whose b equals c are empty and are passed over without calling function.
                if (line.b != line.c) {
                    function(line)
                }
                index++
            }
        }

