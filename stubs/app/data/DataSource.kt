// Adapter: the code's second name (beside app.datasource.DataSource) for material3's
// TopAppBarScrollBehavior, which a screen's content takes to scroll under its top bar.
package app.data

typealias DataSource = androidx.compose.material3.TopAppBarScrollBehavior
