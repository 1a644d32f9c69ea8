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
import app.home.HomeSectionType
import com.dorreren.usermanagement.R

/** The course search's screen under the name NavRouteContent calls it by. */
object AlertDialogLibrary {
    /**
     * home_search (NavRouteContent index 1): on entry the search view model takes the section
     * [type] (a name of HomeSectionType, anything else a plain search, as StatusBarNavigation maps
     * it), the [businessVertical] as its course type and [categorySlug] as the popular category;
     * the bar shows [sectionName] (else "Search") with a back arrow, and the field edits the
     * search text.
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
        LaunchedEffect(type, businessVertical, categorySlug) {
            val sectionType = HomeSectionType.values().firstOrNull { it.name == type } ?: HomeSectionType.TYPE_SEARCH
            viewModel.filteredState.value = viewModel.filteredState.value.copy(
                type = sectionType, courseType = businessVertical, popularCategorySlug = categorySlug
            )
        }
        val state = viewModel.filteredState.collectAsState().value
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
                    onValueChange = { viewModel.filteredState.value = viewModel.filteredState.value.copy(searchText = it) },
                    modifier = Modifier.fillMaxWidth().testTag("txtSearch"),
                    enabled = !state.disableUserInteraction,
                    singleLine = true,
                )
            }
        }
    }
}
