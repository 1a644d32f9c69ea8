package app.jobs

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.ui.DispatchLambda
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

/*
 * The saved-jobs screen's (HomeScreenKt.HomeScreen) names that no file held, written from its call
 * sites: the top bar and the list of saved jobs.
 */

/** The saved-jobs top bar: the wishlist title and, while showBack is set, a back arrow that pops. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar(navController: NavController, showBack: MutableState<Boolean>) {
    TopAppBar(
        title = { Text(stringResource(R.string.wishlist)) },
        navigationIcon = {
            if (showBack.value) {
                IconButton(onClick = { navController.popBackStack() }, modifier = Modifier.testTag("btnBack")) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        }
    )
}

/**
 * The saved jobs, one JobListItems card an item; a failed first load puts its message in
 * errorMessage (the screen's overlay, whose button retries), a later success clears it.
 */
fun LazyListScope.LearnerJobList(
    jobs: LazyPagingItems<LearnerJobResponse.Item>,
    navController: NavController,
    activityContext: DispatchLambda,
    viewModel: CareerProViewModel2,
    context: Context,
    errorMessage: MutableState<String?>
) {
    val refresh = jobs.loadState.refresh
    item {
        LaunchedEffect(refresh) {
            if (refresh is LoadState.Error) errorMessage.value = refresh.error.message.orEmpty()
            else if (refresh is LoadState.NotLoading) errorMessage.value = null
        }
    }
    val itemContent = JobListItems(jobs, navController, activityContext, viewModel, context)
    items(jobs.itemCount) { index -> itemContent(this, index) }
}
