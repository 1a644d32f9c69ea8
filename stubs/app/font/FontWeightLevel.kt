// Adapter for androidx.compose.ui.text.font.FontWeight's constants under the theme's names.
package app.font

import androidx.compose.ui.text.font.FontWeight

object FontWeightLevel {
    @JvmField val REGULAR: FontWeight = FontWeight.Normal
    @JvmField val HEADING: FontWeight = FontWeight.SemiBold
    @JvmField val STRONG: FontWeight = FontWeight.Bold
}
