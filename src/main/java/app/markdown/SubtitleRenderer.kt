package app.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.webview.PageType

/** The landing pages' CMS titles and quotes (HTML) under the name the assessment details page calls: components.HtmlText. */
@Composable
fun subtitleRenderer(text: String, modifier: Modifier, pageType: PageType?) = components.HtmlText(text, modifier, pageType)
