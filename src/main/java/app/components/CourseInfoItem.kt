package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import theme.appTypography

/**
 * One fact in a course card's footer (written from its calls in app.home.CourseCard): the icon, the
 * title above the value and, when given, the original value struck through beside it.
 */
@Composable
fun CourseInfoItem(icon: Painter, title: String, value: String, originalValue: String? = null) {
    Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp))
        Column {
            Text(title, style = appTypography().labelSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(value, style = appTypography().bodySmall)
                if (originalValue != null) Text(originalValue, style = appTypography().labelSmall, textDecoration = TextDecoration.LineThrough)
            }
        }
    }
}
