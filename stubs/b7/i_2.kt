// Adapter for the library member of R8's merged holder b7.i_2: dagger.internal.Preconditions.checkNotNullFromProvides.
// Its d member is the app's own primary button (app.components.PrimaryButton) with an explicit composer;
// its b and g members (the app's other button composables) are not here.
package b7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object i_2 {
    @JvmStatic fun <T> A(instance: T): T = dagger.internal.Preconditions.checkNotNullFromProvides(instance)

    /** The primary button: text, test tag, modifier (null: default), active, enabled, loading, click. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun d(
        text: String, tag: String, modifier: Modifier?, isActive: Boolean, enabled: Boolean, isLoading: Boolean,
        onClick: () -> Unit, composer: Composer, changed: Int, mask: Int,
    ) {
        val content: @Composable () -> Unit = {
            app.components.PrimaryButton(
                text = text, testTag = tag, modifier = modifier ?: Modifier, enabled = enabled, isActive = isActive,
                isLoading = isLoading, onClick = onClick,
            )
        }
        (content as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}
