/*
 * Draws one paged skill row, reading selection from FilterViewModel's state flow and passing
 * clicks to SkillToggleAction along with the paging items, index, query and dispatcher.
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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.theme.appDimensions
import app.theme.appTypography
import app.theme.ColorPalette
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.Skill

// Row of the skills list; selected skills get a highlighted background
@Composable
private fun LazyItemScope.SkillItemContent(
    index: Int,
    state: FilterViewModel,
    skills: LazyPagingItems<Skill>,
    actions: AllSkillsUiState,
    onSkillClick: DispatchLambda,
    query: String,
) {
    val modifier = Modifier.fillMaxWidth(1.0f)
    // collectAsState subscribes the row to the flow, so it recomposes when skillIds changes. The
    // value is cast to AllSkillsUiState rather than taken from the actions parameter.
    val selectedIds = (state.state.collectAsState().value as AllSkillsUiState).skillIds
    // Indexing LazyPagingItems may give null for an item not yet loaded, and the access also lets
    // paging load around that index.
    val skill = skills[index]
    val background =
        modifier.background(
            if (selectedIds.contains(skill?.id)) {
                ColorPalette.colorSurfaceDim
            } else {
                ColorPalette.colorTransparent
            }, RectangleShape
        )
    Column(
        modifier = background.clickable(
            onClick = SkillToggleAction(skills, index, actions, onSkillClick, query, state)
        )
    ) {
        // The item is read again here, and a null item or name shows an empty label.
        val s: String = skills[index]?.name ?: ""
        Text(
            text = s,
            modifier = Modifier.padding(appDimensions().itemPadding),
            color = ColorPalette.colorOnPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = appTypography().labelStyle,
        )
        // The 1dp divider sits under the text inside the clickable area.
        HorizontalDivider(
            thickness = 1.dp,
            color = ColorPalette.colorOutline,
        )
    }
}
