// Adapter for R8's merge of androidx.compose.ui.focus FocusRequesterModifierKt + FocusChangedModifierKt under the
// name a_2: a = focusRequester, b = onFocusChanged.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier, onFocusChanged: Any?): Modifier = modifier.onFocusChanged(onFocusChanged as (FocusState) -> Unit)
}
