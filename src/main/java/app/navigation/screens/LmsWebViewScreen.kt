package app.navigation.screens

/** A learning page in the web view: "lms_webview_screen?url=...&isBackNavigation=...&enableCaching=...&...". */
object LmsWebViewScreen : Screen("lms_webview_screen")
