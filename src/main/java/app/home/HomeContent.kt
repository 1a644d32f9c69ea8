/*
 * Builds the home screen's job section in Compose. HomeScreen stacks a title, a fixed-height
 * horizontal grid holding one JobsCarousel card, and a link to applied jobs. CareerJobList shows
 * up to two JobCard entries and, when the applied count is zero or null, lays a dimmed clickable
 * surface holding JobsLockedContent over them. Two controllers are passed through: navController
 * reaches the carousel and job details, while homeNavController drives only the applied-jobs link
 * and the locked content. All spacing comes from SdkUtils.getLocalDimens(), so it follows the
 * current local dimensions.
 */
package app.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.buttons.TextLinkButton
import app.common.SectionTitle
import app.events.SdkUtils
import app.events.getLocalDimens
import app.theme.ColorPalette
import app.ui.DispatchLambda
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

/**
 * Renders the title from applied, a one-row grid 196dp high whose only item is JobsCarousel, and a
 * full-width link. JobsCarousel uses fillMaxHeight, so this fixed height sets how tall that card
 * is.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)
@Composable
fun HomeScreen(
    homeNavController: NavController,
    navController: NavController,
    dispatch: DispatchLambda?,
    jobs: DynamicMobileHomeResponse.Jobs,
    appliedJobs: Int?,
    applied: String?
) {
    Column {
        SectionTitle(
            modifier = Modifier.padding(horizontal = SdkUtils.getLocalDimens().spacingMedium),
            title = applied,
            testTag = "lblCareerOpportunities",
            onClick = null
        )

        // testTagsAsResourceId exposes the test tags of composables inside the grid to UI
        // automation as resource IDs.
        LazyHorizontalStaggeredGrid(
            rows = StaggeredGridCells.Fixed(1),
            modifier = Modifier
                .height(196.dp)
                .semantics { testTagsAsResourceId = true },
            contentPadding = PaddingValues(horizontal = SdkUtils.getLocalDimens().spacingMedium),
            verticalArrangement = Arrangement.spacedBy(SdkUtils.getLocalDimens().spacingMedium),
            horizontalItemSpacing = SdkUtils.getLocalDimens().spacingMedium
        ) {
            // There is a single item, so with StaggeredGridCells.Fixed(1) the grid scrolls
            // horizontally over that one card only.
            item { JobsCarousel(navController, jobs, dispatch) }
        }

        Spacer(Modifier.height(SdkUtils.getLocalDimens().spacingLarge))
        Row(
            modifier = Modifier.padding(
                horizontal = SdkUtils.getLocalDimens().spacingMedium,
                vertical = SdkUtils.getLocalDimens().spacingRegular
            )
        ) {
            // The click navigates through homeNavController, not navController, so the
            // applied-jobs destination belongs to the home graph.
            TextLinkButton(
                stringResource(R.string.appliedjobs),
                Modifier.fillMaxWidth(),
                true,
                true,
                false
            ) { navigateToAppliedJobs(homeNavController) }
        }
    }
}

/**
 * A 150dp-wide card that takes the height its parent gives it, which is 196dp inside HomeScreen's
 * grid. A tap anywhere on it calls openJobsPortal with the current Context and dispatch, while
 * JobCardContent receives jobs and navController.
 */
@Composable
internal fun JobsCarousel(
    navController: NavController,
    jobs: DynamicMobileHomeResponse.Jobs,
    dispatch: DispatchLambda?
) {
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .width(150.dp)
            .fillMaxHeight()
            .clickable { openJobsPortal(context, dispatch) },
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        content = { JobCardContent(jobs, navController) }
    )
}

/**
 * Shows one job as a 310 by 90dp card. Tapping it passes the item, navController and dispatch to
 * openJobDetails. The company_name string is resolved here in composable scope and handed to
 * JobCardContent2 as fallbackText.
 */
@Composable
private fun JobCard(
    navController: NavController,
    item: LearnerJobResponse.Item,
    dispatch: DispatchLambda?
) {
    val context = LocalContext.current
    val companyName = stringResource(R.string.company_name)
    // JobCardContent2 returns a value that is then called with this, the Card's ColumnScope
    // receiver, so its content is laid out inside the card's column.
    Card(
        modifier = Modifier
            .width(310.dp)
            .height(90.dp)
            .clickable { openJobDetails(context, navController, item, dispatch, false) },
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        content = {
            JobCardContent2(
                job = item,
                fallbackText = companyName,
                context = context
            )(this)
        }
    )
}

/**
 * Shows at most the first two items as JobCard entries in a centred column clipped to a 4dp
 * rounded shape, and later items are ignored. A one-item list shows a single card because
 * getOrNull returns null for index 1.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CareerJobList(
    homeNavController: NavController,
    navController: NavController,
    items: List<LearnerJobResponse.Item>,
    dispatch: DispatchLambda?,
    size: Int?,
) {
    Box(
        modifier = SdkUtils.clipToShape(Modifier.fillMaxSize(), RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            verticalArrangement = Arrangement.spacedBy(SdkUtils.getLocalDimens().spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (items.isNotEmpty()) {
                items.getOrNull(0)?.let {
                    JobCard(navController, it, dispatch)
                }

                items.getOrNull(1)?.let {
                    JobCard(navController, it, dispatch)
                }
            }
        }
        // Dimmed overlay while no jobs have been applied for yet
        if (size.let { it == 0 || it == null }) {
            // The 0.5 alpha keeps the job cards visible beneath the overlay.
            val overlayColor = ColorPalette.colorSurfaceDim.copy(alpha = 0.5f)
            // It is declared after the Column, so the Box draws it on top. The empty onClick makes
            // the Surface clickable, so taps on it are handled here and do not reach the cards
            // below.
            Surface(
                onClick = {},
                color = overlayColor
            ) {
                JobsLockedContent(homeNavController)
            }
        }
    }
}
