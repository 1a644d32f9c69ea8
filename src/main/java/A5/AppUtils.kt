package A5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.webview.PageType

/** The rich-text block in the compiled form the counselling card content calls it by. */
object AppUtils {
    /**
     * components.HtmlText (the CMS's HTML as text, with its page type). The fourth argument, null
     * at the one call, has no counterpart there; its default bit is dropped with it.
     */
    fun renderHtml(html: String, modifier: Modifier, pageType: PageType?, extra: Any?, composer: Composer, changed: Int, default: Int) {
        adapt.Jvm.call("components.HtmlTextKt", "HtmlText", html, modifier, pageType, composer, changed and 0x3ff, default and 7)
    }
}
