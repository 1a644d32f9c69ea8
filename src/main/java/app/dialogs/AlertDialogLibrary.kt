package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.home.CourseSearchViewModel
import app.home.StatusBarNavigation
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.compose.collectAsLazyPagingItems
import app.components.SelectableChip
import app.home.CategorySelected
import app.home.CategoryUnSelected
import app.home.SearchTextChanged
import app.ui.DispatchLambda
import com.dorreren.usermanagement.R

/** The course search's screen under the name NavRouteContent calls it by. */
object AlertDialogLibrary {
    /**
     * home_search (NavRouteContent index 1): on entry StatusBarNavigation sets the status bar and
     * gives the search view model the section [type] (a name of HomeSectionType, anything else a
     * plain search), the [businessVertical] as its course type and [categorySlug] as the popular category;
     * the bar shows [sectionName] (else "Search") with a back arrow, the field edits the
     * search text, a category chip selects or unselects its category (CategorySelected / CategoryUnSelected), and the results are
     * DispatchLambda's mode 7 list (a course card each, opening its detail), its error under it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun WrapContent(
        navController: NavController,
        type: String,
        businessVertical: String,
        categorySlug: String?,
        sectionName: String?,
    ) {
        val viewModel: CourseSearchViewModel = hiltViewModel()
        val view = LocalView.current
        val context = LocalContext.current
        LaunchedEffect(type, businessVertical, categorySlug) {
            StatusBarNavigation(view, context, viewModel, type, categorySlug ?: "", businessVertical).run()
        }
        // Left (paused): the hearts given here are synced (LambdaDispatcher kind 12, SyncWishlistEvent).
        ui.ScopedContent(null, app.ui.ScreenEventLambda(viewModel, 12))
        val state = viewModel.filteredState.collectAsState().value
        val courses = viewModel.courses.collectAsLazyPagingItems()
        val errorMessage = remember { mutableStateOf<Any?>(null) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(sectionName ?: stringResource(R.string.search)) },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }, modifier = Modifier.testTag("btnBack")) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
                OutlinedTextField(
                    value = state.searchText,
                    onValueChange = { viewModel.handleEvent(SearchTextChanged(it)) },
                    modifier = Modifier.fillMaxWidth().testTag("txtSearch"),
                    enabled = !state.disableUserInteraction,
                    singleLine = true,
                )
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(vertical = 8.dp)) {
                    items(state.categories) { category ->
                        val selected = category in state.selectedCategories
                        SelectableChip(category.title, selected, modifier = Modifier.testTag("chip_" + category.slug), onClick = {
                            viewModel.handleEvent(if (selected) CategoryUnSelected(category) else CategorySelected(category))
                        })
                    }
                }
                (errorMessage.value as String?)?.let { Text(it) }
                LazyColumn(Modifier.fillMaxSize()) { DispatchLambda(courses, navController, sectionName, viewModel, errorMessage, 7).invoke(this) }
            }
        }
    }
}
