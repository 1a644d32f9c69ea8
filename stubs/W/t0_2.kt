// Adapter for androidx.compose.material3's ExposedDropdownMenuBox (R8 name W.t0_2), in the compiled form
// (expanded, onExpandedChange, modifier, content(scope, composer, changed), composer, changed, mask).
package W

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object t0_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(expanded: Boolean, onExpandedChange: Any?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = {
            val c = currentComposer
            ExposedDropdownMenuBox(expanded, onExpandedChange as (Boolean) -> Unit, modifier ?: Modifier) {
                content(content, this, c)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The content is the host's ComposableLambda: called through its own type, since Kotlin's cast to a
     * three-argument function type checks the lambda's arity and throws for it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun content(content: Any?, scope: ExposedDropdownMenuBoxScope, c: Composer) {
        if (content is ComposableLambda) content.invoke(scope, c, 0)
        else (content as (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit).invoke(scope, c, 0)
    }
}
