// Adapter for the served members of R8's merged holder U6.e_2: lifecycle-viewmodel-compose viewModel(...),
// androidx.compose.ui.geometry.SizeKt.Size and androidx.compose.foundation.CanvasKt.Canvas.
// (Its D member, rememberLauncherForActivityResult, is Android-only activity-compose: not here.)
package U6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object e_2 {
    // viewModel(Class, owner, key = null, factory, extras): the Class overload is Android-only, so the KClass one.
    @JvmStatic fun <VM : ViewModel> H(modelClass: Class<VM>, owner: ViewModelStoreOwner?, factory: ViewModelProvider.Factory?, extras: CreationExtras?, composer: Composer): VM =
        I(modelClass.kotlin, owner, factory, extras, composer)
    @JvmStatic fun <VM : ViewModel> I(modelClass: KClass<VM>, owner: ViewModelStoreOwner?, extras: CreationExtras?, composer: Composer): VM =
        I(modelClass, owner, null, extras, composer)
    @Suppress("UNCHECKED_CAST")
    private fun <VM : ViewModel> I(modelClass: KClass<VM>, owner: ViewModelStoreOwner?, factory: ViewModelProvider.Factory?, extras: CreationExtras?, composer: Composer): VM =
        adapt.Jvm.call("androidx.lifecycle.viewmodel.compose.ViewModelKt", "viewModel", modelClass, owner, null, factory, extras, composer, 0, 0) as VM
    @JvmStatic fun d(width: Float, height: Float): Long = adapt.Jvm.call("androidx.compose.ui.geometry.SizeKt", "Size", width, height) as Long
    @JvmStatic fun a(modifier: Modifier, onDraw: Any?, composer: Composer, changed: Int) {
        adapt.Jvm.call("androidx.compose.foundation.CanvasKt", "Canvas", modifier, onDraw, composer, changed)
    }
}
