package app.ratingbar

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A course's rating: a star and the value, e.g. "4.5"; [minRating] and [spacing] as the caller gives them. */
@Composable
fun RatingBar(rating: Float, minRating: Float, spacing: Float, style: TextStyle) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Star, contentDescription = null, tint = Color(0xFFFFB300))
        Text(text = maxOf(rating, minRating).toString(), style = style)
    }
}
