package app.jobs

import androidx.navigation.NavController
import app.navigation.screens.QueryParam
import app.navigation.screens.Screen

/** Opens [screen] with [params] as its route arguments; a null screen opens nothing. */
fun navigateTo(navController: NavController, screen: Screen?, params: Array<QueryParam>) {
    if (screen != null) navController.navigate(screen.createRoute(*params))
}
