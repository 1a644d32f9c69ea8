// Adapter: Compose's painterResource(id) under the name res.ImagePlaceholder.resource (the home
// banner card's placeholder and error images).
package res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object ImagePlaceholder {
    @Composable fun resource(id: Int): Painter = painterResource(id)
}
