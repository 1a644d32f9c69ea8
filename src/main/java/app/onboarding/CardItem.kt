/*
 * Holds one card's integer id and the styled AnnotatedString it shows.
 */
package app.onboarding

import androidx.compose.ui.text.AnnotatedString

data class CardItem(val id: Int, val annotatedString: AnnotatedString)
