/*
 * Renders one pager page with a company logo. The logo is chosen by page index from the genAI
 * companyLogo list of the executive-education course in the view model state. The image sits in a
 * bordered, rounded card sized from the adaptive layout spec. It uses the failure drawable both as
 * placeholder and as error image, and ContentScale.Fit keeps the whole logo visible.
 */
package app.coursedetail2

import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.events.SdkUtils
import image.AsyncImageDisplay
import com.dorreren.usermanagement.R
import app.theme.CardBackgroundColor
import app.theme.CardBorderColor

@Composable
fun PagerScope.CompanyLogoPageContent(
    page: Int,
    viewModel: CourseDetailViewModel2
) {
    // collectAsState recomposes this page on each state emission. The !! below throws if
    // eeCourseDetails, genAI or companyLogo is null. Indexing throws if page is beyond the list's
    // end, so the pager's page count must not exceed the list size.
    val uiState = viewModel.uiStateFlow.collectAsState().value
    // Get the company logo from the current page
    val logo =
        uiState.eeCourseDetails?.genAI?.companyLogo!![page].iconUrl.toString()

    // Display the company logo
    AsyncImageDisplay(
        imageUrl = logo,
        contentDescription = "ToolkitImage",
        modifier = SdkUtils.addBorder(
            SdkUtils.clipToShape(
                Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = SdkUtils.getAdaptiveLayoutSpec().defaultPadding)
                    .aspectRatio(2.5f),
                RoundedCornerShape(SdkUtils.getAdaptiveLayoutSpec().cornerRadius)
            ).background(CardBackgroundColor),
            1,
            CardBorderColor,
            RoundedCornerShape(SdkUtils.getAdaptiveLayoutSpec().cornerRadius)
        ).padding(SdkUtils.getAdaptiveLayoutSpec().defaultPadding),
        placeholder = painterResource(id = R.drawable.image_failed),
        error = painterResource(id = R.drawable.image_failed),
        contentScale = ContentScale.Fit
    )

}
