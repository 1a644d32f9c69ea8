package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/**
 * An image loaded from [url], cropped to the box (written from its call in the recordings' card,
 * app.webinar.ui.ArchiveWebinarCardContent): [placeholder] is a drawable id shown while loading and
 * on failure, 0 for none (the box's own background then shows).
 */
@Composable
fun NetworkImage(contentDescription: String?, url: String?, placeholder: Int, modifier: Modifier = Modifier) {
    val painter = if (placeholder != 0) painterResource(placeholder) else null
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = painter,
        error = painter,
        contentScale = ContentScale.Crop,
    )
}
