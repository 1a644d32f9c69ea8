/*
 * Draws one fixed-size thumbnail per lazy list item, taking the picture url from the attributes
 * entry at the item index. A null entry, null attributes or a null url passes an empty string as
 * the url.
 */
package app.resume.landing

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.ResumeBuilderLandingResponse
import image.AsyncImageDisplay
import theme.appDimensions
import kotlin.jvm.functions.Function4

class ResumeImageListItem(
    private val attributes: List<Attributes<*>?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, itemIndex: Int, composer: Composer, changed: Int) {
        // The width is fixed at 100dp and only the height follows the theme, so thumbnails keep
        // the same width on every screen.
        render(composer) {
        AsyncImageDisplay(
            imageUrl = @Suppress("UNCHECKED_CAST")
            (attributes[itemIndex]?.attributes as ResumeBuilderLandingResponse.ResumeBuilder.PictureURL?)?.url ?: "",
            contentDescription = "Image ${itemIndex}",
            modifier = Modifier.size(width = 100.dp, height = appDimensions().thumbnailHeight),
            error = painterResource(R.drawable.ic_spiral1),
            placeholder = painterResource(R.drawable.ic_spiral1)
        )
        }
    }
}
