/*
 * Draws the closed dropdown field and its menu inside an ExposedDropdownMenuBox: a read-only text
 * field shows the shared selected text with a placeholder and arrow, and the menu lists items
 * through DropdownItemsContent. Both halves share the same expanded state and selected holder, so
 * a click in the menu can update the text and close the menu without going back through the
 * caller.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.typography.LocalCustomTypography
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.ExposedDropdownContent(
    modifier: Modifier,
    selectedItem: Ref.ObjectRef<String>,
    label: String,
    expanded: MutableState<Boolean>,
    items: List<Any?>?,
    onItemSelected: (Int) -> Unit
) {
    // onValueChange is empty and readOnly is set, so typing never changes the text; menuAnchor
    // with PrimaryNotEditable ties taps on the field to the box's onExpandedChange.
    BasicTextField(
        value = selectedItem.element,
        onValueChange = {},
        modifier = modifier
            .height(56.dp)
            .border(1.dp, ColorPalette.colorOutline, RoundedCornerShape(4))
            .defaultMinSize(minWidth = TextFieldDefaults.MinWidth)
            .menuAnchor(MenuAnchorType.PrimaryNotEditable),
        readOnly = true,
        textStyle = LocalCustomTypography.current.bodyMedium.copy(color = ColorPalette.colorOnSurface),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the text all width left after the trailing arrow; the
                // placeholder and the inner field are stacked in the same Box.
                Box(modifier = Modifier.weight(1f)) {
                    // The placeholder is only shown while nothing is selected
                    if (selectedItem.element.isEmpty()) {
                        Text(text = label, color = ColorPalette.colorOutline)
                    }
                    innerTextField()
                }
                // The arrow follows expanded.value, so it reflects whether the menu is open.
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
            }
        }
    )
    // Dismissing, such as by tapping outside, only closes the menu and leaves the selection alone.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.background(Color.White)
    ) {
        DropdownItemsContent(
            items = items,
            selectedItem = selectedItem,
            onItemSelected = onItemSelected,
            expanded = expanded
        )
    }
}
