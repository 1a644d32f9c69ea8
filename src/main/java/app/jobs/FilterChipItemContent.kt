/*
 * Draws one row of a lazy city list for items[index]. The row is a full-width bordered column
 * whose background follows the item's isSelected flag, and it holds the name plus a check icon
 * when the item's id is in selectedId. Tapping anywhere on the row passes the whole list, the
 * index and the shared int state to viewModel.onCityClick, which does the selection work; this
 * composable only reads its inputs. The background and the check icon come from two separate
 * inputs, so each shows whatever its own source holds.
 */
package app.jobs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.StateResponse
import designsystem.AppTheme
import theme.ColorPalette
import androidx.compose.runtime.MutableIntState

@Composable
fun LazyItemScope.FilterChipItemContent(
    index: Int,
    items: List<StateResponse.Item>,
    viewModel: StateCitySelectionViewModel,
    state: MutableIntState,
    selectedId: List<Int?>
) {
    // items[index] is read several times here, so index must lie within items or these lookups
    // throw.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (items[index].isSelected.value) ColorPalette.selectedColor else ColorPalette.unselectedColor,
                shape = RectangleShape
            )
            .border(1.dp, SolidColor(ColorPalette.borderColor), RectangleShape)
            .clickable { viewModel.onCityClick(items, index, state) }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null name shows as empty text, and a long name wraps to two lines and then ends in
            // an ellipsis.
            Text(
                items[index].name ?: "",
                modifier = Modifier.padding(AppTheme.spacing.large),
                color = ColorPalette.colorOutline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.bodySmall
            )
            // The list holds Int? values, so an item with a null id shows the check only if
            // selectedId also contains a null.
            if (selectedId.contains(items[index].id)) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = "city filter added",
                    modifier = Modifier.padding(AppTheme.spacing.small),
                    tint = s0.v_2(s0.v_2.i)
                )
            }
        }
        // The divider is drawn under every row, the last one included.
        HorizontalDivider(thickness = 1.dp, color = ColorPalette.dividerColor)
    }
}
