// Adapter for androidx.compose.material3.SnackbarData (R8 name W.Z2_2).
@file:JvmName("SnackbarDataShortName")

package W

typealias Z2_2 = androidx.compose.material3.SnackbarData
