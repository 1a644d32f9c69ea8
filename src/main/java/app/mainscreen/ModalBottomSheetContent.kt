/*
 * Renders the home screen content, imported as RecentActivityCard, as the body of a column-scoped
 * sheet.
 */
package app.mainscreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.mainscreen.HomeScreenContent as RecentActivityCard

@Composable
fun ColumnScope.ModalBottomSheetContent() {
    RecentActivityCard()
}
