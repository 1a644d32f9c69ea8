package app.counselling.ui

/**
 * Base of the enrol and enquiry forms' events (ProgramNumberChanged, Designation,
 * WorkExperienceChanged, TenthPercentageChanged2 ...) that CheckoutViewModel.onIntent takes.
 */
abstract class DialogEvent {
    companion object {
        /**
         * The titled block app.webview.TitledLambda restarts (no other file holds it): [title] in [color], [style] and
         * [fontWeight], then [subtitle], [description] and [content].
         */
        @JvmStatic
        @JvmName("TitledSection")
        @androidx.compose.runtime.Composable
        fun TitledSection(modifier: androidx.compose.ui.Modifier, title: String, color: androidx.compose.ui.graphics.Color,
                          style: androidx.compose.ui.text.TextStyle, fontWeight: androidx.compose.ui.text.font.FontWeight, subtitle: String,
                          description: String, content: @androidx.compose.runtime.Composable () -> Unit) =
            androidx.compose.foundation.layout.Column(modifier) {
                androidx.compose.material3.Text(title, color = color, style = style, fontWeight = fontWeight)
                androidx.compose.material3.Text(subtitle)
                androidx.compose.material3.Text(description)
                content()
            }
    }
}
