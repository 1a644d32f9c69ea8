/*
 * Draws one row of a lazy list of functional areas: the item's name on a background that follows
 * its selection flag, then a divider. Tapping the row runs a handler built from the view model,
 * the list and the row's index.
 */
package app.jobs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.appDimensions
import app.theme.appTypography
import app.theme.ColorPalette
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse
import app.jobs.InstantAppSender as Middleware

@Suppress("UNCHECKED_CAST")
@Composable
internal fun LazyItemScope.FunctionalAreaItems(
    items: List<FunctionalAreaResponse.Item>,
    viewModel: JobFilterViewModel,
    index: Int
) {
    // Selected rows get colorSelected, and all others are transparent so the list background shows
    // through.
    val backgroundColor = if (items[index].isSelected.value) ColorPalette.colorSelected else ColorPalette.colorTransparent
    // The cast of the click handler to () -> Unit is what the unchecked-cast suppression covers.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RectangleShape)
            .clickable(onClick = Middleware(viewModel, items, index, 0) as () -> Unit)
    ) {
        // A null name shows as empty text, and longer names are cut to two lines with an ellipsis.
        Text(
            text = items[index].name ?: "",
            modifier = Modifier.padding(appDimensions().spacingSmall),
            color = ColorPalette.colorOnSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = appTypography().body
        )
        HorizontalDivider(thickness = 1.dp, color = ColorPalette.colorOnPrimary)
    }
}
