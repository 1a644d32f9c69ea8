package snackbar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.compose.SnackbarHosts

/** The course detail's snackbar host: the start's host (app.compose.SnackbarHosts) with its icon, not full width. */
@Composable
fun CustomSnackBarHost(state: SnackbarHostState, modifier: Modifier, icon: Painter) =
    SnackbarHosts.appSnackbarHost(state, modifier, icon, false, currentComposer, 0)
