package counselling

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A counselling screen's top bar on a white surface with a 4 dp shadow, as PageScaffold
 * (app/ui4/CounsellingSessionTopBar.kt) draws the sessions screen's: [bar] is the screen's
 * bar lambda (ScreenLambda or ScreenBodyLambda, variant 2), called as (composer, changed).
 */
@Suppress("UNCHECKED_CAST")
fun topBarSurface(bar: Function2<*, *, *>, composer: Composer) {
    val content: @Composable () -> Unit = {
        Surface(color = Color.White, shadowElevation = 4.dp) {
            (bar as (Composer, Int) -> Any?).invoke(currentComposer, 0)
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
