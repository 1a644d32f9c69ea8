// Adapter for R8's merged holder V6.i_2: E = androidx.compose.ui.draw.shadow (with its default mask),
// and a = activity-compose's BackHandler, which is not served: a stand-in that registers an
// OnBackPressedCallback with the activity's dispatcher while it is in the composition.
@file:JvmName("V6BackHandler")

package V6

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import android.content.ContextWrapper
import adapt.Jvm

object i_2 {
    @JvmStatic
    fun E(modifier: Modifier, elevation: Number, shape: Shape, clip: Boolean, mask: Int): Modifier =
        Jvm.call("androidx.compose.ui.draw.ShadowKt", "shadow-s4CzXII\$default", modifier, elevation.toFloat(), shape, clip, 0L, 0L, mask, null) as Modifier

    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, mask: Int) {
        Jvm.call("V6.V6BackHandler", "BackHandler", if (mask and 1 != 0) true else enabled, onBack, composer, changed)
    }
}

@Composable
fun BackHandler(enabled: Boolean, onBack: Function0<*>) {
    val current by rememberUpdatedState(onBack)
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                current.invoke()
            }
        }
    }
    SideEffect { callback.isEnabled = enabled }
    var context = LocalContext.current
    while (context !is ComponentActivity && context is ContextWrapper) context = context.baseContext
    val activity = context as? ComponentActivity
    // When no ComponentActivity sits behind the context, this stub adds no callback.
    // activity-compose's BackHandler instead throws when no LocalOnBackPressedDispatcherOwner is
    // provided. It also registers its callback with a LifecycleOwner, which this stub does not
    // pass.
    DisposableEffect(activity) {
        activity?.onBackPressedDispatcher?.addCallback(callback)
        onDispose { callback.remove() }
    }
}
