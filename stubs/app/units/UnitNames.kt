// Adapter: Compose UI's unit types under the short names the web view's height callback (app.webview.PxToDpUpdater) uses;
// PackedSize is the packed IntSize an onSizeChanged callback receives.
package app.units

typealias Density = androidx.compose.ui.unit.Density
typealias Dp = androidx.compose.ui.unit.Dp
typealias PackedSize = androidx.compose.ui.unit.IntSize
