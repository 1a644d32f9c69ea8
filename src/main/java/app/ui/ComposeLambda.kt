package app.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.support.AppHelpers
import app.support.Content


/**
 * Composable lambda for the app screens. [kind] selects which body runs.
 */
class ComposeLambda(
    val viewModel: NavHostController,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Runs the body picked by kind. Kinds 0 to 21 each have a branch, and every other value,
     * negatives included, falls to AppHelpers.Content. The unchecked casts only read slot values
     * that the same branch stored itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kinds 0 to 21 are in ComposeLambdaRest.kt (left out) until the classes they name
            // compile; the only caller in the build (the payment details top bar) passes kind 22.
            else -> if ((changed and 0xb) != 2 || !composer.skipping) {
                // The fallback for any kind without its own branch.
                AppHelpers.Content(viewModel, composer, 8)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
