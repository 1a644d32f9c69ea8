package app.richtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.webview.PageType

/* The executive-education sections' name for components.HtmlText. */

@Composable
fun HtmlText(text: String, modifier: Modifier = Modifier, pageType: PageType? = null) =
    components.HtmlText(text, modifier, pageType)
