package app.counselling.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.delay

/**
 * The success screen of reg_success_screen (ScreenComposable variant 3): its texts, the
 * highlighted one in bold. Closing it leaves popBackValue (when given) set to true in the previous
 * entry's saved state, where the screen that opened it looks for it (e.g. "applyJobSuccess"), and
 * goes back. With manualClose the user closes it; otherwise it closes itself after a moment.
 * Written because missing (nothing in the tree shows it).
 */
@Composable
fun DialogScreen(
    navController: NavHostController,
    normalText: String?,
    subText: String?,
    highlightedText: String?,
    popBackValue: String?,
    manualClose: Boolean,
) {
    val close = {
        if (popBackValue != null) navController.previousBackStackEntry?.savedStateHandle?.set(popBackValue, true)
        navController.popBackStack()
        Unit
    }
    if (!manualClose) {
        LaunchedEffect(Unit) {
            delay(AUTO_CLOSE_MILLIS)
            close()
        }
    }
    Box(Modifier.fillMaxSize().padding(24.dp)) {
        if (manualClose) {
            IconButton(onClick = close, modifier = Modifier.align(Alignment.TopEnd).testTag("btnClose")) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        Column(
            Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(Icons.Filled.CheckCircle, contentDescription = null)
            normalText?.let { Text(it, textAlign = TextAlign.Center) }
            highlightedText?.let { Text(it, textAlign = TextAlign.Center, fontWeight = FontWeight.Bold) }
            subText?.let { Text(it, textAlign = TextAlign.Center) }
        }
    }
}

/** How long a success screen without manualClose stays. */
const val AUTO_CLOSE_MILLIS = 3000L
