// Adapter: app.sheet.SnackbarState is material3's SnackbarHostState.
package app.sheet

typealias SnackbarState = androidx.compose.material3.SnackbarHostState
