package onboarding

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.CaptionColor
import theme.LocalAppTypography

@Composable
fun Caption(text: String) {
    val label2 = LocalAppTypography.current.label2
    Text(
        text = text,
        color = CaptionColor,
        style = label2
    )
}
