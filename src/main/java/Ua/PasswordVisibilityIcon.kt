package Ua

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The reset-password fields' trailing icon (kinds 3 and 4): the show/hide toggle over the field's
 * visibility flag, components.PasswordVisibilityToggle. A composable block (Composer, changed).
 */
class PasswordVisibilityIcon(private val visible: MutableState<*>, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { @Suppress("UNCHECKED_CAST") components.PasswordVisibilityToggle(visible as MutableState<Boolean>) }
        (content as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}
