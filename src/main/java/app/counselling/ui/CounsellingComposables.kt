package app.counselling.ui

/**
 * Base of the wishlist screen's events (TypeChanged, WishListClicked ...), handled by
 * WishlistViewModel.onEvent.
 */
abstract class CounsellingComposables {
    /** Holds the members the code calls as CounsellingComposables.name (the webinar tab's rows). */
    companion object {
        /** The item list app.webview.ListLambda restarts (no other file holds it): one line of text an item. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun ItemList(items: java.util.ArrayList<*>, modifier: androidx.compose.ui.Modifier) =
            androidx.compose.foundation.layout.Column(modifier) { items.forEach { androidx.compose.material3.Text(it.toString()) } }
    }
}
