/*
 * Gathers unrelated top-level helpers. Some are Compose code written as explicit composer calls (a
 * detail screen hosting a dialog, a remembered saveable state holder, a depth-first search for
 * scrollable semantics nodes); these open and close their groups in matching pairs and register a
 * restart block where the runtime asks for one. The others are plain helpers for permission
 * checks, component lookup, cached HTTP replies, hashing, stream reading, ARN parsing, retry
 * settings and XML error bodies. Apart from the file-level cachedIcon field they share no state,
 * and each takes everything it needs as arguments.
 */
package app.counselling.ui

import actions.CategoryGrid
import actions.ExpandedCategories
import actions.LoadEffect
import ui.ScreenCallbacks
import actions.SummaryContent
import actions.ThreeArgRestart
import actions.ToggleState
import actions.TwoArgRestart

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Process

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel

import animation.FloatAnimations

import app.coursedetail2.CheckoutViewModel
import app.checkout.DetailScreenRestart
import app.checkout.DialogActions
import app.coursedetail2.DialogContent
import app.checkout.DismissAction
import app.checkout.DismissListener

import counselling.CounsellingEntitlementCard
import counselling.CounsellingLambdas
import counselling.CounsellingListContent
import counselling.CounsellingSessionViewModel
import counselling.DispatchAction
import counselling.NavigateWithQuery
import counselling.PlanUiState

import app.home.CategoryClickHandler
import app.home.DashboardViewModel
import app.home.ExpandArrowIcon
import app.home.ExpandedStateFactory
import app.home.SemanticsBlock

import arn.Arn

import awsconfig.ConfigException

import builders.FieldHolder

import buttons.AppButtons

import capture.ScrollCandidate

import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel

import common.CommonUi

import composition.ComposableLambdas

import config.Collector
import config.RetrySettings

import design.Borders
import design.DesignTokens

import di.ComponentHolder
import di.GeneratedComponentMarker

import dialogprops.DialogOptions

import extras.DialogKit
import extras.MaxAttemptsConfig

import format.ModeName

import geometry.ScalePair

import graphics.BaseColors
import graphics.Shapes

import groupoutline.GroupOutlines

import hashing.HashFunction

import hiltcompose.HiltFactory

import imagecompose.AsyncImageKit
import imagerequest.RequestBuilder
import imagetransform.ImageTransform

import java.io.IOException
import java.io.InputStream
import java.util.Objects
import java.util.TreeSet

import keyhash.KeyHashOutlines

import layout.Arrangements
import layout.BoxKit
import layout.ColumnKit
import layout.ColumnScopeImpl
import androidx.compose.foundation.layout.PaddingValues
import layout.FlowRowKit
import layout.RowKit
import layout.SpacerKit

import material.FabDefaults
import material.FabKit
import material.GroupClosers
import material.IconKit
import material.MaterialWidgets
import material.TextKit

import measure.ContentScale
import measure.ContentScales
import measure.CoordinatesHelper

import nav.AppNavController

import net.HeaderPair
import net.HttpRequest
import net.NetLog
import net.NetworkResult

import node.NodeOps

import outline.StateOutlines

import painters.Painters

import platform.NodeVisibility

import refresh.PullRefresh
import refresh.PullRefreshIndicator

import resources.Texts

import restart.AvatarRestart
import restart.EntitlementItemRestart

import retry.LazyProfile
import retry.PlatformSettings
import retry.StrategyFactory

import retrymode.RetryMode

import runtime.Applier
import runtime.ComposeRuntime
import runtime.ComposerImpl
import runtime.Effects
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import runtime.SlotMarkers
import runtime.StatePolicy

import saveable.SaveableLocals
import saveable.StateHolderImpl
import saveable.StateHolderInit
import saveable.StateRegistry

import screens.ContentRestart

import semantics.Actions
import semantics.Node
import semantics.Properties
import semantics.ScrollRange
import semantics.SemanticsModifiers

import serde.DeserializationError

import settings.SettingLookup

import shape.RoundedShapes

import shared.ProfileSection
import shared.SemanticsLookup

import strategies.AdaptiveRetry
import strategies.StandardRetry

import textstyle.TextAlignValue

import theme.AppColors
import theme.AppTypography
import theme.ThemeLocals

import vector.IconImage

import vectors.GrowableArray

import viewmodelextras.NoExtras
import viewmodelowner.OwnerLocals

import vmcompose.ViewModels

import webinar.FourArgRestart
import webinar.StateSetter

import widgets.UiFunctions

import xml.XmlElement
import xmltokens.TagToken

const val STABLE_MARKER = 0

@JvmField
var cachedIcon: IconImage? = null

const val STABLE_MARKER_LAYOUT = 0

const val STABLE_MARKER_SCREEN = 0

/**
 * Identity scale: 1 on both axes, a new pair on each call.
 */
fun defaultScale(): ScalePair {
    return ScalePair(1.0f, 1.0f)
}

/**
 * Shows the counselling detail as a dialog. It remembers two flags across recompositions (dialog
 * open, closing), gets a CheckoutViewModel from the current ViewModelStoreOwner through
 * HiltFactory, starts a load effect, and hands the flags, view model, labels and callbacks to
 * DialogContent inside DialogKit.dialog.
 */
fun CounsellingDetailScreen(navController: AppNavController, loadKey: String?, loadId: String?, label1: String?, label2: String?, label3: String?,
    label4: String?, label5: String?, label6: String?, label7: String?, callbacks: ScreenCallbacks?, dismissListener: DismissListener?,
    dialogActions: DialogActions?, composer: Composer, changed: Int, changed1: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(552864270)
    composerImpl.startReplaceGroup(-1415725929)
    // The remembered slot equals SlotMarkers.empty only on first composition; the state is created
    // and stored then, so later passes reuse the same MutableState and keep its value.
    var remembered = composerImpl.rememberedValue()
    val empty = SlotMarkers.empty
    val policy = StatePolicy.structural
    if (remembered === empty) {
        remembered = ComposeRuntime.mutableStateOf(false, policy)
        composerImpl.updateRememberedValue(remembered)
    }
    val dialogState = remembered as MutableState<Boolean>
    // Closes the first replace group and opens the second in one call, returning that group's
    // remembered slot.
    var remembered1 = GroupOutlines.endAndStartGroup(composerImpl, false, -1415723945)
    if (remembered1 === empty) {
        remembered1 = ComposeRuntime.mutableStateOf(false, policy)
        composerImpl.updateRememberedValue(remembered1)
    }
    val closingState = remembered1 as MutableState<Boolean>
    composerImpl.end(false)
    composerImpl.startReplaceableGroup(1890788296)
    val owner = OwnerLocals.current(composerImpl)
    // Without a ViewModelStoreOwner in composition there is nowhere to keep the view model, so the
    // screen stops here.
    if (owner == null) {
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
    }
    val factory = HiltFactory.create(owner, composerImpl)
    composerImpl.startReplaceableGroup(1729797275)
    // Owners with a default factory supply their own creation extras; any other owner gets the
    // empty NoExtras.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else NoExtras.instance
    val viewModel: ViewModel = ViewModels.get(CheckoutViewModel::class.java, owner, factory, extras, composerImpl)
    composerImpl.end(false)
    composerImpl.end(false)
    val checkoutViewModel = viewModel as CheckoutViewModel
    // The effect key is the constant Unit, so the load is tied to this call entering composition
    // rather than to a change of loadKey or loadId.
    Effects.launched(Unit, LoadEffect(loadKey, checkoutViewModel, loadId, 14), composerImpl)
    composerImpl.startReplaceGroup(-1415707490)
    // Bits 0x70 of changed1 describe dismissListener. With bits 0x00 the xor gives 0x30, 48 > 32,
    // so composer.changed decides; bits 0x20 skip that compare but satisfy the second test. In
    // either case, or on first composition, a new DismissAction is remembered, so it does not keep
    // an old listener.
    val listenerChanged = ((changed1 and 0x70) xor 0x30) > 32 && composerImpl.changed(dismissListener) || (changed1 and 0x30) == 32
    var remembered2 = composerImpl.rememberedValue()
    if (listenerChanged || remembered2 === empty) {
        remembered2 = DismissAction(1, closingState, dismissListener)
        composerImpl.updateRememberedValue(remembered2)
    }
    val onDismiss = remembered2 as Function0<*>
    composerImpl.end(false)
    // The dismiss callback is the remembered DismissAction bound to closingState; the content
    // lambda receives both remembered flags, the view model and every label and callback.
    DialogKit.dialog(onDismiss, DialogOptions(3),
        ComposableLambdas.create(1415404197, DialogContent(callbacks, checkoutViewModel, dialogState, navController, closingState, label1, label2, label3, label4,
            label5, label6, label7, dismissListener, dialogActions), composerImpl), composerImpl, 432, 0)
    // A null scope means the runtime needs no way to rerun this call; otherwise
    // DetailScreenRestart reruns it with the same arguments, including both changed masks.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = DetailScreenRestart(navController, loadKey, loadId, label1, label2, label3, label4, label5, label6, label7, callbacks,
            dismissListener, dialogActions, changed, changed1)
    }
}

// Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
fun checkSelfPermission(context: Context, permission: String?): Int {
    val myPid = Process.myPid()
    val myUid = Process.myUid()
    var packageName: String? = context.packageName
    // Checked for this process's own pid and uid.
    val checkPermission = context.checkPermission(permission, myPid, myUid)
    var result = -1
    // -1 is the platform's denied value and is returned as it stands; any other value goes on to
    // the app-op check.
    if (checkPermission != -1) {
        val op = androidx.core.app.l_2.d(permission)
        // A permission with no app op counts as granted once the plain check passed.
        if (op != null) {
            // With no package name, the first package sharing this uid is used; if the uid has
            // none, the result stays -1.
            if (packageName == null) {
                val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                if (packagesForUid == null || packagesForUid.size <= 0) {
                    return result
                }
                packageName = packagesForUid[0]
            }
            val myUid1 = Process.myUid()
            val packageName1 = context.packageName
            val mode: Int
            // The mode is looked up one way when the uid and package are this process's own and
            // the API level is 29 or higher, and another way otherwise.
            if (myUid1 == myUid && Objects.equals(packageName1, packageName)) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val manager = androidx.core.app.m_2.c(context)
                    var opMode = androidx.core.app.m_2.a(manager, op, Binder.getCallingUid(), packageName)
                    // When the first lookup gives 0, a second lookup for this process's uid gives
                    // the final mode.
                    if (opMode == 0) {
                        opMode = androidx.core.app.m_2.a(manager, op, myUid, androidx.core.app.m_2.b(context))
                    }
                    mode = opMode
                } else {
                    mode = androidx.core.app.l_2.c(androidx.core.app.l_2.a(context, AppOpsManager::class.java), op,
                        packageName)
                }
            } else {
                mode = androidx.core.app.l_2.c(androidx.core.app.l_2.a(context, AppOpsManager::class.java), op, packageName)
            }
            // Any nonzero app-op mode counts as denied; a mode of 0 falls through to granted.
            if (mode != 0) {
                return -2
            }
        }
        result = 0
    }
    return result
}

/**
 * Follows holders recursively: a GeneratedComponentMarker is cast to type and returned (Class.cast
 * throws ClassCastException if it is not one), a ComponentHolder is asked for its generated
 * component and that result is checked again, and anything else fails.
 */
fun resolveComponent(holder: Any?, type: Class<*>): Any? {
    if (holder is GeneratedComponentMarker) {
        return type.cast(holder)
    }
    if (holder !is ComponentHolder) {
        // A null holder reaches holder!! here and throws NullPointerException instead of this
        // message.
        throw IllegalStateException("Given component holder " + holder!!.javaClass.toString()
                + " does not implement " + GeneratedComponentMarker::class.java.toString() + " or " + ComponentHolder::class.java.toString())
    }
    return resolveComponent(holder.generatedComponent(), type)
}

/**
 * Builds a 304 result. With no cache entry it has no body and only the fresh headers; otherwise it
 * carries the cached body, the fresh headers, and then each cached header whose name is not
 * already among the fresh ones.
 */
fun notModifiedResponse(request: HttpRequest, networkTimeMs: Long, headers: List<HeaderPair>): NetworkResult {
    val cacheEntry = request.cacheEntry
    if (cacheEntry == null) {
        return NetworkResult(304, null, true, networkTimeMs, headers)
    }
    // Names compare ignoring case. For example, fresh [Date] and cached [date, ETag] give [Date,
    // ETag]: the cached date is dropped.
    val names = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
    if (!headers.isEmpty()) {
        for (header in headers) {
            names.add(header.name)
        }
    }
    val combined = ArrayList<HeaderPair>(headers)
    val allHeaders = cacheEntry.allHeaders
    if (allHeaders != null) {
        if (!allHeaders.isEmpty()) {
            for (header in cacheEntry.allHeaders) {
                if (!names.contains(header.name)) {
                    combined.add(header)
                }
            }
        }
    } else if (!cacheEntry.headerMap.isEmpty()) {
        for (entry in cacheEntry.headerMap.entries) {
            if (!names.contains(entry.key)) {
                combined.add(HeaderPair(entry.key, entry.value))
            }
        }
    }
    return NetworkResult(304, cacheEntry.data, true, networkTimeMs, combined)
}

/**
 * Feeds the whole array to the function in one update (offset 0, full length) and returns its
 * digest.
 */
fun digestWith(fn: HashFunction, input: ByteArray): ByteArray {
    fn.update(0, input.size, input)
    return fn.digest()
}

/**
 * The hash function comes from the supplier at call time.
 */
fun ByteArray.hash(hashSupplier: () -> HashFunction): ByteArray {
    return digestWith(hashSupplier.invoke(), this)
}

/**
 * Copies the stream in 1024-byte reads from a pooled buffer into a pooled output sized by
 * contentLength, and returns the collected bytes at end of stream.
 */
@Throws(IOException::class)
fun inputStreamToBytes(stream: InputStream, contentLength: Int, pool: ByteArrayPool): ByteArray {
    val output = PoolingByteArrayOutputStream(pool, contentLength)
    var buffer: ByteArray? = null
    try {
        val buf = pool.getBuf(1024)
        buffer = buf
        while (true) {
            val read = stream.read(buf)
            if (read == -1) {
                return output.toByteArray()
            }
            output.write(buf, 0, read)
        }
    } finally {
        // On success and on failure alike, the stream is closed (a close failure is logged, not
        // thrown), the buffer goes back to the pool and the output is closed.
        try {
            stream.close()
        } catch (e: IOException) {
            NetLog.error("Error occurred when closing InputStream")
        }
        pool.returnBuf(buffer)
        output.close()
    }
}

fun parseArn(arn: String): Arn {
    // At most six fields, so colons inside the resource stay in parts[5]. For example,
    // arn:aws:s3:::bucket/a:b gives partition aws, service s3, blank region and account (both
    // stored as null) and resource bucket/a:b.
    val parts = arn.split(':', limit = 6)
    require(parts.size == 6) { "Malformed ARN ($arn) does not have the expected number of components" }
    require(parts[0] == "arn") { "Malformed ARN - does not start with `arn:`" }
    require(!parts[1].isBlank()) { "Malformed ARN - no AWS partition specified" }
    require(!parts[2].isBlank()) { "Malformed ARN - no AWS service specified" }
    val builder = FieldHolder(16)
    builder.partition = parts[1]
    builder.service = parts[2]
    val region = parts[3]
    builder.region = if (region.isBlank()) null else region
    val account = parts[4]
    builder.accountId = if (!account.isBlank()) account else null
    builder.resource = parts[5]
    // Checked again on the builder's fields after they are set. An empty resource passes, since
    // only null fails and split never yields null.
    val partition = builder.partition as String?
    require(partition != null && !partition.isBlank()) { "ARN partition must not be null or blank" }
    val service = builder.service as String?
    require(service != null && !service.isBlank()) { "ARN service must not be null or blank" }
    require(builder.resource as String? != null) { "ARN resource must not be null" }
    return Arn(builder)
}

/**
 * Restores or creates the holder through rememberSaveable with no keys, then on every composition
 * points it at the registry currently in scope, so it saves into that registry.
 */
fun rememberStateHolder(composer: Composer): StateHolderImpl {
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceGroup(-796080049)
    val holder = ScreenHelpers.rememberSaveable(arrayOf<Any>(), StateHolderImpl.saver, StateHolderInit.factory, composerImpl, 3072, 4) as StateHolderImpl
    holder.parentRegistry = composerImpl.consume(SaveableLocals.registry) as StateRegistry
    composerImpl.end(false)
    return holder
}

/**
 * Each setting comes first from the explicit settings and only otherwise from the profile property
 * (max_attempts, retry_mode). A missing property leaves max attempts null and the mode STANDARD.
 */
suspend fun resolveRetryStrategy(settings: PlatformSettings, profile: LazyProfile): Any? {
    var maxAttempts = SettingLookup.lookup(RetrySettings.maxAttempts, settings) as Int?
    if (maxAttempts == null) {
        val section = profile.get() as ProfileSection
        val value = section.getProperty("max_attempts", null)
        if (value != null) {
            // A value that is present but not an integer, such as "three", fails with
            // ConfigException instead of falling back.
            maxAttempts = value.toIntOrNull()
            if (maxAttempts == null) {
                throw ConfigException("Failed to parse config property " + Texts.propertyName("max_attempts", null)
                        + " as an integer")
            }
        }
    }
    var mode = SettingLookup.lookup(RetrySettings.retryMode, settings) as RetryMode?
    if (mode == null) {
        val section = profile.get() as ProfileSection
        val value = section.getProperty("retry_mode", null)
        var found: RetryMode? = null
        if (value != null) {
            for (candidate in RetryMode.values()) {
                // Mode names match ignoring case, so "adaptive" picks ADAPTIVE.
                if (candidate.name.equals(value, ignoreCase = true)) {
                    found = candidate
                    break
                }
            }
            if (found == null) {
                throw ConfigException("retry_mode $value is not supported, should be one of: "
                        + RetryMode.values().joinToString(", ", transform = ModeName(2)))
            }
        }
        mode = found ?: RetryMode.STANDARD
    }
    // LEGACY shares the standard strategy; only ADAPTIVE picks the adaptive one.
    val factory: StrategyFactory = when (mode) {
        RetryMode.STANDARD, RetryMode.LEGACY -> StandardRetry.factory
        RetryMode.ADAPTIVE -> AdaptiveRetry.factory
    }
    // maxAttempts may still be null here and is passed on as it is.
    return factory.create(MaxAttemptsConfig(maxAttempts, 8))
}

/**
 * Accepts only an ErrorResponse root whose first child is Error, and returns that child. Any other
 * root, or a missing or different first child, throws DeserializationError naming the tag found
 * (null when there is no child).
 */
fun unwrapErrorResponse(root: XmlElement): XmlElement {
    if (root.tagName() != "ErrorResponse") {
        throw DeserializationError("invalid root, expected <ErrorResponse>; found `" + (root.tag as TagToken?) + "`")
    }
    val error = root.firstChild()
    if (error == null || error.tagName() != "Error") {
        throw DeserializationError(StringBuilder("invalid error, expected <Error>; found `")
            .append(if (error != null) error.tag as TagToken? else null).append('`').toString())
    }
    return error
}

// Walks the semantics tree depth-first and reports visible, vertically scrollable containers.
fun collectScrollableNodes(node: Node, depth: Int, collector: Collector) {
    // Explicit stack: children are pushed in order and popped from the end, so the last child is
    // visited first.
    val stack = GrowableArray(arrayOfNulls<Node>(16))
    var children = node.collectChildren(false, false, false)
    outer@ while (true) {
        stack.addAll(stack.size, children)
        while (stack.isNotEmpty()) {
            val current = stack.removeAt(stack.size - 1) as Node
            // Nodes that are not visible, nodes carrying the invisible property and nodes with
            // empty bounds are skipped, and their children are not searched.
            if (NodeVisibility.isVisible(current)) {
                val invisibleKey = Properties.invisible
                val config = current.config
                if (config.props.containsKey(invisibleKey)) {
                    continue
                }
                val coordinator = current.coordinator()
                // A visible node without a coordinator is an error: illegalState is called, and if
                // it returns, a NullPointerException follows.
                if (coordinator == null) {
                    UiFunctions.illegalState("Expected semantics node to have a coordinator.")
                    throw NullPointerException()
                }
                val bounds = CommonUi.toRect(CoordinatesHelper.bounds(coordinator))
                if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                    val scrollBy = SemanticsLookup.getOrNull(config, Actions.scrollBy) as Function2<*, *, *>?
                    val rangeKey = Properties.verticalScrollRange
                    val range = config.props.get(rangeKey) as ScrollRange?
                    if (scrollBy != null && range != null && (range.maxValue.invoke() as Number).toFloat() > 0.0f) {
                        val nextDepth = depth + 1
                        collector.invoke(ScrollCandidate(current, nextDepth, bounds, coordinator))
                        collectScrollableNodes(current, nextDepth, collector)
                        continue
                    }
                    // A visible node that does not scroll: its children go onto the same stack
                    // through the outer loop and keep the current depth.
                    children = current.collectChildren(false, false, false)
                    continue@outer
                }
            }
        }
        // Reached once the stack is empty.
        return
    }
}
