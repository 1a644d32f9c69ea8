// Adapter for androidx.compose.animation.AnimatedVisibilityKt under R8's name a_2: b = AnimatedVisibility in a
// Column/Row scope, d = AnimatedVisibility(visible, ...), with the library's own JVM arguments (the overload
// follows the scope's runtime type).
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun b(scope: Any, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
                     content: Any?, composer: Composer, changed: Int, mask: Int) {
        adapt.Jvm.call("androidx.compose.animation.AnimatedVisibilityKt", "AnimatedVisibility", scope, visible, modifier, enter, exit, label, scoped(content), composer, changed, mask)
    }
    @JvmStatic fun d(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
                     content: Any?, composer: Composer, changed: Int, mask: Int) {
        adapt.Jvm.call("androidx.compose.animation.AnimatedVisibilityKt", "AnimatedVisibility", visible, modifier, enter, exit, label, scoped(content), composer, changed, mask)
    }
    /** A ComposableLambda content (h0.c_2.c) called through its own type: the library casts it to Function3, which it is not. */
    private fun scoped(content: Any?): Any? =
        if (content is androidx.compose.runtime.internal.ComposableLambda) { scope: Any?, c: Composer, changed: Int -> content.invoke(scope, c, changed) } else content
}
