package app.navigation.screens

/** A learning page in the web view: "lms_webview_screen?url=...&isBackNavigation=...&enableCaching=...&...". */
object LmsWebViewScreen : Screen("lms_webview_screen") {
    /** createRoute under the other names the callers build this route with. */
    fun buildRoute(vararg params: QueryParam): String = createRoute(*params)
    fun buildUrl(vararg params: QueryParam): String = createRoute(*params)
    fun withArgs(vararg params: QueryParam): String = createRoute(*params)
}
