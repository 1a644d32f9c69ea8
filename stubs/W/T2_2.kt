// Adapter for androidx.compose.material3.SnackbarDuration (R8 name W.T2_2): the type for Kotlin, and (through
// this file's facade) `W.T2_2.Short` for the Java callers.
@file:JvmName("T2_2")
package W

import androidx.compose.material3.SnackbarDuration

typealias T2_2 = SnackbarDuration

@JvmField val Short: SnackbarDuration = SnackbarDuration.Short
