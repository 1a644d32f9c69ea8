package app.checkbox

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString

/**
 * A checkbox tagged [testTag] with its label beside it: either composable content ([label]) or
 * styled text ([text]). The forms' terms and WhatsApp-consent boxes.
 */
@Composable
fun LabeledCheckbox(
    testTag: String,
    checked: Boolean,
    label: (@Composable () -> Unit)? = null,
    text: AnnotatedString? = null,
    checkedColor: Color,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.testTag(testTag),
            colors = CheckboxDefaults.colors(checkedColor = checkedColor),
        )
        if (label != null) label()
        if (text != null) Text(text)
    }
}
