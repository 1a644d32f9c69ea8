/*
 * Builds a labelled dropdown field: an optional title, then an ExposedDropdownMenuBox whose
 * content, the read-only field and its menu, comes from ExposedDropdownContent. The open state and
 * the shown text are created here and passed down, and the caller hears of a choice only through
 * onItemSelected with the item's index.
 */
package app.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.typography.LocalCustomTypography
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownTextField(
    modifier: Modifier,
    title: String,
    placeHolder: String,
    selectedItem: String,
    items: List<Any?>?,
    description: String,
    isRequired: Boolean = false,
    onItemSelected: (Int) -> Unit
) {
    val expanded = remember { mutableStateOf(false) }
    // A plain holder, not Compose state, reset to the caller's selectedItem on each recomposition;
    // item clicks write into it, but the caller's value is what shows after the next
    // recomposition.
    val selectedItem1 = Ref.ObjectRef<String>()
    selectedItem1.element = selectedItem
    // A blank title drops both the title and its 6dp gap; isRequired appends a red asterisk.
    if (title.isNotBlank()) {
        val titleText = buildAnnotatedString {
            append(title)
            if (isRequired) {
                withStyle(SpanStyle(color = ColorPalette.colorError)) {
                    append("*")
                }
            }
        }
        Text(
            text = titleText,
            color = ColorPalette.colorOnSurface,
            style = LocalCustomTypography.current.labelMedium
        )
        Spacer(modifier = Modifier.height(6.dp))
    }

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
        modifier = Modifier.semantics { contentDescription = description }
    ) {
        ExposedDropdownContent(
            modifier, selectedItem1, placeHolder,
            expanded,
            items,
            onItemSelected
        )
    }
}
