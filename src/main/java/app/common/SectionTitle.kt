package app.common

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A home section's heading (app.title.SectionTitle) under the name and arguments the home jobs
 * section calls: tagged with [testTag], and taking taps only when [onClick] is given.
 */
@Composable
fun SectionTitle(modifier: Modifier = Modifier, title: String?, testTag: String, onClick: (() -> Unit)?) =
    app.title.SectionTitle(
        title = title.orEmpty(),
        bottomPadding = 0.dp,
        modifier = modifier.testTag(testTag).then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
    )
