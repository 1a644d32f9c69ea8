// Adapter: Compose UI's LayoutCoordinates under the short package the web view's height callback (app.webview.PxToDpUpdater) names.
package app.layout

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
