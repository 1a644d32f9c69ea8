package app.jobs

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse
import components.SelectableChip
import theme.AdaptiveLayoutSpec

class FunctionalAreaFlowContent(
    private val items: List<FunctionalAreaResponse.Item>,
    private val viewModel: JobsFilterViewModel,
) : ComposeLambda {
    @Composable
    override fun FlowRowScope.invoke() {
        
            // Indexing keeps the position, so ItemSelectionHandler gets the list and index instead
            // of a copied item.
            for (index in items.indices) {
                SelectableChip(
                    name = items[index].name ?: "",
                    isSelected = items[index].isSelected.value,
                    shape = RoundedCornerShape(16),
                    onClick = ItemSelectionHandler(viewModel, items, index)
                )

                // A spacer follows every chip, including the last one.
                Spacer(Modifier.width(AdaptiveLayoutSpec().chipSpacing))
            }
    }
}
