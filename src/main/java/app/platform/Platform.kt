package app.platform

/** Base of the build-your-profile screen's events (BuildYourProfileViewModel.onEvent). */
abstract class Platform {
    companion object {
        /** The progress list app.webview.ListLambda restarts (no other file holds it): one line of text an entry. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun showProgressList(items: java.util.ArrayList<*>, modifier: androidx.compose.ui.Modifier) =
            androidx.compose.foundation.layout.Column(modifier) { items.forEach { androidx.compose.material3.Text(it.toString()) } }
    }
}
