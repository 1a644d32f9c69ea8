/*
 * Builds the content lambda for one home banner card: an async image at a 1.8:1 aspect ratio,
 * clipped and bordered with the same corner shape, that dispatches the banner's action on tap. The
 * result runs in a ColumnScope, so nothing is drawn until the caller invokes it inside a column.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import image.AsyncImageDisplay
import androidx.navigation.NavController
import app.theme.ColorPalette
import res.ImagePlaceholder
import shape.CornerShapes
import theme.ColorValues
import com.dorreren.usermanagement.R
import app.events.SdkUtils
import app.events.getAdaptiveLayoutSpec
import uikit.applyTransparentLayer

fun getBannerCardContent(
    banner: HomeScreenResponse.BannerModel,
    viewModel: DashboardViewModel,
    imageTitle: String?,
    actions: NavController,
    actions2: NavController
): @Composable ColumnScope.() -> Unit {
    return {
        // The aspect ratio and clip layer are applied first, and borderModifier then wraps them
        // with a stroke of width 1. clickable comes last, so the tap area covers the bordered
        // image. The same drawable serves as both the error image and the placeholder.
        AsyncImageDisplay.show(
            url = banner.imageUrl,
            modifier = SdkUtils.borderModifier(
                modifier = Modifier
                    .aspectRatio(1.8f)
                    .applyTransparentLayer(
                        CornerShapes.clipShape(
                            SdkUtils.getAdaptiveLayoutSpec().ZERO_INDEX
                        )
                    ),
                strokeWidth = 1,
                borderColor = ColorPalette.colorInverseSurface,
                CornerShapes.clipShape(
                    SdkUtils.getAdaptiveLayoutSpec().ZERO_INDEX
                )
            ).clickable {
                // The section label embeds imageTitle: a title of Offers gives "Top Banner -
                // Offers", and a null title gives "Top Banner - null" through string templating.
                viewModel.getActionDispatcher(
                    banner,
                    section = "Top Banner - $imageTitle",
                    actions,
                    actions2
                )
            },
            contentDescription = "Banner",
            error = ImagePlaceholder.resource(R.drawable.ic_newtimeline),
            placeholder = ImagePlaceholder.resource(
                R.drawable.ic_newtimeline
            ),
            contentScale = null,
            colorFilter = ColorValues.DEFAULT
        )
    }
}
