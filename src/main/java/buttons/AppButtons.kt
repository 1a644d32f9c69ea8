package buttons

import androidx.compose.runtime.Composer

/** ButtonMedium in its compiled form (composer, change mask, default mask), under the name the counselling error view calls. */
object AppButtons {
    @JvmStatic fun primary(text: String, contentDescription: String, modifier: androidx.compose.ui.Modifier?, isEnabled: Boolean, isClickable: Boolean,
        showIndicator: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, mask: Int) {
        adapt.Jvm.call("buttons.ButtonMediumKt", "ButtonMedium", text, contentDescription, modifier, isEnabled, isClickable, showIndicator, onClick,
            composer, changed, mask)
    }
}
