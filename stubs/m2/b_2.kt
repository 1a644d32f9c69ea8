// Adapter for lifecycle-viewmodel-compose's LocalViewModelStoreOwner (R8 name m2.b_2): a = current.
package m2

import adapt.Jvm
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? =
        Jvm.callOn(LocalViewModelStoreOwner, "getCurrent", composer, 6) as ViewModelStoreOwner?

    /** a under the name the payment details screen calls. */
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = a(composer)
}
