/*
 * Fills an open dropdown menu with one row per item, matching each item's toString text against
 * the shared selected text to mark the current choice in semibold on a dim background.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.theme.ColorPalette
import kotlin.jvm.internal.Ref

@Composable
fun ColumnScope.DropdownItemsContent(
    items: List<Any?>?,
    selectedItem: Ref.ObjectRef<String>,
    onItemSelected: (Int) -> Unit,
    expanded: MutableState<Boolean>
) {
    // A null list shows no rows; every item whose text equals the selected text is marked, so
    // duplicates light up together.
    items?.forEachIndexed { index, item ->
        val itemText = item.toString()
        val isSelected = itemText == selectedItem.element

        // A click stores the item's text, reports its list index, then closes the menu.
        DropdownMenuItem(
            text = {
                Text(
                    text = item.toString(),
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
                )
            },
            onClick = {
                selectedItem.element = item.toString()
                onItemSelected(index)
                expanded.value = false
            },
            modifier = Modifier.background(
                if (isSelected) ColorPalette.colorSurfaceDim
                else Color.Transparent
            )
        )
    }
}
