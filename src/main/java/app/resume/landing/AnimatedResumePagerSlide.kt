/*
 * Renders one pager page as a remote picture that shrinks as it moves away from the page after the
 * current one. The scale comes from the pager state on every recomposition and is animated before
 * it reaches the image's graphics layer.
 */
package app.resume.landing

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.R
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.ResumeBuilderLandingResponse
import image.AsyncImageDisplay
import kotlin.jvm.functions.Function4
import kotlin.math.absoluteValue

class AnimatedResumePagerSlide(
    private val pagerState: PagerState,
    private val attributesList: List<Attributes<*>>
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, pageIndex: Int, composer: Composer, changed: Int) {
        render(composer) {
        // Distance of this page from the page after the current one, including the scroll fraction
        val pageOffset = ((pagerState.currentPage + 1 - pageIndex) + pagerState.currentPageOffsetFraction).absoluteValue
        // The offset is capped at 0.15, so pages shrink to at most 85%. With currentPage 0 and no
        // drag, page 1 gets offset 0 and full size, while page 0 gets offset 1, capped to 0.15,
        // and a scale of 0.85.
        val scale = pageOffset.coerceIn(
            0f,
            0.15f
        )
        // Animating the target keeps a jump in the current page from snapping the size.
        val animatedScale by animateFloatAsState(
            targetValue = 1f - scale,
            label = "Animation"
        )
        // Each entry's attributes must be a PictureURL or null. A null entry gives a null url.
        AsyncImageDisplay(
            imageUrl = @Suppress("UNCHECKED_CAST")
            (attributesList[pageIndex].attributes as ResumeBuilderLandingResponse.ResumeBuilder.PictureURL?)?.url,
            contentDescription = "CV Template",
            modifier = Modifier.aspectRatio(0.9f)
                .graphicsLayer {
                    scaleX = animatedScale
                    scaleY = animatedScale
                },
            error = painterResource(R.drawable.ic_spiral1),
            placeholder = painterResource(R.drawable.ic_spiral1),
            contentScale = ContentScale.FillBounds
        )
        }
    }
}
