// Adapter for androidx.compose.material3.SnackbarHostState.showSnackbar(message, duration = d) (R8 name W.c3_2).
package W

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

object c3_2 {
    suspend fun b(host: SnackbarHostState, message: String, duration: SnackbarDuration): SnackbarResult =
        host.showSnackbar(message, duration = duration)
}
