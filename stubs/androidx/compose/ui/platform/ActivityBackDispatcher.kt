// Stand-in piece for the ComposeView stand-in: on Android the composition's back handlers (the NavHost's among them)
// hear the activity's back press; the desktop ones listen to LocalBackGestureDispatcher (ui-backhandler, on the
// runtime classpath only: reached by reflection). backDispatcherLocal() provides a dispatcher joined to the activity's
// OnBackPressedDispatcher: a back press goes to its active (last enabled) listener as a started and completed gesture;
// with no listener active it passes on, as if this callback were not there.
package androidx.compose.ui.platform

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

@Suppress("UNCHECKED_CAST")
internal fun backDispatcherLocal(activity: ComponentActivity?): ProvidedValue<*> {
    val local = Class.forName("androidx.compose.ui.backhandler.BackHandler_jbKt")
        .getMethod("getLocalBackGestureDispatcher").invoke(null) as ProvidableCompositionLocal<Any?>
    val type = Class.forName("androidx.compose.ui.backhandler.BackGestureDispatcher")
    val dispatcher = type.getConstructor().newInstance()
    val active = type.getDeclaredMethod("getActiveListener").apply { isAccessible = true }
    activity?.onBackPressedDispatcher?.addCallback(object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val listener = active.invoke(dispatcher)
            if (listener == null) {
                isEnabled = false
                try { activity.onBackPressedDispatcher.onBackPressed() } finally { isEnabled = true }
                return
            }
            val listenerType = Class.forName("androidx.compose.ui.backhandler.BackGestureListener")
            listenerType.getMethod("onStarted").invoke(listener)
            listenerType.getMethod("onCompleted").invoke(listener)
        }
    })
    return local provides dispatcher
}
