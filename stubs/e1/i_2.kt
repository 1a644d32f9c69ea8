// Adapter for androidx.compose.ui.text.style.TextAlign (R8 name e1.i_2): `e1.i_2(n)` boxes a TextAlign value.
package e1

import androidx.compose.ui.text.style.TextAlign

object i_2 {
    operator fun invoke(value: Int): TextAlign = adapt.textAlign(value)
    /** The boxed value for Java callers (`new e1.i_2(n)` in the decompiled Java). */
    @JvmStatic @JvmName("of") fun of(value: Int): TextAlign? = adapt.textAlign(value)
}
