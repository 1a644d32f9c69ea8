package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.text.HtmlCompat
import app.webview.PageType

/** Text given as HTML (the CMS's rich text), shown as its plain text. */
@Composable
fun HtmlText(html: String, modifier: Modifier = Modifier, pageType: PageType? = null) {
    Text(text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(), modifier = modifier)
}
