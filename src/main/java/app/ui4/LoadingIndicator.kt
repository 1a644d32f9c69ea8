package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The shared loading spinner (app.components.LoadingIndicator) under the name these screens import. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) = app.components.LoadingIndicator(modifier)

/**
 * The same spinner in the compiled form the counselling slots call it by
 * (`progressIndicator(modifier, color, composer, changed, defaults)`; defaults bit 1 = the theme colour).
 */
object LoadingIndicatorCompiled {
    @JvmStatic
    fun progressIndicator(modifier: Modifier?, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        adapt.Jvm.call("app.components.WidgetsKt", "LoadingIndicator-iJQMabo", modifier ?: Modifier, color, composer, changed, defaults)
    }
}
