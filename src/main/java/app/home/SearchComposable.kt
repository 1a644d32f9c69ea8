package app.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * common_see_all (NavRouteContent index 2) under the name NavRouteContent calls: the see-all list
 * SearchResultsScreen, the route's type as its query and its section name as the bar's title
 * (an absent name as an empty title, the screen takes no null).
 */
@Composable
fun SearchComposable(navController: NavController, type: String, sectionName: String?) =
    SearchResultsScreen(navController, type, sectionName.orEmpty())
