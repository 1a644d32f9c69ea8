/*
 * Draws one alumni card for the home feed; any item that is not an AlumniData draws nothing. The
 * card's image is loaded through Coil from the item's image value with an SVG decoder. It fills
 * the width, has a thin rounded border in the surface colour and is clipped to the same corners,
 * and the placeholder icon shows while it loads and if it fails.
 */
package app.home

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.R

val AlumniCardContent: @Composable (Any) -> Unit = { content ->
    if (content is HomeScreenResponse.AlumniData) {
        val context = LocalContext.current
        // The SVG decoder factory lets this request decode SVG sources as well as the bitmap
        // formats Coil reads by default.
        val painterModel = ImageRequest.Builder(context).data(content.image)
            .decoderFactory(SvgDecoder.Factory())
            .build()
        // The border and the clip both use 10 dp corners, so the outline follows the clipped
        // image's shape.
        val modifier = Modifier
            .fillMaxWidth(1f)
            .border(
                width = 0.5.dp,
                color = ColorPalette.colorSurface,
                shape = RoundedCornerShape(10.dp)
            )
            .clip(RoundedCornerShape(10.dp))
        // ContentScale.None draws the image at its own size without scaling, so a large image is
        // cropped by the card and a small one leaves empty space inside it.
        AsyncImage(
            model = painterModel,
            contentDescription = null,
            modifier = modifier,
            placeholder = painterResource(R.drawable.placeholder_icon),
            error = painterResource(R.drawable.placeholder_icon),
            contentScale = ContentScale.None
        )
    }
}
