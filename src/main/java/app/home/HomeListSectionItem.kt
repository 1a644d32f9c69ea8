/*
 * Shows one home section's items as a list section inside a lazy list, titled by that section.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import app.components.ItemListSection
import app.sections.HomeSection

@Composable
fun LazyItemScope.HomeListSectionItem(
    navController: NavController,
    items: List<*>,
    section: HomeSection,
    viewModel: DashboardViewModel
) {
    // collectAsState subscribes to uiState, so a change of selectedId recomposes this item and
    // passes the new value on.
    ItemListSection(
        navController,
        items,
        section.title,
        viewModel.uiState.collectAsState().value.selectedId
    )
}
