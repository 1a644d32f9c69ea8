// Adapter for app.coursedetail.SnackBarDuration: material3's SnackbarDuration under an invented name.
package app.coursedetail

typealias SnackBarDuration = androidx.compose.material3.SnackbarDuration
