package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The height [content] takes at the width it is given (the home scaffold measures its header by
 * it): the content is measured in a layout that takes no room and places nothing; the height
 * reads 0.dp until the first measure.
 */
@Composable
fun measureComposableHeight(content: @Composable () -> Unit): Dp {
    val density = LocalDensity.current
    val height = remember { mutableStateOf(0.dp) }
    Layout(content) { measurables, constraints ->
        val tallest = measurables.maxOfOrNull { it.measure(constraints.copy(minHeight = 0)).height } ?: 0
        height.value = with(density) { tallest.toDp() }
        layout(0, 0) {}
    }
    return height.value
}
