package app.html

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/* The early-career overview's name for components.HtmlText. Its trailing switch hands the pager's
 * scrolling on and off while the text scrolls sideways; components.HtmlText shows plain text that
 * never scrolls sideways, so it is never called. */

@Composable
fun HtmlText(text: String, modifier: Modifier = Modifier, onEnablePagerScroll: ((Boolean) -> Unit)? = null) =
    components.HtmlText(text, modifier)
