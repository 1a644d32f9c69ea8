package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

// The two progress shapes CanvasDrawer draws (its track, inner layer and fill), written from its calls.

/** A flat bar: a rounded line across the middle, [fraction] of the width long, [thickness] thick. */
fun DrawScope.drawProgressBar(fraction: Float, color: Color, thickness: Float) {
    val start = thickness / 2
    drawLine(color, Offset(start, center.y), Offset(start + (size.width - thickness) * fraction, center.y), thickness, StrokeCap.Round)
}

/** A half-circle gauge as wide as the canvas: an arc from the left, [fraction] of 180 degrees, [thickness] wide. */
fun DrawScope.drawGaugeProgress(fraction: Float, color: Color, thickness: Float) {
    val diameter = size.width - thickness
    drawArc(color, 180f, 180f * fraction, false, Offset(thickness / 2, thickness / 2), Size(diameter, diameter), style = Stroke(thickness, cap = StrokeCap.Round))
}
