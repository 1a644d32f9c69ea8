/*
 * Draws one pager page, and the meaning of state depends on type. With type 0, state is a
 * CounsellingLandingViewModel, and the page shows a TestimonialCard for the testimonial at
 * pageIndex, together with the image at the same index when there is one. With any other type,
 * state is a PagerState, and the page shows one of three bundled mipmap images. A state whose
 * class does not match its type fails the cast.
 */
package counselling

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer

import app.screens.PagerImageItem
import app.screens.ScreenHelpers
import com.dorreren.usermanagement.R

class PagerPageContent(
    private val state: Any,
    private val type: Int
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: PagerScope,
        pageIndex: Int,
        composer: Composer,
        changedMask: Int
    ) {
        when (type) {

            // TESTIMONIALS
            0 -> {
                val viewModel = state as CounsellingLandingViewModel

                val testimonial = (Z.d_2.q(viewModel.state, composer, 8).value as CounsellingLandingState)
                    .counsellingDetails
                    ?.testimonials
                    ?.get(pageIndex)

                // The replace group is opened only when a testimonial exists and is closed before
                // TestimonialCard is called.
                if (testimonial != null) {
                    composer.startReplaceGroup(-1308395669)
                    val stateFlow = viewModel.state
                    val imageCount = (Z.d_2.q(stateFlow, composer, 8).value as CounsellingLandingState)
                        .counsellingDetails
                        ?.testimonialImages
                        ?.size ?: 0

                    var image: String? = null
                    // When there are fewer images than pages, image stays null. Example: with 2
                    // images, page 2 gets no image.
                    if (imageCount > pageIndex) {
                        image = (Z.d_2.q(stateFlow, composer, 8).value as CounsellingLandingState)
                            .counsellingDetails
                            ?.testimonialImages
                            ?.get(pageIndex)
                    }
                    composer.endReplaceGroup()

                    TestimonialCard(
                        testimonial,
                        image,
                        composer,
                        8
                    )
                }
            }

            // IMAGES PAGER
            else -> {
                // Page 1 maps to pager_image_2 and page 2 to pager_image_3; page 0 and every page
                // from 3 up fall back to pager_image_1.
                val imageRes = when (pageIndex) {
                    1 -> R.mipmap.pager_image_2
                    2 -> R.mipmap.pager_image_3
                    else -> R.mipmap.pager_image_1
                }

                // Shifts the pageIndex bits into the first slot, because pageIndex is the first
                // argument to PagerImageItem. Example: 32 shr 3 = 4, and 4 and 14 = 4.
                val mask = changedMask shr 3 and 14

                ScreenHelpers.PagerImageItem(
                    pageIndex,
                    imageRes,
                    state as PagerState as PagerState,
                    composer,
                    mask
                )
            }
        }
    }
}
