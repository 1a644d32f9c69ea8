package app.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The start's snackbar host, as MainContent calls it: the shown message beside the icon that
 * the snackbar callback picked; [fullScreen] (the SnackBarData's flag) spans the snackbar over the
 * whole width, else it keeps a margin.
 */
object SnackbarHosts {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun appSnackbarHost(
        state: SnackbarHostState,
        modifier: Modifier,
        icon: Painter,
        fullScreen: Boolean,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val host: @Composable () -> Unit = {
            SnackbarHost(state, modifier) { data ->
                Snackbar(modifier = if (fullScreen) Modifier.fillMaxWidth() else Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(icon, contentDescription = null, tint = Color.Unspecified, modifier = Modifier.size(24.dp))
                        Spacer(Modifier.size(8.dp))
                        Text(data.visuals.message)
                    }
                }
            }
        }
        (host as (Composer, Int) -> Unit)(composer, 0)
    }
}
