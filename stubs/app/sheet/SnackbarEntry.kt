// Adapter: app.sheet.SnackbarEntry is material3's SnackbarData.
package app.sheet

typealias SnackbarEntry = androidx.compose.material3.SnackbarData
