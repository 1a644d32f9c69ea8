// Adapter: Coil's AsyncImage under the name image.AsyncImageDisplay, with the URL as `imageUrl`;
// hands on to the Coil stand-in (coil.compose.AsyncImage). Also as the holder form AsyncImageDisplay.show.
package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
fun AsyncImageDisplay(
    imageUrl: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
) = AsyncImage(
    model = imageUrl,
    contentDescription = contentDescription,
    modifier = modifier,
    placeholder = placeholder,
    error = error,
    contentScale = contentScale,
)

/** The same with the placeholder and error images under the names the success-story list gives them. */
@Composable
fun AsyncImageDisplay(
    imageUrl: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    imageItem: Painter?,
    fallBack: Painter?,
) = AsyncImage(model = imageUrl, contentDescription = contentDescription, modifier = modifier, placeholder = imageItem, error = fallBack)

/** The same under the holder form the home banner card calls (`url`; a null scale fits). */
object AsyncImageDisplay {
    @Composable
    fun show(url: String?, modifier: Modifier, contentDescription: String?, error: Painter?, placeholder: Painter?, contentScale: ContentScale?, colorFilter: ColorFilter?) =
        AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, placeholder = placeholder, error = error, contentScale = contentScale ?: ContentScale.Fit, colorFilter = colorFilter)
}
