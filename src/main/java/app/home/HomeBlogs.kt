/*
 * Renders the home screen's blog section: a header with a See All action above a two-row,
 * horizontally scrolling grid of fixed-size blog cards. showBlogSection gets one
 * DashboardViewModel and passes it, with the NavController, into every showBlogCard. Header taps
 * and card taps both end in viewModel.onHomeAction with a ShowViewAllBlogs action. Each card draws
 * an avatar-style banner beside the title and at most one category chip.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.components.UserAvatar
import app.theme.ColorPalette
import app.theme.appDimensions
import app.theme.appTypography
import app.widgets.CrashReportBuilder
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/**
 * Draws one 310 by 90 dp card. The avatar and the text column both use weight 1f, so each takes
 * half of the width left inside the card's padding.
 */
@Composable
fun showBlogCard(
    navController: NavController, blogDetails: HomeScreenResponse.BlogModel, viewModel: DashboardViewModel,
    sectionName: String
) {
    // Clip comes before clickable, so the ripple stays inside the rounded corners. Padding comes
    // after clickable, so taps on the padded edge still count.
    Row(
        modifier = Modifier
            .width(310.dp)
            .height(90.dp)
            .border(1.dp, ColorPalette.cardBorder, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .clickable {
                // A tap sends ShowViewAllBlogs with the caller's sectionName, the same fixed
                // string and the navController, which is the same action the header's See All
                // sends.
                viewModel.onHomeAction(
                    HomeScreenAction.ShowViewAllBlogs(),
                    sectionName,
                    "jkvsgdfcbjhkvg",
                    navController
                )
            }
            .padding(appDimensions().small),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        UserAvatar(
            userName = blogDetails.title,
            imageUrl = blogDetails.bannerImg,
            maxInitials = 3,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(ColorPalette.imageBackground)
                .clip(RoundedCornerShape(appDimensions().extraSmall))
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = appDimensions().small)
                .weight(1f),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // A null title leaves the column without a title line, and long titles are cut to
            // three lines with an ellipsis.
            blogDetails.title?.let {
                Text(
                    text = it,
                    color = ColorPalette.textPrimary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = appTypography().cardTitle.copy(fontWeight = FontWeight.SemiBold)
                )
            }
            // Only the first category is shown, as a one-line chip. An empty list or a null first
            // title shows no chip, and the isNotEmpty check keeps index 0 from throwing.
            if(blogDetails.categories.isNotEmpty()){
                blogDetails.categories[0].title?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(ColorPalette.chipBackground)
                            .padding(appDimensions().extraSmall, appDimensions().extraSmall),
                        color = ColorPalette.chipText,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = appTypography().label
                    )
                }
            }
        }
    }
}
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun showBlogSection(
    navController: NavController, blogs: List<HomeScreenResponse.BlogModel>, title: String?
) {
    // hiltViewModel returns the view model held by the current ViewModelStoreOwner, so the header
    // and every card share this one instance.
    val viewModel: DashboardViewModel = hiltViewModel()
    Column(modifier = Modifier) {
        CrashReportBuilder.SectionHeader(
            modifier = Modifier.padding(horizontal = appDimensions().medium),
            title = title,
            tags = "btnBlogSeeAll",
            spacing = appDimensions().large,
            onSeeAll = {
                viewModel.onHomeAction(
                    HomeScreenAction.ShowViewAllBlogs(),
                    title,
                    "jkvsgdfcbjhkvg",
                    navController
                )
            },
        )
        // Two fixed rows fill the 196dp height: two 90dp cards use 180dp, which leaves 16dp for
        // the row gap. Items fill each column top to bottom before moving right.
        // testTagsAsResourceId exposes tags such as btnBlogSeeAll as resource IDs for UI
        // automation.
        LazyHorizontalGrid(
            rows = GridCells.Fixed(2),
            modifier = Modifier
                .height(196.dp)
                .semantics { testTagsAsResourceId = true },
            contentPadding = PaddingValues(horizontal = appDimensions().medium),
            horizontalArrangement = Arrangement.spacedBy(appDimensions().medium),
            verticalArrangement = Arrangement.spacedBy(appDimensions().medium)
        ) {
            items(blogs) {
                // Cards receive the fixed section name "Blogs", while the See All callback passes
                // this section's title.
                showBlogCard(navController, it, viewModel, "Blogs")
            }
        }
    }

}
