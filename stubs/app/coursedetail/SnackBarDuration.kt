// Adapter for androidx.compose.material3.SnackbarDuration under the name app.coursedetail.SnackBarDuration.
package app.coursedetail

typealias SnackBarDuration = androidx.compose.material3.SnackbarDuration
