/*
 * Lays out collapsible sections in a column: each item gets a header row, and a tap on the row can
 * toggle an open flag that shows the item's composable content below it. A divider closes every
 * item.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.webview.ExpandableViewData

/** Headers one under another; a header with an arrow opens or closes its content on a click. */
@Composable
fun ExpandableList(items: List<ExpandableViewData>, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Each item's open flag is remembered keyed on the item, so every item starts closed and a
        // replaced item starts closed again.
        items.forEach { item ->
            val open = remember(item) { mutableStateOf(false) }
            // The click is disabled when showArrow is false, so such a header can never open its
            // content.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable(enabled = item.showArrow) { open.value = !open.value }
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = item.headerText, modifier = Modifier.weight(1f), style = AppTheme.typography.body)
                if (item.showArrow) {
                    Icon(if (open.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
                }
            }
            // The content is composed only while open, so closing it drops the content and any
            // state it holds.
            if (open.value) item.composable()
            HorizontalDivider()
        }
    }
}
