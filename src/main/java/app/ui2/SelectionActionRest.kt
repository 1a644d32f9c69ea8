package app.ui2

import app.home.CategoriesEvent
import app.home.CategoriesViewModel
import androidx.navigation.NavController

/**
 * SelectionAction's kind 2, moved here from SelectionAction.kt, every line kept, until
 * app.home.CategoriesViewModel (and its CategoriesEvent) compile.
 */
internal fun SelectionAction.invokeRest(): Any? {
        return when (kind) {
            2 -> {
                val viewModel = target as CategoriesViewModel
                val signedIn = viewModel.state.value.isBackEnabled
                // Does nothing when the back action is not enabled.
                if (signedIn) {
                    val isHamburgerMode = flag
                    val navController = data as NavController
                    if (isHamburgerMode) {
                        // Hamburger mode clears the whole graph, its root included, before opening
                        // home_screen. Otherwise it just pops one entry.
                        navController.navigate("home_screen") {
                            popUpTo(navController.graph.id) {
                                inclusive = true
                            }
                        }
                    } else {
                        navController.popBackStack()
                    }
                    viewModel.handleEvent(CategoriesEvent.NavigateBack)
                }
                Unit
            }
            else -> Unit
        }
}
