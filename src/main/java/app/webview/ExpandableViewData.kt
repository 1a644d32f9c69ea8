/*
 * Bundles a header text, an arrow flag and composable content.
 */
package app.webview

import androidx.compose.runtime.Composable

data class ExpandableViewData(
    val headerText: String,
    val showArrow: Boolean,
    val composable: @Composable (() -> Unit),
)
