package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import image.AsyncImageDisplay

/**
 * A picture loaded from [imageUrl] (the blog card's banner), described by [title]. [scaleType] is
 * an ImageView.ScaleType ordinal: FIT_XY (1) fills, CENTER (5) keeps the size, CENTER_CROP (6) crops,
 * CENTER_INSIDE (7) fits inside, any other fits.
 */
@Composable
fun NetworkImage(title: String?, imageUrl: String?, scaleType: Int, modifier: Modifier) =
    AsyncImageDisplay(
        imageUrl = imageUrl,
        contentDescription = title,
        modifier = modifier,
        contentScale = when (scaleType) {
            1 -> ContentScale.FillBounds
            5 -> ContentScale.None
            6 -> ContentScale.Crop
            7 -> ContentScale.Inside
            else -> ContentScale.Fit
        },
    )
