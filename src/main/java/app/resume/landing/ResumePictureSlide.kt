/*
 * Renders one pager page as a full-width, horizontally padded picture whose url comes from the
 * attributes entry at the page index. Unlike the thumbnail list, entries here cannot be null, but
 * their attributes can, and a missing url becomes an empty string.
 */
package app.resume.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.ResumeBuilderLandingResponse
import image.AsyncImageDisplay
import theme.appDimensions
import kotlin.jvm.functions.Function4

class ResumePictureSlide(
    private val attributesList: List<Attributes<*>>
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, pageIndex: Int, composer: Composer, changed: Int) {
        render(composer) {
        // Crop fills the padded width and trims whatever overflows, instead of stretching.
        AsyncImageDisplay(
            imageUrl = @Suppress("UNCHECKED_CAST")
                (attributesList[pageIndex].attributes as ResumeBuilderLandingResponse.ResumeBuilder.PictureURL?)?.url ?: "",
            modifier = Modifier.fillMaxWidth(1.0f)
                .padding(horizontal = appDimensions().imagePadding),
            contentDescription = null,
            error = painterResource(R.drawable.ic_import_pdf_image),
            placeholder = painterResource(R.drawable.ic_import_pdf_image),
            contentScale = ContentScale.Crop
        )
        }
    }
}
