// Adapter for androidx.compose.foundation.text.KeyboardActions (R8 name M.e0_2): R8's constructor form keeping
// onDone, onNext and onSearch; the mask bits follow KeyboardActions' own parameter order.
package M

import adapt.given
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

object e0_2 {
    @Suppress("UNCHECKED_CAST")
    private fun f(action: Any?) = action as (KeyboardActionScope.() -> Unit)?
    operator fun invoke(onDone: Any?, onNext: Any?, onSearch: Any?, mask: Int): KeyboardActions = KeyboardActions(
        onDone = if (given(mask, 0)) f(onDone) else null,
        onNext = if (given(mask, 2)) f(onNext) else null,
        onSearch = if (given(mask, 4)) f(onSearch) else null)
}
