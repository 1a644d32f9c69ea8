/*
 * Shows the wishlist. The screen takes the home DashboardViewModel from Hilt and builds a flow
 * that waits for each successful result of the wishlist repository's wishlistFlow, then reads the
 * stored wishlists once through UserSettingsUseCase.getAllWishLists. The latest list fills a
 * LazyColumn under a top bar with a back arrow. Until the first success arrives the list is empty.
 * Each later success triggers a fresh read.
 */
package app.counselling.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.home.DashboardViewModel
import app.network.result.ApiResult
import com.dorreren.core.local.db.entities.WishlistEntity
import com.dorreren.usermanagement.R

/**
 * wishlist_screen (NavRouteContent index 12): the learner's wishlist: once the wishlist sync
 * (the home view model's WishlistUpdater) has sent the unsynced rows, the stored rows not waiting
 * to be removed, one row a course (its program number and vertical), with a back arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InitiateCallScreen(navController: NavController) {
    val viewModel: DashboardViewModel = hiltViewModel()
    // remember keeps one flow chain for the life of this composition. Without it, each
    // recomposition would build a new flow, and collectAsState would drop its subscription and
    // start again.
    val flow = remember {
        // Only ApiResult.Success values get past the filter, so a failed or pending sync never
        // triggers a reread and the last list stays on screen. first() suspends until
        // getAllWishLists emits once.
        viewModel.wishlistRepository.wishlistFlow().filter { it is ApiResult.Success<*> }
            .map { app.enrollment.UserSettingsUseCase(viewModel.userRepository).getAllWishLists().first() }
    }
    // The initial value is null, and orEmpty turns it into an empty list, so the LazyColumn draws
    // no rows until the first read finishes.
    val courses: List<WishlistEntity> = flow.collectAsState(null).value.orEmpty()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.wishlist)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }, modifier = Modifier.testTag("btnBack")) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // No key is given, so rows are identified by their position in the list.
            items(courses) { course ->
                Column(Modifier.padding(16.dp).testTag("wishlistCourse")) {
                    Text(course.programNumber)
                    Text(course.type)
                }
            }
        }
    }
}
