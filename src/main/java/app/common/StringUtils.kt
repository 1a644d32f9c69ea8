package app.common

import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedState

/**
 * The route contents' first argument read (ComposeRouteHandler): R8 merged the null checks of the
 * composable's scope and back-stack entry into this helper, which hands back the entry's arguments.
 */
object StringUtils {
    @Suppress("UNUSED_PARAMETER")
    fun getNavArguments(changed: Int, scope: Any?, scopeName: String, backStackEntry: NavBackStackEntry, entryName: String): SavedState? =
        backStackEntry.arguments
}
