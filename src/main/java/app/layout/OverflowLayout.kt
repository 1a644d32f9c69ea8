package app.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * Shows content (the capped form, e.g. one ellipsized line); a tap switches to expanded (the full
 * form) and back. The job header passes the job's locations both ways.
 */
@Composable
fun OverflowLayout(modifier: Modifier, content: @Composable () -> Unit, expanded: @Composable () -> Unit) {
    var showAll by remember { mutableStateOf(false) }
    Box(modifier.clickable { showAll = !showAll }) {
        if (showAll) expanded() else content()
    }
}
