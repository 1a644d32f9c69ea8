package app.mainscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * HomeComposables.kt's composables under the file's name, in the compiled form its callers use (the
 * composer handed in): the webinar tab's title text (app.webinar.ui.WebinarComposableLambda).
 */
object HomeComposables {
    @Suppress("UNCHECKED_CAST")
    fun TabTitle(route: String?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.mainscreen.TabTitle(route) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
