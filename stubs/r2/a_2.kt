// Adapter for r2.a_2 = R8 outline holder: each member rebuilds the snippet R8 extracted.
package r2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import java.util.Collections
import v3.a

object a_2 {
    /** SetCompositeKeyHash step of Layout: remember the hash and apply the setter. */
    @JvmStatic
    fun <T> v(hash: Int, composer: Composer, key: Int, setter: (T, Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter)
    }

    /** v under the names the counselling composables call it by. */
    @JvmStatic
    fun <T> setKeyHash(hash: Int, composer: Composer, key: Int, setter: (T, Int) -> Unit) = v(hash, composer, key, setter)

    @JvmStatic
    fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: (T, Int) -> Unit) = v(hash, composer, key, setter)

    /** A navigation-compose composable{} body's prologue: the changed flags read, the scope and the
     *  entry checked non-null (by their parameter names), then the entry's arguments (v3.k's a()). */
    @JvmStatic
    fun i(changed: Number, scope: Any?, scopeName: String, entry: androidx.navigation.NavBackStackEntry?, entryName: String): android.os.Bundle? {
        changed.toInt()
        checkNotNull(scope) { scopeName }
        return checkNotNull(entry) { entryName }.a()
    }

    /** remember { MutableInteractionSource() } after the Empty check. */
    @JvmStatic
    fun f(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** End of withTransform: restore the canvas and the saved size. */
    @JvmStatic
    fun A(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(size)
    }

    @JvmStatic
    fun p(key: Class<*>, value: Any?): HashMap<Any?, Any?> = HashMap<Any?, Any?>().apply { put(key, value) }

    @JvmStatic
    fun q(map: HashMap<*, *>): Map<Any?, Any?> = Collections.unmodifiableMap(HashMap(map))

    // The outlines the counselling sessions list calls (R8 extracted these group and state steps).
    /** startRestartGroup and startReplaceableGroup, then LocalViewModelStoreOwner.current. */
    @JvmStatic
    fun currentOwner(composer: Composer, restartKey: Int, groupKey: Int, current: Composer): androidx.lifecycle.ViewModelStoreOwner? {
        composer.startRestartGroup(restartKey)
        composer.startReplaceableGroup(groupKey)
        return m2.b_2.a(current)
    }

    /** startReplaceGroup(key), then the flow's current value collected as state. */
    @JvmStatic
    fun startGroupAndCollect(composer: Composer, key: Int, flow: kotlinx.coroutines.flow.StateFlow<*>, current: Composer, changed: Int): Any? {
        composer.startReplaceGroup(key)
        return Z.d_2.q(flow, current, changed).value
    }

    /** end(isNode), then the flow's current value collected as state. */
    @JvmStatic
    fun endGroupAndCollect(composer: Composer, isNode: Boolean, flow: kotlinx.coroutines.flow.StateFlow<*>, current: Composer, changed: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return Z.d_2.q(flow, current, changed).value
    }

    /** end(isNode), startReplaceGroup(key), then the remembered value of the new group. */
    @JvmStatic
    fun endAndStartGroup(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Three ends in a row (true ends a node, false a group). */
    @JvmStatic
    fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /** endAndStartGroup under the name the payment details screen calls. */
    @JvmStatic
    fun nextRememberedValue(composer: Composer, isNode: Boolean, key: Int): Any? = endAndStartGroup(composer, isNode, key)

    /** Two group ends (isNode each: the two layout nodes the popular categories section opened), then the
     *  restart group's end, whose scope takes the restart block. */
    @JvmStatic
    fun endNodeAndRestart(composer: Composer, first: Boolean, second: Boolean): androidx.compose.runtime.ScopeUpdateScope? {
        if (first) composer.endNode() else composer.endReplaceGroup()
        if (second) composer.endNode() else composer.endReplaceGroup()
        return composer.endRestartGroup()
    }
}
