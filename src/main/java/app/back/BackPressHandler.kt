package app.back

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable

/**
 * Runs [onBack] on a back press while in the composition. A null dispatcher means the activity's
 * own (the one holding the composition).
 */
@Composable
fun BackPressHandler(dispatcher: OnBackPressedDispatcher?, onBack: () -> Unit) {
    V6.BackHandler(true, onBack)
}
