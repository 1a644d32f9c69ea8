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
import app.home.DashboardViewModel
import app.network.result.ApiResult
import com.dorreren.core.local.db.entities.WishlistEntity
import com.dorreren.usermanagement.R

/**
 * wishlist_screen (NavRouteContent index 12): the learner's wishlist, as the wishlist sync
 * (the home view model's WishlistUpdater) returns it after sending the unsynced rows, one row a
 * course (its program number and vertical), with a back arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InitiateCallScreen(navController: NavController) {
    val viewModel: DashboardViewModel = hiltViewModel()
    val flow = remember { viewModel.wishlistRepository.wishlistFlow() }
    val result = flow.collectAsState(null).value
    val courses: List<WishlistEntity> = (result as? ApiResult.Success<List<WishlistEntity>?>)?.data.orEmpty()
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
            items(courses) { course ->
                Column(Modifier.padding(16.dp).testTag("wishlistCourse")) {
                    Text(course.programNumber)
                    Text(course.type)
                }
            }
        }
    }
}
