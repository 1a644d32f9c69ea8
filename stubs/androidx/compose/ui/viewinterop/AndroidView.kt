// Stand-in for androidx.compose.ui.viewinterop.AndroidView (Android-only): builds the view once,
// after the first composition is applied, through its factory with the composition's LocalContext,
// and applies update after each composition; the view is not drawn into the desktop scene (the host draws nothing beyond Compose).
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    update: (T) -> Unit = {},
) = AndroidView(factory, modifier, {}, {}, update)

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    onReset: ((T) -> Unit)? = null,
    onRelease: (T) -> Unit = {},
    update: (T) -> Unit = {},
) {
    val context = LocalContext.current
    // As on Android, the view is built once the composition is applied, not while composing.
    val holder = remember { arrayOfNulls<View>(1) }
    SideEffect {
        @Suppress("UNCHECKED_CAST")
        val view = (holder[0] ?: factory(context).also { holder[0] = it }) as T
        update(view)
    }
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(Unit) { onDispose { holder[0]?.let { onRelease(it as T) } } }
    Box(modifier)
}
