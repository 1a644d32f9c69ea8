package onboarding

import app.platform.Platform
import android.support.v4.media.session.TextFieldComposable
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the holder's context to [TextFieldComposable.runWithCallback] together with a
 * callback bound to the view model.
 */
internal class NavigationCollector(
    private val stateHolder: Platform,
    private val viewModel: AddressViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        // The holder must be a FetchLocation, otherwise this cast throws ClassCastException.
        TextFieldComposable.runWithCallback((stateHolder as FetchLocation).context, false, clearUserData(viewModel))
    }
}
