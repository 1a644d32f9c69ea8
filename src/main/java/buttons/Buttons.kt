/*
 * Lets callers that pass a composer, change mask and default mask draw ButtonMedium: the arguments
 * are put in a composable lambda, which is run on the given composer.
 */
package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The compiled form (composer, changed, mask) of the primary button callers name Buttons.PrimaryButton. */
object Buttons {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun PrimaryButton(
        text: String, contentDescription: String, modifier: Modifier?, isEnabled: Boolean, isClickable: Boolean,
        showIndicator: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, mask: Int,
    ) {
        // The lambda is run as a (Composer, Int) function with change mask 0, so changed and mask
        // are not read; a null modifier becomes the plain Modifier.
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            ButtonMedium(text, contentDescription, modifier ?: Modifier, isEnabled, isClickable, showIndicator) { onClick() }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
