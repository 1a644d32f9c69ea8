package components

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * An image loaded from [url] (written from its call in the upcoming webinars' card,
 * app.executors.WebinarUi.WebinarCard): [scaleType] is an ImageView.ScaleType ordinal, drawn with the
 * matching ContentScale (FIT_XY fills the box, CENTER_CROP crops, CENTER_INSIDE and CENTER keep the
 * size, the FIT_* kinds fit it).
 */
@Composable
fun RemoteImage(contentDescription: String?, url: String?, scaleType: Int, modifier: Modifier = Modifier) {
    val contentScale = when (ImageView.ScaleType.values().getOrNull(scaleType)) {
        ImageView.ScaleType.FIT_XY -> ContentScale.FillBounds
        ImageView.ScaleType.CENTER_CROP -> ContentScale.Crop
        ImageView.ScaleType.CENTER_INSIDE -> ContentScale.Inside
        ImageView.ScaleType.CENTER -> ContentScale.None
        else -> ContentScale.Fit
    }
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}
