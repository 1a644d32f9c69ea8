// R8 outline helpers (d.b_2): each member does what the code's outlined snippet did, through the served
// runtime (group starts/ends on the Composer, collectAsState, Spacer, rememberCoroutineScope's canceller) and
// plain string concatenation, and stringResource through Xc.l_2. (Its e member also reads the app theme: not here.)
package d

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.EmptyCoroutineContext

object b_2 {
    private fun collect(flow: StateFlow<*>, composer: Composer, changed: Int): Any? =
        (adapt.Jvm.call("androidx.compose.runtime.SnapshotStateKt", "collectAsState", flow, EmptyCoroutineContext, composer, changed, 0) as State<*>).value
    private fun end(composer: Composer, isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()
    private fun spacer(modifier: Modifier, composer: Composer) { adapt.Jvm.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", modifier, composer, 0) }

    // startReplaceGroup(key); collectAsState(flow).value
    @JvmStatic fun i(composer: Composer, key: Int, flow: StateFlow<*>, c: Composer, changed: Int): Any? { composer.startReplaceGroup(key); return collect(flow, c, changed) }
    // end the open group (a node when isNode); collectAsState(flow).value
    @JvmStatic fun j(composer: Composer, isNode: Boolean, flow: StateFlow<*>, c: Composer, changed: Int): Any? { end(composer, isNode); return collect(flow, c, changed) }
    // Spacer(modifier); collectAsState(flow).value
    @JvmStatic fun k(modifier: Modifier, composer: Composer, flow: StateFlow<*>, c: Composer, changed: Int): Any? { spacer(modifier, composer); return collect(flow, c, changed) }
    // the hiltViewModel prologue: the caller's restart group (its callers close it with endRestartGroup), the library's
    // replaceable group, then LocalViewModelStoreOwner.current
    @Suppress("DEPRECATION")
    @JvmStatic fun h(composer: Composer, key: Int, libraryKey: Int, c: Composer): ViewModelStoreOwner? {
        composer.startRestartGroup(key)
        composer.startReplaceableGroup(libraryKey)
        return adapt.Jvm.callOn(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner, "getCurrent", c, 6) as ViewModelStoreOwner?
    }
    // Spacer(modifier.height(dp)); then other.fillMaxWidth(fraction)
    @JvmStatic fun g(modifier: Modifier, height: Float, composer: Composer, other: Modifier, fraction: Float): Modifier {
        spacer(modifier.height(height.dp), composer); return other.fillMaxWidth(fraction)
    }
    // startReplaceGroup(key); stringResource(id); end the group (a node when isNode)
    @JvmStatic fun o(composer: Composer, key: Int, id: Int, c: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key); val s = Xc.l_2.D(c, id); end(composer, isNode); return s
    }
    // Spacer(modifier.height(dp)); stringResource(id)
    @JvmStatic fun m(height: Float, id: Int, composer: Composer, c: Composer, modifier: Modifier): String {
        spacer(modifier.height(height.dp), composer); return Xc.l_2.D(c, id)
    }
    // rememberCoroutineScope's body: wrap the scope and remember the wrapper
    // (the canceller class is internal to the runtime: made through its public JVM constructor)
    @JvmStatic fun f(scope: CoroutineScope, composer: Composer): Any =
        Class.forName("androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller").getConstructor(CoroutineScope::class.java)
            .newInstance(scope).also { composer.updateRememberedValue(it) }
    // Spacer(modifier.height(dp)); then the app theme's dimensions (S6.i_2.F)
    @JvmStatic fun e(height: Float, changed: Int, composer: Composer, c: Composer, modifier: Modifier): app.typography.Dimensions {
        spacer(modifier.height(height.dp), composer); return S6.i_2.F(c, changed)
    }
    @JvmStatic fun p(a: String, f: Float, b: String): String = a + f + b
    @JvmStatic fun r(a: String, b: String, c: String): String = a + b + c
    @JvmStatic fun u(sb: StringBuilder, z: Boolean, s: String): String = sb.append(z).append(s).toString()
}
