package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import palette.ColorPalette
import theme.appTypography

/** A course card's category or type label (written from its calls in app.home.CourseCardContent): one line on a tag background. */
@Composable
fun HeaderText(text: String) {
    Text(
        text,
        modifier = Modifier.background(ColorPalette.colorStatusTag, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = ColorPalette.colorOnPrimary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = appTypography().labelSmall,
    )
}
