package components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/**
 * The admission status dot on a course card's banner badge: a 3dp circle in the open colour while
 * [isOpen] answers true, the error colour otherwise (the colours the course card's status dot
 * draws, app.callbacks.ContextBoundLambda kind 27).
 */
@Composable
fun StatusDot(modifier: Modifier, isOpen: () -> Boolean) {
    val color = if (isOpen()) ColorPalette.colorPrimaryContainer else ColorPalette.colorError
    Canvas(modifier) { drawCircle(color = color, radius = 3.dp.toPx()) }
}
