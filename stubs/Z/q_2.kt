// Adapter for Z.q_2 = androidx.compose.runtime.Composer: R8's short member names handed on to the real ones.
@file:JvmName("ComposerShortNames")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package Z

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias q_2 = Composer

fun Composer.a0(key: Int): Composer = startRestartGroup(key)
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()
fun Composer.D(): Boolean = skipping
fun Composer.S() = skipToGroupEnd()
fun Composer.Y(key: Int) = startReplaceGroup(key)
fun Composer.Z(key: Int) = startReplaceableGroup(key)
/** q(false) closes a replace group, q(true) a node. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.N(): Any? = rememberedValue()
fun Composer.i0(value: Any?) = updateRememberedValue(value)
val Composer.O: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash
val Composer.a: Applier<*> get() = applier
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.c0() = startReusableNode()
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.l0() = useNode()
fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.U() = startDefaults()
fun Composer.B(): Boolean = defaultsInvalid
fun Composer.r() = endDefaults()

/** The restart scope's block (`u()?.d = lambda` = `endRestartGroup()?.updateScope(lambda)`); write-only.
 *  Typed `-> Any?` so the decompiled Java restart classes (raw Function2, invoke returns Object) fit too. */
var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope { composer, changed -> block(composer, changed) }

// The same members under the names the counselling composables (counselling/ComposableSlot.kt,
// app/counselling/ui/CounsellingComposablesKt.kt) call on their composer.
/** end(false) closes a replace group, end(true) a node (ComposerImpl's private end(isNode)). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.endGroup(isNode: Boolean) = end(isNode)
fun Composer.isSkipping(): Boolean = skipping
fun Composer.changedLong(value: Long): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The restart scope's block (`scope.block = lambda` = `updateScope(lambda)`); write-only. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)
