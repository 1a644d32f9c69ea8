package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** R8's holder of the platform form's shadow modifier and its loading dialog (compiled forms). */
object UiKit {
    /** Modifier.shadow(elevation dp, shape, clip); the mask marks the defaulted arguments. */
    @JvmStatic
    fun styled(modifier: Modifier, elevation: Number, shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier.shadow(elevation.toFloat().dp, shape ?: RectangleShape, clip)

    /** While [show], a dimmed layer with the progress ring over the screen; [onDismiss] is not offered. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun LoadingDialog(show: Boolean, onDismiss: Function0<*>, composer: Composer, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = {
            if (show) {
                Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)).testTag("loadingDialog"), contentAlignment = Alignment.Center) {
                    app.components.LoadingIndicator()
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
