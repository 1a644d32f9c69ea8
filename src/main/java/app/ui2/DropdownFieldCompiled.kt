/*
 * Gives DropdownTextField a static entry point that takes the composer, changed flags and mask as
 * plain arguments, the form its callers pass them in.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** DropdownTextField in the compiled form (composer, changed, mask) callers name DropdownFieldKt.DropdownField. */
object DropdownFieldKt {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun DropdownField(
        modifier: Modifier, title: String, placeHolder: String, selectedItem: String, items: List<*>?,
        description: String, isRequired: Boolean, onItemSelected: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        // The items and the callback are cast unchecked. The lambda runs with the given composer
        // and zero flags, so changed and mask go unused.
        val content: @Composable () -> Unit = {
            DropdownTextField(modifier, title, placeHolder, selectedItem, items as List<Any?>?, description, isRequired,
                onItemSelected as (Int) -> Unit)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
