/*
 * Lays out the paged job list inside a pull-to-refresh box and draws over it, in order, an
 * empty-state message, a full-screen status overlay and the refresh indicator. The list and
 * refresh states come from the caller. The paged items feed both the list and the empty check,
 * while the nullable string state decides whether the overlay covers everything beneath it.
 */
package app.jobs

import app.ui.DispatchLambda
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import components.StatusText
import style.appDimens
import style.appTypography
import theme.ColorPalette
import com.dorreren.usermanagement.R

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun HomeScreenContent(
    paddingValues: PaddingValues,
    isLoading: PullRefreshState,
    pagerState: LazyListState,
    enquiryStore: LazyPagingItems<LearnerJobResponse.Item>,
    applyText: MutableState<String?>,
    careerProViewModel: CareerProViewModel2,
    navController: NavController,
    activityContext: DispatchLambda,
    context: Context
) {

    // pullRefresh on the outer box makes the whole screen area respond to the drag, not only the
    // list, and the gesture works through the state passed in as isLoading, so what a pull
    // triggers is decided where that state was created.
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(paddingValues)
            .fillMaxSize()
            .pullRefresh(isLoading)
    ) {
        // testTagsAsResourceId exposes the test tags of the rows as resource ids to UI automation;
        // the same spacing value pads the list edges and separates the rows.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true },
            state = pagerState,
            contentPadding = PaddingValues(appDimens().listSpacing),
            verticalArrangement = Arrangement.spacedBy(appDimens().listSpacing)
        ) {
            // The rows are emitted by LearnerJobList inside this LazyColumn scope, and the
            // nullable string state goes down with the items, so the rows share it with the
            // overlay below.
            LearnerJobList(
                enquiryStore,
                navController,
                activityContext,
                careerProViewModel,
                context,
                applyText
            )
        }

        // Empty state once loading has finished without any items
        if (enquiryStore.loadState.refresh !is LoadState.Loading && enquiryStore.itemCount == 0) {
            // The check passes for a refresh that finished and for one that failed, so an error
            // with zero items also shows this message, while a running refresh or any loaded item
            // keeps it hidden.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_error),
                    contentDescription = "contentDescription",
                    modifier = Modifier,
                    tint = ColorPalette.IconTint
                )
                // The Spacer has no content of its own, so the padding alone sizes it to twice the
                // spacing value in both height and width.
                Spacer(modifier = Modifier.padding(appDimens().spacing))
                Text(
                    text = stringResource(R.string.jobs_wishlist_empty),
                    color = ColorPalette.MessageText,
                    textAlign = TextAlign.Center,
                    style = appTypography().emptyMessage
                )
            }
        }

        // Any non-null value, even an empty string, covers the list and the empty state with a
        // white box, because Box draws later children over earlier ones.
        if (applyText.value != null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // The action calls retry on the paged items, which reruns loads that ended in
                // error; the overlay itself stays until the string state is set back to null.
                StatusText(
                    applyText.value
                        ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                    Modifier
                ) { enquiryStore.retry() }
            }
        }

        // Drawn last so it sits above the overlay. Its spinning follows the isLoading flag of the
        // view model's ui state, collected here, while the pull state passed in carries its own
        // refreshing flag from where it was built.
        PullRefreshIndicator(
            refreshing = careerProViewModel.uiState.collectAsState().value.isLoading,
            state = isLoading,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
