/*
 * Renders a full-width, single-line outlined search box with a leading search icon, and leaves the
 * text state to the caller.
 */
package app.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The single-line search field the pickers put above their lists (JobFormScreen, CourseRefreshLambda). */
@Composable
fun SearchTextField(modifier: Modifier, value: String, onValueChange: (String) -> Unit) {
    // The field keeps no text of its own: it shows value and changes only when the caller feeds
    // onValueChange's result back.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        leadingIcon = { Icon(Icons.Filled.Search, null) },
        singleLine = true
    )
}
