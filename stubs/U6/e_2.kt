// Adapter for the served members of R8's merged holder U6.e_2: lifecycle-viewmodel-compose viewModel(...),
// androidx.compose.ui.geometry.SizeKt.Size and androidx.compose.foundation.CanvasKt.Canvas.
// D = activity-compose's rememberLauncherForActivityResult (its stand-in in stubs/androidx/activity/compose).
package U6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

object e_2 {
    // viewModel(Class, owner, key = null, factory, extras): the Class overload is Android-only, so the KClass one.
    @JvmStatic fun H(modelClass: Class<*>, owner: Any?, factory: Any?, extras: Any?, composer: Composer): ViewModel = I(modelClass.kotlin, owner, factory, extras, composer)
    @JvmStatic fun I(modelClass: KClass<*>, owner: Any?, extras: Any?, composer: Composer): ViewModel = I(modelClass, owner, null, extras, composer)
    private fun I(modelClass: KClass<*>, owner: Any?, factory: Any?, extras: Any?, composer: Composer): ViewModel =
        adapt.Jvm.call("androidx.lifecycle.viewmodel.compose.ViewModelKt", "viewModel", modelClass, owner, null, factory, extras, composer, 0, 0) as ViewModel
    @JvmStatic fun d(width: Float, height: Float): Long = adapt.Jvm.call("androidx.compose.ui.geometry.SizeKt", "Size", width, height) as Long
    @JvmStatic fun a(modifier: Modifier, onDraw: Any?, composer: Composer, changed: Int) {
        adapt.Jvm.call("androidx.compose.foundation.CanvasKt", "Canvas", modifier, onDraw, composer, changed)
    }
    /** rememberLauncherForActivityResult(contract, onResult) on the given composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun D(contract: androidx.activity.result.contract.ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer, changed: Int): androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?> {
        val remembered: @androidx.compose.runtime.Composable () -> androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?> = {
            androidx.activity.compose.rememberLauncherForActivityResult(contract as androidx.activity.result.contract.ActivityResultContract<Any?, Any?>) { (onResult as (Any?) -> Any?)(it) }
        }
        return (remembered as (Composer, Int) -> androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>)(composer, 1)
    }
    /** H under the name the counselling sessions list calls it by. */
    @JvmStatic fun get(modelClass: Class<*>, owner: Any?, factory: Any?, extras: Any?, composer: Composer): ViewModel = H(modelClass, owner, factory, extras, composer)
    /** H under the name the payment details screen calls. */
    @JvmStatic fun resolve(modelClass: Class<*>, owner: Any?, factory: Any?, extras: Any?, composer: Composer): ViewModel = H(modelClass, owner, factory, extras, composer)
}
