package app.navigation.screens

/** A page in the web view: "webview_screen?url=...&enableCaching=...&backStackKey=...". */
object WebViewScreen : Screen("webview_screen") {
    /** createRoute under the other names the callers build this route with. */
    fun buildRoute(vararg params: QueryParam): String = createRoute(*params)
    fun buildUrl(vararg params: QueryParam): String = createRoute(*params)
    fun withArgs(vararg params: QueryParam): String = createRoute(*params)
}
