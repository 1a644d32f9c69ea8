package app.common

import androidx.navigation.NavController

/** HomeTabScaffold's helper over the root NavController, handed to WebinarViewModel.onPlanChanged. */
class NavigationHelper(val navController: NavController)
