// Adapter for Coil's AsyncImage (R8 name i6.t_2): b(model, description, modifier, placeholder, error, fallback,
// contentScale, composer, changed, changed1, mask) hands on to the Coil stand-in (coil.compose.AsyncImage).
package i6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object t_2 {
    @JvmStatic fun b(model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Painter?, error: Painter?, fallback: Painter?,
                     contentScale: ContentScale?, composer: Composer, changed: Int, changed1: Int, mask: Int) {
        adapt.Jvm.call("coil.compose.SingletonAsyncImageKt", "AsyncImage", model, contentDescription, modifier ?: Modifier, placeholder, error,
            fallback ?: error, Alignment.Center, contentScale ?: ContentScale.Fit, 1f, null, composer, 0, 0)
    }
}
