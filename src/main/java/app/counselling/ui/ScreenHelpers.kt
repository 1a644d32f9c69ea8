package app.counselling.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.ButtonMedium

/** The counselling composables' shared pieces, called in the compiled form (composer, change mask). */
object ScreenHelpers {
    /**
     * The empty state of a list: the message [titleRes] and a button labelled [actionRes] that runs [onAction]
     * (the sessions list: no session yet, and the button opens the counselling categories).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun emptyState(titleRes: Int, actionRes: Int, onAction: () -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { EmptyState(titleRes, actionRes) { onAction() } }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun EmptyState(titleRes: Int, actionRes: Int, onAction: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(titleRes), textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        ButtonMedium(stringResource(actionRes), "btnBookSession", onClick = onAction)
    }
}
