package app.navigation.screens

/** A page in the web view: "webview_screen?url=...&enableCaching=...&backStackKey=...". */
object WebViewScreen : Screen("webview_screen")
