// Adapter for the hilt-navigation-compose member of R8's merged holder f6.u_2: j(owner) = createHiltViewModelFactory(owner),
// handed on to the stand-in in stubs/androidx/hilt/navigation/compose. (Its a and l members are the app's own
// chip composable, below, and an AWS credentials constructor: not here.)
package f6

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object u_2 {
    @JvmStatic fun j(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        adapt.Jvm.call("androidx.hilt.navigation.compose.HiltViewModelKt", "createHiltViewModelFactory", owner, composer, 0) as ViewModelProvider.Factory?
    /** j under the name the counselling sessions list calls it by. */
    @JvmStatic fun create(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? = j(owner, composer)
    // a: the app's chip composable (app.components.SelectableChip, R8's argument form: colours, tap, composer, flags, default mask).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(text: String, selected: Boolean, enabled: Boolean, leadingContent: Any?, shape: androidx.compose.ui.graphics.Shape?,
                     c1: Any, c2: Any, c3: Any, c4: Any, c5: Any, c6: Any, onSelectedChange: Function1<*, *>?,
                     modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        app.components.SelectableChip(text, selected, enabled, leadingContent, shape, c1, c2, c3, c4, c5, c6,
            onSelectedChange as ((Any?) -> Unit)?, modifier, composer, changed, changed1, mask)
    /** j under the name the payment details screen calls it by. */
    @JvmStatic fun createFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? = j(owner, composer)
}
