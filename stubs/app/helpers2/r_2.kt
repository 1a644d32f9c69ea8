// Adapter: app.helpers2.r_2 is Compose's Saver(save, restore) (androidx.compose.runtime.saveable.SaverKt),
// as rememberNavController's body builds its saver.
package app.helpers2

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST", "FunctionName")
fun r_2(save: Any, restore: Any): Saver<Any?, Any> =
    Saver(save as SaverScope.(Any?) -> Any?, restore as (Any) -> Any?)
