// Stand-in for Coil's AsyncImage (coil-compose is an Android AAR, not served): nothing is fetched
// over the network here; it shows the placeholder painter (else the error painter, else nothing)
// in the given modifier's bounds, with the content description for accessibility and tests.
@file:JvmName("SingletonAsyncImageKt")

package coil.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
) {
    val painter = placeholder ?: (if (model == null) fallback else error)
    if (painter != null) {
        Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    } else {
        Box(if (contentDescription != null) modifier.semantics { this.contentDescription = contentDescription } else modifier)
    }
}

/**
 * AsyncImage in the compiled form the counselling avatar calls (model, description, modifier,
 * contentScale, composer, changed, default mask): the other parameters keep their defaults.
 */
object AsyncImageCompiled {
    @JvmStatic
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
                   composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) {
        adapt.Jvm.call("coil.compose.SingletonAsyncImageKt", "AsyncImage", model, contentDescription, modifier ?: Modifier,
            null, null, null, Alignment.Center, contentScale ?: ContentScale.Fit, DefaultAlpha, null, composer, 0, 0)
    }
}
