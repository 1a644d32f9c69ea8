package app.webview

import android.webkit.WebView

/**
 * Puts the page type's stylesheet into the page [view] shows (written from its one caller,
 * LandingWebViewClient, which injects it on every loaded resource and once the page has finished):
 * one style element of the app's, whose text each call sets again. A DEFAULT page keeps its own styles.
 */
fun injectStylesheet(view: WebView, pageType: PageType) {
    val css = when (pageType) {
        PageType.DEFAULT -> return
        PageType.LANDING_PAGE, PageType.GEN_AI ->
            "body{margin:0;padding:0;overflow-wrap:break-word}img,video,iframe{max-width:100%;height:auto}"
    }
    view.evaluateJavascript(
        "(function(){var s=document.getElementById('app-stylesheet');" +
            "if(!s){s=document.createElement('style');s.id='app-stylesheet';" +
            "(document.head||document.documentElement).appendChild(s);}" +
            "s.textContent='$css';})();",
        null,
    )
}
