package g5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The app's score bar (R8's g5.i_2.a; AssessmentCardItem's "Assessment Progress"): a bar filled to
 * percent of 100 beside the percentage, in the given colours; spacing in dp between them, font size
 * as a packed TextUnit (0 = the style's).
 */
@Composable
fun ScoreBar(percent: Int, modifier: Modifier?, spacing: Float, color: Long, textColor: Long, fontSize: Long) {
    Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp), verticalAlignment = Alignment.CenterVertically) {
        LinearProgressIndicator(progress = { percent.coerceIn(0, 100) / 100f }, modifier = Modifier.weight(1f), color = Color(color.toULong()))
        Text("$percent%", color = Color(textColor.toULong()), fontSize = textUnit(fontSize))
    }
}

// A packed TextUnit: unit type in bits 32-39 (1 = sp, 2 = em, else unspecified), the float value in the low bits.
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when ((packed ushr 32) and 0xFF) { 1L -> value.sp; 2L -> value.em; else -> TextUnit.Unspecified }
}
