/*
 * Draws one selectable chip per functional area item inside a flow row, with a spacer after each.
 * Each chip shows its item's current isSelected value. A click passes the negated value to an
 * ItemSelectionHandler built from the view model, the list, that index and 1.
 */
package app.jobs

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse
import app.components.SelectableChip
import app.theme.getAdaptiveLayoutSpec as AdaptiveLayoutSpec

class FunctionalAreaFlowContent(
    private val items: List<FunctionalAreaResponse.Item>,
    private val viewModel: JobsFilterViewModel,
) : ComposeLambda {
    @Composable
    override fun FlowRowScope.invoke() {
        
            for (index in items.indices) {
                // An item with a null name gets an empty label.
                SelectableChip(
                    text = items[index].name ?: "",
                    selected = items[index].isSelected.value,
                    shape = RoundedCornerShape(16),
                    onClick = { ItemSelectionHandler(viewModel, items, index, 1)(!items[index].isSelected.value) }
                )

                // The spacer comes after every chip, the last one included, so the row ends with a
                // trailing gap.
                Spacer(Modifier.width(AdaptiveLayoutSpec().chipSpacing))
            }
    }
}
