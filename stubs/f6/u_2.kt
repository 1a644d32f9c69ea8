// Adapter for the hilt-navigation-compose member of R8's merged holder f6.u_2: j(owner) = createHiltViewModelFactory(owner),
// handed on to the stand-in in stubs/androidx/hilt/navigation/compose. (Its a and l members are the app's own
// chip composable and an AWS credentials constructor: not here.)
package f6

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object u_2 {
    @JvmStatic fun j(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        adapt.Jvm.call("androidx.hilt.navigation.compose.HiltViewModelKt", "createHiltViewModelFactory", owner, composer, 0) as ViewModelProvider.Factory?
    /** j under the name the counselling sessions list calls it by. */
    @JvmStatic fun create(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? = j(owner, composer)
    /** j under the name the payment details screen calls it by. */
    @JvmStatic fun createFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? = j(owner, composer)
}
