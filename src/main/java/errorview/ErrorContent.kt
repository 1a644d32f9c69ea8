package errorview

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The error message with its retry as R8-shaped callers call it (composer, changed): components.ErrorMessage. */
object ErrorContent {
    @JvmStatic
    fun ErrorMessage(message: String, modifier: Modifier, onRetry: () -> Unit, composer: Composer, changed: Int) {
        adapt.Jvm.call("components.ErrorMessageKt", "ErrorMessage", message, modifier, onRetry, composer, changed)
    }
}
