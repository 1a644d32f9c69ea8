// Adapter: foundation's LazyColumn under the name app.coursedetail.ClickableCard (the education
// form's list: content padding, spacing, and a content builder over the LazyListScope).
package app.coursedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@Composable
fun ClickableCard(
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    content: (LazyListScope) -> Unit,
) = LazyColumn(contentPadding = contentPadding, verticalArrangement = verticalArrangement) { content(this) }
