/*
 * Draws one expert-guidance card per pager page from the view model's current landing response,
 * picking the pointer at the page index. The card stacks an optional title, an optional
 * description and an optional image, separated by fixed spacers.
 */
package app.resume.landing

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import colors.ColorPalette
import image.AsyncImageDisplay
import theme.appDimensions
import theme.appTypography
import kotlin.jvm.functions.Function4

class ExpertGuidancePagerSlide(
    private val viewModel: ResumeLandingViewModel
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, pageIndex: Int, composer: Composer, changed: Int) {
        render(composer) {
        // The `!!` makes this throw when the response, its attributes or the pointer list is null,
        // so the pager must only be shown after that data has loaded.
        val landingData = viewModel.state.value.resumeBuilderLandingResponse?.attributes?.expertGuidancePointers!!
        // pageIndex must be below the pointer list size, so the page count has to match this list.
        val pointer = landingData[pageIndex]
        // The first padding insets the card from the pager edges. The background is then drawn,
        // and the second padding spaces the text inside the rounded card.
        Box(
            modifier = Modifier.padding(horizontal = appDimensions().horizontalPadding)
                .background(
                    color = ColorPalette.cardBackground,
                    shape = RoundedCornerShape(appDimensions().cornerRadius)
                )
                .padding(
                    horizontal = appDimensions().horizontalPadding,
                    vertical = appDimensions().verticalPadding
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val title = pointer.title
                // A null title draws no text, but the spacer below is still added, so the layout
                // keeps its top gap.
                if (title != null) {
                    Text(
                        text = title,
                        color = s0.v_2(s0.v_2.b),
                        style = appTypography().titleStyle,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                }

                // Spacers are always emitted, even when the neighbouring text or image is missing.
                Spacer(modifier = Modifier.height(appDimensions().titleSpacing))

                val description = pointer.description
                if (description != null) {
                    Text(
                        text = description,
                        color = ColorPalette.secondaryText,
                        style = appTypography().bodyStyle,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                }

                Spacer(modifier = Modifier.height(appDimensions().sectionSpacing))

                // Any null step in the image, data, attributes chain leaves the card without an
                // image.
                val imageUrl = pointer.image?.data?.attributes?.url
                if (imageUrl != null) {
                    AsyncImageDisplay(
                        imageUrl = imageUrl,
                        contentDescription = "ExpertPointerImage",
                        modifier = Modifier.fillMaxWidth(1.0f)
                            .aspectRatio(9.0f / 6.0f)
                            .align(Alignment.CenterHorizontally),
                        placeholder = painterResource(R.drawable.ic_import_pdf_image),
                        error = painterResource(R.drawable.ic_import_pdf_image)
                    )
                }
            }
        }
        }
    }
}
