package progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.components.LoadingIndicator

/**
 * The circular progress spinner in the form its callers (app.ui.ScreenContentLambda) call it from a
 * plain invoke: modifier and colour (a packed Long), then the composer, the changed flags and the
 * default mask (bit 0 leaves the modifier, bit 1 the colour at its default). It is the shared
 * app.components.LoadingIndicator.
 */
object ProgressViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CircularProgress(modifier: Modifier?, color: Long, composer: Composer, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = {
            val m = if (mask and 1 == 0 && modifier != null) modifier else Modifier
            if (mask and 2 == 0) LoadingIndicator(m, Color(color.toULong())) else LoadingIndicator(m)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
