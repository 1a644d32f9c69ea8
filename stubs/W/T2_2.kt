// Adapter for androidx.compose.material3.SnackbarDuration (R8 name W.T2_2).
package W

typealias T2_2 = androidx.compose.material3.SnackbarDuration
