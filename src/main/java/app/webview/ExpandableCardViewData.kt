package app.webview

import androidx.compose.runtime.Composable

/**
 * One expandable card: its [title] and the [content] shown when it is open (the counselling products
 * screen, AppUtils.showIndexingScreen, builds them; ProfileContentLambda kind 4 draws the content as
 * [composable]). Equality compares the content lambda by reference.
 */
data class ExpandableCardViewData(
    val title: String,
    val content: @Composable () -> Unit,
) {
    val composable: @Composable () -> Unit get() = content
}
