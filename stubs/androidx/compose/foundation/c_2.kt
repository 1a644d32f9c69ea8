// Adapter for androidx.compose.foundation.c_2 = androidx.compose.foundation.ClickableKt (b = clickable with
// interaction source and indication; R8 dropped onClickLabel; c = clickable with defaults: mask bit 0 set
// means enabled takes its default, true).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object c_2 {
    @JvmStatic
    fun b(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
          role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled, null, role, onClick)

    @JvmStatic
    fun c(mask: Int, modifier: Modifier, role: Role?, onClick: Function0<*>, enabled: Boolean): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, role = role) { onClick.invoke() }
}
