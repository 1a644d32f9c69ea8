/*
 * Supplies composable lambdas for a paged webinar list, a pager and a navigation destination, each
 * built from the objects passed in and run later by its host. webinarItemContent draws a
 * WebinarCard per available model. pagerPageContent sends pages 0 and 1 to their page composables.
 * webinarDestinationContent reads two string resources, launches an effect with them once per
 * entry into composition, and then draws TextFieldComposable.c.
 */
package app.webinar.ui

import android.support.v4.media.session.TextFieldComposable
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import components.WebinarCard
import destination.DestinationViewModel
import pager.FirstPageContent
import pager.PagerContentState
import pager.SecondPageContent
import com.dorreren.usermanagement.R

// List item: shows a card for every loaded webinar, nothing while the item is still missing
fun webinarItemContent(
    items: C3.c_2<UpcomingWebinarModel>,
    navController: v3.r_2
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val model = items.b(index)
    if (model != null) {
        // Every card gets the same navController, so navigation from any card goes through that
        // one controller.
        WebinarCard(navController, model)
    }
}

// Pager page: the first two pages have content, any other page stays empty
fun pagerPageContent(
    state: PagerContentState,
    hostState: TopAppBarScrollBehavior
): @Composable PagerScope.(Int) -> Unit = { page ->
    when (page) {
        // Both pages get the same PagerContentState and scroll behaviour, so a state change on one
        // page is what the other reads.
        0 -> FirstPageContent(state, hostState)
        1 -> SecondPageContent(state, hostState)
        else -> {}
    }
}

private suspend fun onDestinationShown(viewModel: DestinationViewModel, firstText: String, secondText: String) {
}

// Navigation destination content
fun webinarDestinationContent(
    navController: v3.r_2,
    viewModel: DestinationViewModel
): @Composable AnimatedContentScope.(v3.k) -> Unit = {
    val firstText = stringResource(R.string.profile_refer_earn)
    val secondText = stringResource(2132017539)
    LaunchedEffect(Unit) {
        onDestinationShown(viewModel, firstText, secondText)
    }
    TextFieldComposable.c(navController, false)
}
